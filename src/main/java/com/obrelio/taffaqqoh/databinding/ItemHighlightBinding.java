/*
 * Declares typed references to the views of the item_highlight layout: a menu ImageView, two
 * LinearLayouts and two TextViews. A subclass fills them through the protected constructor, and
 * inflate is the entry point that builds the binding from a LayoutInflater.
 */
package com.obrelio.taffaqqoh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrelio.taffaqqoh.R;

/**
 * Binding for R.layout.item_highlight, holding the views found by id.
 */
public abstract class ItemHighlightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menu;

  /**
   * ItemHighlightBindingImpl passes the layout's root LinearLayout, from mapping slot 0, into this
   * field.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * A LinearLayout inside the root. ItemHighlightBindingImpl fills it from slot 1.
   */
  @NonNull
  public final LinearLayout subParent;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView text;

  protected ItemHighlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menu, LinearLayout parent, LinearLayout subParent, TextView subTitle,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menu = menu;
    this.parent = parent;
    this.subParent = subParent;
    this.subTitle = subTitle;
    this.text = text;
  }

  @NonNull
  public static ItemHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.item_highlight with the default binding component. attachToRoot has the
    // same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemHighlightBinding>inflateInternal(inflater, R.layout.item_highlight, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
