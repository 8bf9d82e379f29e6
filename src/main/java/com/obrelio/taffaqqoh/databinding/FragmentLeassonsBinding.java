/*
 * Holds the views of the fragment_leassons layout and one bindable String, mTitle. Its setter is
 * left to the subclass so it can mark the title dirty and push it to the views. Callers create the
 * binding with inflate, set the title through setTitle or setVariable, and read the last value
 * back with getTitle.
 */
package com.obrelio.taffaqqoh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrelio.taffaqqoh.R;
import com.obrelio.taffaqqoh.view.custom.Appbar;
import com.obrelio.taffaqqoh.view.custom.LoadingView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.fragment_leassons, holding the views found by id.
 */
public abstract class FragmentLeassonsBinding extends ViewDataBinding {
  @NonNull
  public final Appbar appbar;

  @NonNull
  public final MaterialButton download;

  @NonNull
  public final LinearLayout downloadParent;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final LinearLayout downloadedParent;

  @NonNull
  public final RecyclerView lessonRcv;

  @NonNull
  public final LinearLayout lessonStatusBar;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView textDownloadProgress;

  @Bindable
  protected String mTitle;

  protected FragmentLeassonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Appbar appbar, MaterialButton download, LinearLayout downloadParent,
      ProgressBar downloadProgress, LinearLayout downloadedParent, RecyclerView lessonRcv,
      LinearLayout lessonStatusBar, LoadingView loadingView, TextView textDownloadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.download = download;
    this.downloadParent = downloadParent;
    this.downloadProgress = downloadProgress;
    this.downloadedParent = downloadedParent;
    this.lessonRcv = lessonRcv;
    this.lessonStatusBar = lessonStatusBar;
    this.loadingView = loadingView;
    this.textDownloadProgress = textDownloadProgress;
  }

  /**
   * The implementation stores the value, flags it and schedules a rebind. A null title is accepted
   * and passed on unchanged.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the stored value, which is null until a title has been set.
    return mTitle;
  }

  @NonNull
  public static FragmentLeassonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Creates the binding for R.layout.fragment_leassons with the library's default component.
    // attachToRoot behaves as in LayoutInflater.
    return ViewDataBinding.<FragmentLeassonsBinding>inflateInternal(inflater, R.layout.fragment_leassons, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
