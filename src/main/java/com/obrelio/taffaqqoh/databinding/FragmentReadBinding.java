/*
 * Holds typed references to the nine views of the fragment_read layout and offers static ways to
 * get them, either by inflating that layout or by attaching to a view already inflated from it.
 * The inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads hand the layout id to
 * ViewDataBinding. Each view field is final, set once in the constructor and never reassigned.
 */
package com.obrelio.taffaqqoh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrelio.taffaqqoh.R;
import com.obrelio.taffaqqoh.view.custom.Appbar;
import com.obrelio.taffaqqoh.view.custom.CustomButton;
import com.obrelio.taffaqqoh.view.custom.NotifyingScrollView;
import com.obrelio.taffaqqoh.view.custom.NotifyingSelectionTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract, so callers obtain instances through inflate or bind, and a subclass supplies the
 * constructor arguments from the inflated view tree.
 */
public abstract class FragmentReadBinding extends ViewDataBinding {
  @NonNull
  public final Appbar appbar;

  @NonNull
  public final FloatingActionButton fabSound;

  @NonNull
  public final CustomButton noBtn;

  @NonNull
  public final NotifyingScrollView notifyingScrollView;

  @NonNull
  public final NotifyingSelectionTextView notifyingTextView;

  /**
   * parent is the layout's root ConstraintLayout; the subclass fills it from the same array slot
   * it treats as the root view.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ConstraintLayout readCompleteParent;

  @NonNull
  public final RecyclerView searchWordRCV;

  @NonNull
  public final CustomButton yesBtn;

  /**
   * _localFieldCount goes straight to the superclass and is the number of observed fields; the
   * shown subclass passes 0. Each view argument is stored as given, so a null would break the
   * NonNull promise on its field.
   */
  protected FragmentReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Appbar appbar, FloatingActionButton fabSound, CustomButton noBtn,
      NotifyingScrollView notifyingScrollView, NotifyingSelectionTextView notifyingTextView,
      ConstraintLayout parent, ConstraintLayout readCompleteParent, RecyclerView searchWordRCV,
      CustomButton yesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fabSound = fabSound;
    this.noBtn = noBtn;
    this.notifyingScrollView = notifyingScrollView;
    this.notifyingTextView = notifyingTextView;
    this.parent = parent;
    this.readCompleteParent = readCompleteParent;
    this.searchWordRCV = searchWordRCV;
    this.yesBtn = yesBtn;
  }

  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so a caller that never set one gets the same result as
    // calling the four-argument form with DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated layout to root, and a null root
    // means the new views get no layout params from a parent.
    return ViewDataBinding.<FragmentReadBinding>inflateInternal(inflater, R.layout.fragment_read, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, reached through the
    // two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attach, so the returned root is detached and the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentReadBinding>inflateInternal(inflater, R.layout.fragment_read, null, false, component);
  }

  public static FragmentReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the superclass can match the view to this binding type; the cast
    // relies on view having been inflated from fragment_read.
    return (FragmentReadBinding)bind(component, view, R.layout.fragment_read);
  }
}
