/*
 * Exposes the icon, the title and their LinearLayout container from the item_popup layout. A
 * static inflate creates the concrete binding with the default component.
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
 * Binding for R.layout.item_popup, holding the views found by id.
 */
public abstract class ItemPopupBinding extends ViewDataBinding {
  /**
   * Found by id; slot 1 of the mapped bindings.
   */
  @NonNull
  public final ImageView icon;

  /**
   * The layout's root, in slot 0 because it is the tree's root, not because of an id lookup.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * Found by id; slot 2 of the mapped bindings.
   */
  @NonNull
  public final TextView title;

  /**
   * Parameters come in name order (icon, parent, title), not slot order. Subclasses must pass each
   * array slot to the matching parameter.
   */
  protected ItemPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout parent, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.parent = parent;
    this.title = title;
  }

  @NonNull
  public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root may be null and only shapes layout params for the returned
    // root view.
    return ViewDataBinding.<ItemPopupBinding>inflateInternal(inflater, R.layout.item_popup, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
