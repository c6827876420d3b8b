/*
 * Binding for the view_countdown layout that exposes nineteen views as public fields, among them a
 * DonutProgress, two counter text views and several image and frame views. The field types follow
 * the declarations, not the name prefixes: llClose and rlClose are ImageViews, and llTime and
 * rlTime are TextViews. No bindable variable is declared, so callers drive the views directly. The
 * static inflate and bind overloads create or attach a binding for this layout, and the short
 * forms forward DataBindingUtil's default component.
 */
package com.evtetec.cityorchard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.view.DonutProgress;

public abstract class ViewCountdownBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final ImageView btnSure;

  @NonNull
  public final FrameLayout flOpen;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final ImageView imgOpen;

  @NonNull
  public final ImageView imgReward;

  @NonNull
  public final ImageView ivRedPack;

  @NonNull
  public final ImageView llClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView llTime;

  @NonNull
  public final DonutProgress progress;

  @NonNull
  public final ImageView rlClose;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView rlTime;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvGoods;

  /**
   * All nineteen views are assigned by position. Two arguments of the same type, such as two
   * ImageViews or two TextViews, can be swapped without a compile error and would connect the
   * wrong views, so a subclass must keep this exact order.
   */
  protected ViewCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bannerAd, ImageView btnSure, FrameLayout flOpen, FrameLayout flProgress,
      ImageView imgGoods, ImageView imgOpen, ImageView imgReward, ImageView ivRedPack,
      ImageView llClose, LinearLayout llContent, TextView llTime, DonutProgress progress,
      ImageView rlClose, RelativeLayout rlContent, TextView rlTime, RelativeLayout rootView,
      TextView tvCount1, TextView tvCount2, TextView tvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.btnSure = btnSure;
    this.flOpen = flOpen;
    this.flProgress = flProgress;
    this.imgGoods = imgGoods;
    this.imgOpen = imgOpen;
    this.imgReward = imgReward;
    this.ivRedPack = ivRedPack;
    this.llClose = llClose;
    this.llContent = llContent;
    this.llTime = llTime;
    this.progress = progress;
    this.rlClose = rlClose;
    this.rlContent = rlContent;
    this.rlTime = rlTime;
    this.rootView = rootView;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvGoods = tvGoods;
  }

  @NonNull
  public static ViewCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The @Deprecated form that takes an explicit component; the overloads without one pass the
    // default.
    return ViewDataBinding.<ViewCountdownBinding>inflateInternal(inflater, R.layout.view_countdown, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is detached and the caller must add it to a container.
    return ViewDataBinding.<ViewCountdownBinding>inflateInternal(inflater, R.layout.view_countdown, null, false, component);
  }

  public static ViewCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to ViewCountdownBinding, so the view must have been inflated from view_countdown.
    return (ViewCountdownBinding)bind(component, view, R.layout.view_countdown);
  }
}
