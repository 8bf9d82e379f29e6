/*
 * Declares typed fields for the main activity layout's views and the static methods that inflate
 * that layout. Each public field is set once by the constructor from the views that
 * ActivityMainBindingImpl extracts, so callers read views directly instead of calling
 * findViewById. Both inflate methods go through ViewDataBinding.inflateInternal with the default
 * binding component.
 */
package com.obrelio.taffaqqoh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrelio.taffaqqoh.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for R.layout.activity_main, holding the views found by id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar audioSeekbar;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final FloatingActionButton fabPlayPause;

  @NonNull
  public final FloatingActionButton fabPlayPauseSheet;

  @NonNull
  public final MaterialButton goToLesson;

  @NonNull
  public final ImageView introImage;

  @NonNull
  public final LinearLayout player;

  @NonNull
  public final MaterialButton speed;

  @NonNull
  public final TextView subTitlePlayerNav;

  @NonNull
  public final TextView subTitlePlayerSheet;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final TextView titlePlayerNav;

  @NonNull
  public final TextView titlePlayerSheet;

  /**
   * Named tottalTime as it stands in the layout id; renaming it means changing the layout and
   * ActivityMainBindingImpl as well.
   */
  @NonNull
  public final TextView tottalTime;

  /**
   * Views arrive in alphabetical order of field name, which differs from the slot order in
   * ActivityMainBindingImpl. _localFieldCount is the number of observed fields the base class
   * tracks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar audioSeekbar, BottomNavigationView bottomNavView, LinearLayout bottomSheet,
      ImageView dismiss, FloatingActionButton fabPlayPause, FloatingActionButton fabPlayPauseSheet,
      MaterialButton goToLesson, ImageView introImage, LinearLayout player, MaterialButton speed,
      TextView subTitlePlayerNav, TextView subTitlePlayerSheet, TextView timeLeft,
      TextView titlePlayerNav, TextView titlePlayerSheet, TextView tottalTime) {
    // The base keeps the root view and the binding component, and it must run first, as Java
    // requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioSeekbar = audioSeekbar;
    this.bottomNavView = bottomNavView;
    this.bottomSheet = bottomSheet;
    this.dismiss = dismiss;
    this.fabPlayPause = fabPlayPause;
    this.fabPlayPauseSheet = fabPlayPauseSheet;
    this.goToLesson = goToLesson;
    this.introImage = introImage;
    this.player = player;
    this.speed = speed;
    this.subTitlePlayerNav = subTitlePlayerNav;
    this.subTitlePlayerSheet = subTitlePlayerSheet;
    this.timeLeft = timeLeft;
    this.titlePlayerNav = titlePlayerNav;
    this.titlePlayerSheet = titlePlayerSheet;
    this.tottalTime = tottalTime;
  }

  /**
   * Inflates R.layout.activity_main and returns its binding. With attachToRoot false, root only
   * supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the result is detached and gets no parent layout
   * parameters. The caller adds it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
