/*
 * Exposes the word TextView and its FrameLayout root from the item_word_search layout. A static
 * inflate creates the concrete binding with the default component.
 */
package com.obrelio.taffaqqoh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrelio.taffaqqoh.R;

/**
 * Binding for R.layout.item_word_search, holding the views found by id.
 */
public abstract class ItemWordSearchBinding extends ViewDataBinding {
  /**
   * The layout's root, taken from slot 0.
   */
  @NonNull
  public final FrameLayout parent;

  /**
   * Found by id into slot 1.
   */
  @NonNull
  public final TextView word;

  /**
   * Parameters in name order (parent, word), which happens to match slot order 0 and 1.
   */
  protected ItemWordSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout parent, TextView word) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.word = word;
  }

  @NonNull
  public static ItemWordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot must be false, since there is nothing to attach to.
    return ViewDataBinding.<ItemWordSearchBinding>inflateInternal(inflater, R.layout.item_word_search, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
