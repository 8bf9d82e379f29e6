/*
 * Gives typed access to the two views of the item_button_filter layout: a RelativeLayout root and
 * its title text view. A binding is created by inflating that layout or by binding to a view
 * already inflated from it. The overloads without a component look up DataBindingUtil's default
 * and forward to the ones that take it. Those pass the layout id to ViewDataBinding.
 */
package com.obrelio.taffaqqoh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrelio.taffaqqoh.R;

/**
 * Abstract; callers receive a subclass from inflate or bind that supplies parent and title.
 */
public abstract class ItemButtonFilterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Both views are stored once; the count of observed fields is forwarded unchanged to the
   * superclass.
   */
  protected ItemButtonFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout parent, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.title = title;
  }

  @NonNull
  public static ItemButtonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not fetch it themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemButtonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root, and a null root gives no parent layout params.
    return ViewDataBinding.<ItemButtonFilterBinding>inflateInternal(inflater, R.layout.item_button_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemButtonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemButtonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned root still needs a container.
    return ViewDataBinding.<ItemButtonFilterBinding>inflateInternal(inflater, R.layout.item_button_filter, null, false, component);
  }

  public static ItemButtonFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemButtonFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the superclass choose this binding type; the cast relies on view coming
    // from item_button_filter.
    return (ItemButtonFilterBinding)bind(component, view, R.layout.item_button_filter);
  }
}
