/*
 * Exposes the single ItemCourseWidget of the item_list_tree layout as a final field. A static
 * inflate builds the concrete binding and passes the data binding library's default component.
 */
package com.obrelio.taffaqqoh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrelio.taffaqqoh.R;
import com.obrelio.taffaqqoh.view.custom.ItemCourseWidget;

/**
 * Binding for R.layout.item_list_tree, holding the views found by id.
 */
public abstract class ItemListTreeBinding extends ViewDataBinding {
  /**
   * Root view of the layout; ItemListTreeBindingImpl fills it from slot 0 of the array that
   * mapBindings returns.
   */
  @NonNull
  public final ItemCourseWidget item;

  protected ItemListTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemCourseWidget item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  @NonNull
  public static ItemListTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and wraps it in a binding. With attachToRoot false, root
    // only lends layout params and the view is not added to it.
    return ViewDataBinding.<ItemListTreeBinding>inflateInternal(inflater, R.layout.item_list_tree, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
