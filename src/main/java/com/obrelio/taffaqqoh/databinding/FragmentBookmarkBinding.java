/*
 * Holds the bookmark layout's views as typed fields and inflates that layout through
 * ViewDataBinding.inflateInternal with the default binding component. The four fields are set once
 * in the constructor, from the views FragmentBookmarkBindingImpl extracts, and cannot change after
 * that.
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
 * Binding for R.layout.fragment_bookmark, holding the views found by id.
 */
public abstract class FragmentBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final Appbar appbar;

  @NonNull
  public final RecyclerView bookmarkRcv;

  /**
   * Typed as a plain View, so callers get only View methods, such as setVisibility, without a
   * cast.
   */
  @NonNull
  public final View emptyList;

  @NonNull
  public final NestedScrollView nested;

  /**
   * Views arrive in field-name order, not in the slot order of FragmentBookmarkBindingImpl.
   */
  protected FragmentBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Appbar appbar, RecyclerView bookmarkRcv, View emptyList, NestedScrollView nested) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bookmarkRcv = bookmarkRcv;
    this.emptyList = emptyList;
    this.nested = nested;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view comes back
   * detached.
   */
  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentBookmarkBinding>inflateInternal(inflater, R.layout.fragment_bookmark, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
