/*
 * Holds the four named views of the fragment_search layout: an app bar, two RecyclerViews and a
 * loading view. It obtains them by inflating that layout or by binding to a view already inflated
 * from it. Overloads without a component fetch DataBindingUtil's default and forward to the ones
 * that take it. The root view has no public field here; the subclass keeps it privately.
 */
package com.obrelio.taffaqqoh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrelio.taffaqqoh.R;
import com.obrelio.taffaqqoh.view.custom.Appbar;
import com.obrelio.taffaqqoh.view.custom.LoadingView;

/**
 * Abstract; inflate and bind return an instance of a subclass that pulls these views out of the
 * layout.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final Appbar appbar;

  @NonNull
  public final RecyclerView catRcv;

  @NonNull
  public final RecyclerView itemListRcv;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Stores each view as given; the shown subclass passes 0 observed fields, and the four view
   * arguments must be non-null to match their annotations.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Appbar appbar, RecyclerView catRcv, RecyclerView itemListRcv, LoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.catRcv = catRcv;
    this.itemListRcv = itemListRcv;
    this.loadingView = loadingView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with a null root no parent layout params
    // apply.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the root comes back with no parent and the caller must attach it.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the superclass match the view to this binding type, and the cast expects
    // a view inflated from fragment_search.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
