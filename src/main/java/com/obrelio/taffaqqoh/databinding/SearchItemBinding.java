/*
 * Exposes the text TextView and its FrameLayout root from the search_item layout. The static
 * inflate returns the concrete binding built with the default component.
 */
package com.obrelio.taffaqqoh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrelio.taffaqqoh.R;

/**
 * Binding for R.layout.search_item, holding the views found by id.
 */
public abstract class SearchItemBinding extends ViewDataBinding {
  /**
   * Root of the layout; slot 0 of the mapped bindings.
   */
  @NonNull
  public final FrameLayout parent;

  /**
   * Looked up by id into slot 1.
   */
  @NonNull
  public final TextView text;

  /**
   * Takes parent then text, the same order as slots 0 and 1.
   */
  protected SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout parent, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.text = text;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component passed here may be null; inflateInternal inflates the layout and
    // returns its binding.
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.search_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
