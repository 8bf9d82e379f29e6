/*
 * Declares typed references to the Appbar and RecyclerView of the fragment_info layout, which a
 * subclass fills through the protected constructor. inflate is the entry point that builds the
 * binding from a LayoutInflater.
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
 * Binding for R.layout.fragment_info, holding the views found by id.
 */
public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final Appbar appbar;

  @NonNull
  public final RecyclerView rcv;

  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Appbar appbar, RecyclerView rcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.rcv = rcv;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. attachToRoot works as in
    // LayoutInflater.inflate, adding the inflated tree to root when true.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
