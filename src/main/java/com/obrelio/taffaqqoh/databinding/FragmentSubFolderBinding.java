/*
 * Exposes the app bar and the single RecyclerView of the fragment_sub_folder layout as final typed
 * fields. Instances come from inflating that layout, with or without a parent, or from binding to
 * a view already inflated from it. Overloads that take no component fetch DataBindingUtil's
 * default and forward to the overloads that accept one. Those overloads pass the layout id to
 * ViewDataBinding.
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

/**
 * Abstract; the inflate and bind paths return a subclass that supplies appbar and rcv from the
 * layout.
 */
public abstract class FragmentSubFolderBinding extends ViewDataBinding {
  @NonNull
  public final Appbar appbar;

  @NonNull
  public final RecyclerView rcv;

  /**
   * _localFieldCount is forwarded unchanged to the superclass; both view arguments are stored as
   * given and must not be null.
   */
  protected FragmentSubFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Appbar appbar, RecyclerView rcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.rcv = rcv;
  }

  @NonNull
  public static FragmentSubFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, matching the four-argument overload called with
    // that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new views to root; a null root gives them no parent layout
    // params.
    return ViewDataBinding.<FragmentSubFolderBinding>inflateInternal(inflater, R.layout.fragment_sub_folder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent, no attach, so the caller must place the returned root.
    return ViewDataBinding.<FragmentSubFolderBinding>inflateInternal(inflater, R.layout.fragment_sub_folder, null, false, component);
  }

  public static FragmentSubFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_sub_folder; the id lets the superclass
    // select this binding type.
    return (FragmentSubFolderBinding)bind(component, view, R.layout.fragment_sub_folder);
  }
}
