/*
 * Exposes the seven id-bearing views of the read-reward layout as typed fields, and offers static
 * factories to inflate that layout or wrap an existing root view. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_read_reward, and the bind overloads reach
 * ViewDataBinding.bind with the same id. The library chooses the concrete class from that id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.evtetec.cityorchard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.R;

/**
 * Binding for R.layout.activity_read_reward. Each field is a view with an id in that layout.
 */
public abstract class ActivityReadRewardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView imgReward;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters run in field-name order, which differs from the slot order in the subclass's id
   * map. The subclass must pass each cast view in this exact sequence, because a swap between two
   * TextViews still compiles.
   */
  protected ActivityReadRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bannerAd, Button btnSure, TextView close, ImageView imgReward,
      TextView tvCount, TextView tvGoods, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.btnSure = btnSure;
    this.close = close;
    this.imgReward = imgReward;
    this.tvCount = tvCount;
    this.tvGoods = tvGoods;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityReadRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReadRewardBinding>inflateInternal(inflater, R.layout.activity_read_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReadRewardBinding>inflateInternal(inflater, R.layout.activity_read_reward, null, false, component);
  }

  public static ActivityReadRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_read_reward layout.
    return (ActivityReadRewardBinding)bind(component, view, R.layout.activity_read_reward);
  }
}
