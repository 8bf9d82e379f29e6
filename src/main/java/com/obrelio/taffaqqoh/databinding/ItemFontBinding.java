/*
 * Exposes the name TextView and root ConstraintLayout of the item_font layout as final fields. A
 * binding comes from inflating the layout, with or without a parent, or from binding to a view
 * already inflated from it. Overloads that omit the component use DataBindingUtil's default and
 * forward to the ones that take it.
 */
package com.obrelio.taffaqqoh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrelio.taffaqqoh.R;

/**
 * Abstract; the inflate and bind paths return a subclass that fills name and parent.
 */
public abstract class ItemFontBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout parent;

  /**
   * Each view is stored once; the count of observed fields goes unchanged to the superclass.
   */
  protected ItemFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, ConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.parent = parent;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root; a null root means no parent layout params.
    return ViewDataBinding.<ItemFontBinding>inflateInternal(inflater, R.layout.item_font, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root.
    return ViewDataBinding.<ItemFontBinding>inflateInternal(inflater, R.layout.item_font, null, false, component);
  }

  public static ItemFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFontBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_font; the layout id lets the superclass match
    // this binding type.
    return (ItemFontBinding)bind(component, view, R.layout.item_font);
  }
}
