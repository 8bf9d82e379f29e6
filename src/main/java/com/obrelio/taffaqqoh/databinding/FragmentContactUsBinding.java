/*
 * Gives the contact layout typed fields for its text input layouts, buttons, scroll view and app
 * bar, and inflates that layout. The constructor sets each field once from the views
 * FragmentContactUsBindingImpl pulls out of the tree. inflate passes the layout id and the default
 * component to ViewDataBinding.inflateInternal.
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

import com.obrelio.taffaqqoh.R;
import com.obrelio.taffaqqoh.view.custom.Appbar;
import com.obrelio.taffaqqoh.view.custom.CustomButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.fragment_contact_us, holding the views found by id.
 */
public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final Appbar appbar;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final MaterialButton firstAddressOnMapBtn;

  @NonNull
  public final MaterialButton firstNumberBtn;

  @NonNull
  public final TextInputLayout name;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final MaterialButton openBrowser;

  @NonNull
  public final MaterialButton secondAddressOnMap;

  @NonNull
  public final MaterialButton secondNumberBtn;

  /**
   * Typed as the app's CustomButton rather than MaterialButton, so the slot cast in
   * FragmentContactUsBindingImpl must match the view class in the layout.
   */
  @NonNull
  public final CustomButton sendBtn;

  @NonNull
  public final TextInputLayout text;

  /**
   * Parameters come in alphabetical order of field name, while FragmentContactUsBindingImpl
   * numbers its slots in layout order. Each slot is matched to its parameter by the position the
   * Impl passes it in, not by slot number.
   */
  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Appbar appbar, TextInputLayout email, MaterialButton firstAddressOnMapBtn,
      MaterialButton firstNumberBtn, TextInputLayout name, NestedScrollView nested,
      MaterialButton openBrowser, MaterialButton secondAddressOnMap, MaterialButton secondNumberBtn,
      CustomButton sendBtn, TextInputLayout text) {
    // The base class stores the root and the component, and it must be called before the fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.email = email;
    this.firstAddressOnMapBtn = firstAddressOnMapBtn;
    this.firstNumberBtn = firstNumberBtn;
    this.name = name;
    this.nested = nested;
    this.openBrowser = openBrowser;
    this.secondAddressOnMap = secondAddressOnMap;
    this.secondNumberBtn = secondNumberBtn;
    this.sendBtn = sendBtn;
    this.text = text;
  }

  /**
   * Attaches to root only when attachToRoot is true; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
