/*
 * Exposes the downloads layout's views as typed fields and inflates that layout. The constructor
 * fills the eight fields once from the views FragmentDownloadsBindingImpl extracts. inflate passes
 * the layout id and the default binding component to ViewDataBinding.inflateInternal.
 */
package com.obrelio.taffaqqoh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrelio.taffaqqoh.R;
import com.obrelio.taffaqqoh.view.custom.Appbar;

/**
 * Binding for R.layout.fragment_downloads, holding the views found by id.
 */
public abstract class FragmentDownloadsBinding extends ViewDataBinding {
  @NonNull
  public final Appbar appbar;

  @NonNull
  public final LinearLayout bookmark;

  /**
   * Declared as a plain View, so callers get only View methods, such as setVisibility, without a
   * cast.
   */
  @NonNull
  public final View emptyWidget;

  @NonNull
  public final LinearLayout highlight;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final TextView numberOfBookmarks;

  @NonNull
  public final TextView numberOfhighlights;

  @NonNull
  public final RecyclerView rcv;

  /**
   * Views come in alphabetical field order; FragmentDownloadsBindingImpl numbers its slots in
   * layout order instead, and the two are matched by argument position.
   */
  protected FragmentDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Appbar appbar, LinearLayout bookmark, View emptyWidget, LinearLayout highlight,
      NestedScrollView nested, TextView numberOfBookmarks, TextView numberOfhighlights,
      RecyclerView rcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bookmark = bookmark;
    this.emptyWidget = emptyWidget;
    this.highlight = highlight;
    this.nested = nested;
    this.numberOfBookmarks = numberOfBookmarks;
    this.numberOfhighlights = numberOfhighlights;
    this.rcv = rcv;
  }

  /**
   * When attachToRoot is false, the view is returned detached and root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentDownloadsBinding>inflateInternal(inflater, R.layout.fragment_downloads, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
