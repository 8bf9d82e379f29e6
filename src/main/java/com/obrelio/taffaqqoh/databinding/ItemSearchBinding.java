/*
 * Exposes the title, the subtitle and their LinearLayout root from the item_search layout. The
 * static inflate builds the concrete binding with the library's default component.
 */
package com.obrelio.taffaqqoh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrelio.taffaqqoh.R;

/**
 * Binding for R.layout.item_search, holding the views found by id.
 */
public abstract class ItemSearchBinding extends ViewDataBinding {
  /**
   * Root of the layout, filled from slot 0 by the subclass.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * Looked up by id; it lands in slot 2, because the id table lists title first.
   */
  @NonNull
  public final TextView subTitle;

  /**
   * Looked up by id into slot 1.
   */
  @NonNull
  public final TextView title;

  /**
   * Arguments follow name order (parent, subTitle, title), which differs from slot order, so a
   * subclass must remap the array.
   */
  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parent, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns its binding. If attachToRoot is true, the
    // view is also added to root.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
