/*
 * Declares typed references to the item_lesson_grid layout's index TextView and two
 * ConstraintLayouts, which a subclass fills through the protected constructor. inflate is the
 * entry point that builds the binding from a LayoutInflater.
 */
package com.obrelio.taffaqqoh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrelio.taffaqqoh.R;

/**
 * Binding for R.layout.item_lesson_grid, holding the views found by id.
 */
public abstract class ItemLessonGridBinding extends ViewDataBinding {
  @NonNull
  public final TextView index;

  /**
   * ItemLessonGridBindingImpl passes the layout's root, from mapping slot 0, into this field.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * An inner ConstraintLayout that ItemLessonGridBindingImpl fills from slot 1.
   */
  @NonNull
  public final ConstraintLayout subParent;

  protected ItemLessonGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView index, ConstraintLayout parent, ConstraintLayout subParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.index = index;
    this.parent = parent;
    this.subParent = subParent;
  }

  @NonNull
  public static ItemLessonGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot adds the inflated tree to root when true,
    // as with LayoutInflater.
    return ViewDataBinding.<ItemLessonGridBinding>inflateInternal(inflater, R.layout.item_lesson_grid, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
