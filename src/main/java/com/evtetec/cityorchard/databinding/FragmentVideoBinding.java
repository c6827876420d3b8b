/*
 * Exposes each id'd view of fragment_video as a final field and provides the static ways to get a
 * binding: inflate overloads create the views, and bind overloads wrap views that are already
 * inflated. The constructor only stores the views it is handed, and FragmentVideoBindingImpl
 * supplies them from its bindings array. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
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

/**
 * Typed holder for the views of R.layout.fragment_video: the draw-video container, the reward
 * ring (flProgress/flOpen) and the two reward overlays, as in view_countdown.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final ImageView btnSure;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flOpen;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView imgGoods;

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

  /**
   * A custom DonutProgress view rather than a platform widget; the Impl casts slot 3 to this type.
   */
  @NonNull
  public final DonutProgress progress;

  @NonNull
  public final ImageView rlClose;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView rlTime;

  /**
   * The layout's root RelativeLayout, the same view the Impl receives in slot 0.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvGoods;

  /**
   * The parameters follow the field order, and the Impl passes its casts in exactly this order.
   * Moving one parameter without its matching cast puts a view in the wrong field or throws
   * ClassCastException. _localFieldCount is the number of observables the subclass watches.
   */
  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bannerAd, ImageView btnSure, FrameLayout container, FrameLayout flOpen,
      FrameLayout flProgress, ImageView imgGoods, ImageView imgReward, ImageView ivRedPack,
      ImageView llClose, LinearLayout llContent, TextView llTime, DonutProgress progress,
      ImageView rlClose, RelativeLayout rlContent, TextView rlTime, RelativeLayout rootView,
      TextView tips, TextView tvCount1, TextView tvCount2, TextView tvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.btnSure = btnSure;
    this.container = container;
    this.flOpen = flOpen;
    this.flProgress = flProgress;
    this.imgGoods = imgGoods;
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
    this.tips = tips;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvGoods = tvGoods;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout params for the
    // new root view. When attachToRoot is true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_video resource and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the views are inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_video tree. The layout id passed on tells
   * the library which binding to build.
   */
  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is fragment_video's.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
