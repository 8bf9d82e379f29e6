/*
 * Typed binding for the filter layout, which exposes no views beyond the root; the constructor
 * only passes its arguments on to ViewDataBinding.
 */
package com.obrelio.taffaqqoh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrelio.taffaqqoh.R;

/**
 * Binding for R.layout.fragment_filter; the layout has no views with ids.
 */
public abstract class FragmentFilterBinding extends ViewDataBinding {
  protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates the layout through inflateInternal with the default component; a false attachToRoot
   * leaves the result detached from root.
   */
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
