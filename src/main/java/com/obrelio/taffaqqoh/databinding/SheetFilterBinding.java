/*
 * Exposes two LinearLayout rows, each with its RadioButton, from the sheet_filter layout. The root
 * itself is not exposed. Two static inflate overloads create the concrete binding; the
 * one-argument form forwards with no parent and no attach.
 */
package com.obrelio.taffaqqoh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrelio.taffaqqoh.R;

/**
 * Binding for R.layout.sheet_filter, holding the views found by id.
 */
public abstract class SheetFilterBinding extends ViewDataBinding {
  /**
   * Found by id into slot 3 of the mapped bindings.
   */
  @NonNull
  public final LinearLayout baseCategory;

  /**
   * Found by id into slot 1.
   */
  @NonNull
  public final LinearLayout baseDownload;

  /**
   * Found by id into slot 4.
   */
  @NonNull
  public final RadioButton radioBaseCategory;

  /**
   * Found by id into slot 2.
   */
  @NonNull
  public final RadioButton radioBaseDownload;

  /**
   * Fields arrive in name order, not slot order, so a subclass must pick each one's slot from the
   * array.
   */
  protected SheetFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseCategory, LinearLayout baseDownload, RadioButton radioBaseCategory,
      RadioButton radioBaseDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseCategory = baseCategory;
    this.baseDownload = baseDownload;
    this.radioBaseCategory = radioBaseCategory;
    this.radioBaseDownload = radioBaseDownload;
  }

  @NonNull
  public static SheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight to inflateInternal; with true, the view is added to
    // root.
    return ViewDataBinding.<SheetFilterBinding>inflateInternal(inflater, R.layout.sheet_filter, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Convenience form for callers with no parent view.
   */
  @NonNull
  public static SheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // null parent with false is the only valid pairing when there is no parent: no params are
    // applied and nothing is attached.
    return inflate(inflater, null, false);
  }
}
