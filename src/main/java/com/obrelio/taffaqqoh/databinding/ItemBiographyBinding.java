/*
 * Gives typed access to the three views of the item_biography layout: a root ConstraintLayout and
 * two AppCompatTextViews for a title and a subtitle. Callers inflate the layout, either under a
 * parent or detached, or bind to a view already inflated from it. Each overload without a
 * component fetches DataBindingUtil's default and forwards to the matching overload that takes
 * one.
 */
package com.obrelio.taffaqqoh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrelio.taffaqqoh.R;

/**
 * Abstract; inflate and bind return a subclass that fills all three fields.
 */
public abstract class ItemBiographyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Fields are final and set once here; null view arguments would contradict their NonNull
   * annotations.
   */
  protected ItemBiographyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout parent, AppCompatTextView subTitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ItemBiographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBiographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root; a null root means no parent
    // layout params are applied.
    return ViewDataBinding.<ItemBiographyBinding>inflateInternal(inflater, R.layout.item_biography, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBiographyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBiographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, leaving placement to the caller.
    return ViewDataBinding.<ItemBiographyBinding>inflateInternal(inflater, R.layout.item_biography, null, false, component);
  }

  public static ItemBiographyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBiographyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_biography; the layout id lets the superclass pick
    // this binding type.
    return (ItemBiographyBinding)bind(component, view, R.layout.item_biography);
  }
}
