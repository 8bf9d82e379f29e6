/*
 * Exposes the home layout's views as typed fields, including two RecyclerViews, the app's own item
 * and loading widgets, and several buttons, and inflates that layout. The constructor sets each
 * field once from the views a subclass extracts. inflate passes the layout id and the default
 * binding component to ViewDataBinding.inflateInternal.
 */
package com.obrelio.taffaqqoh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrelio.taffaqqoh.R;
import com.obrelio.taffaqqoh.view.custom.Appbar;
import com.obrelio.taffaqqoh.view.custom.ItemCourseWidget;
import com.obrelio.taffaqqoh.view.custom.LoadingView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.fragment_home, holding the views found by id.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Appbar appbar;

  @NonNull
  public final RecyclerView catRcv;

  @NonNull
  public final LinearLayout errorParent;

  @NonNull
  public final RecyclerView itemListRcv;

  /**
   * Typed as the app's ItemCourseWidget, so the view with this id in the layout must be of that
   * class for the subclass cast to succeed.
   */
  @NonNull
  public final ItemCourseWidget itemWidget;

  /**
   * Also an app class, LoadingView, with the same need for the layout's view class to match.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final LinearLayout noInternetParent;

  @NonNull
  public final MaterialButton test;

  @NonNull
  public final MaterialButton tryAgainErrorBtn;

  @NonNull
  public final MaterialButton tryAgainInternetBtn;

  /**
   * Parameters follow alphabetical field order; a subclass must pass each view in this position.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Appbar appbar, RecyclerView catRcv, LinearLayout errorParent, RecyclerView itemListRcv,
      ItemCourseWidget itemWidget, LoadingView loadingView, NestedScrollView nested,
      LinearLayout noInternetParent, MaterialButton test, MaterialButton tryAgainErrorBtn,
      MaterialButton tryAgainInternetBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.catRcv = catRcv;
    this.errorParent = errorParent;
    this.itemListRcv = itemListRcv;
    this.itemWidget = itemWidget;
    this.loadingView = loadingView;
    this.nested = nested;
    this.noInternetParent = noInternetParent;
    this.test = test;
    this.tryAgainErrorBtn = tryAgainErrorBtn;
    this.tryAgainInternetBtn = tryAgainInternetBtn;
  }

  /**
   * Returns a detached view when attachToRoot is false; root then only supplies layout parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
