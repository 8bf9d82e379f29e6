/*
 * Holds the one ImageView of the item_menu_appbar layout. A static inflate builds the concrete
 * binding with the library's default component, which may be null.
 */
package com.obrelio.taffaqqoh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrelio.taffaqqoh.R;

/**
 * Binding for R.layout.item_menu_appbar, holding the views found by id.
 */
public abstract class ItemMenuAppbarBinding extends ViewDataBinding {
  /**
   * The layout's root view, which the subclass takes from slot 0 of the mapped bindings.
   */
  @NonNull
  public final ImageView btn;

  protected ItemMenuAppbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
  }

  @NonNull
  public static ItemMenuAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemMenuAppbarBinding>inflateInternal(inflater, R.layout.item_menu_appbar, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
