/*
 * Holds the highlights layout's views as typed fields and inflates that layout through
 * ViewDataBinding.inflateInternal with the default binding component. The four fields are set once
 * in the constructor, from the views FragmentHighlightsBindingImpl extracts.
 */
package com.obrelio.taffaqqoh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrelio.taffaqqoh.R;
import com.obrelio.taffaqqoh.view.custom.Appbar;

/**
 * Binding for R.layout.fragment_highlights, holding the views found by id.
 */
public abstract class FragmentHighlightsBinding extends ViewDataBinding {
  @NonNull
  public final Appbar appbar;

  /**
   * A plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final RecyclerView highlightRcv;

  @NonNull
  public final NestedScrollView nested;

  /**
   * Views arrive in field-name order, not in the slot order of FragmentHighlightsBindingImpl.
   */
  protected FragmentHighlightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Appbar appbar, View empty, RecyclerView highlightRcv, NestedScrollView nested) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.empty = empty;
    this.highlightRcv = highlightRcv;
    this.nested = nested;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHighlightsBinding>inflateInternal(inflater, R.layout.fragment_highlights, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
