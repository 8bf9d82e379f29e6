/*
 * Exposes two MaterialButtons and five ImageViews from the sheet_info layout. Its LinearLayout
 * root is kept out of the public fields. The three-argument inflate builds the concrete binding
 * through the default component, and the one-argument overload calls it with no parent and no
 * attach.
 */
package com.obrelio.taffaqqoh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrelio.taffaqqoh.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.sheet_info, holding the views found by id.
 */
public abstract class SheetInfoBinding extends ViewDataBinding {
  /**
   * Slot 6 of the mapped bindings.
   */
  @NonNull
  public final ImageView aparat;

  /**
   * Slot 1 of the mapped bindings.
   */
  @NonNull
  public final MaterialButton biography;

  /**
   * Slot 2.
   */
  @NonNull
  public final MaterialButton contact;

  /**
   * Slot 7.
   */
  @NonNull
  public final ImageView eitaa;

  /**
   * Slot 4.
   */
  @NonNull
  public final ImageView instagram;

  /**
   * Slot 3.
   */
  @NonNull
  public final ImageView telegram;

  /**
   * Slot 5.
   */
  @NonNull
  public final ImageView youtube;

  /**
   * Parameters in name order (aparat through youtube), which differs from the slot order set by
   * the subclass's id table.
   */
  protected SheetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aparat, MaterialButton biography, MaterialButton contact, ImageView eitaa,
      ImageView instagram, ImageView telegram, ImageView youtube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aparat = aparat;
    this.biography = biography;
    this.contact = contact;
    this.eitaa = eitaa;
    this.instagram = instagram;
    this.telegram = telegram;
    this.youtube = youtube;
  }

  @NonNull
  public static SheetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to inflateInternal with the given parent and attach flag.
    return ViewDataBinding.<SheetInfoBinding>inflateInternal(inflater, R.layout.sheet_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that have no parent view.
   */
  @NonNull
  public static SheetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent requires attachToRoot false, since there is nothing to attach to.
    return inflate(inflater, null, false);
  }
}
