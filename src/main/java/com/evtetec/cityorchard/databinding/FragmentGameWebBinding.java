/*
 * Gives typed access to the banner container and the MyWebView of the fragment_game_web layout;
 * FragmentGameWebBindingImpl supplies both views and the per-binding state. The inflate overloads
 * reach ViewDataBinding.inflateInternal with this layout id and the bind overloads reach the
 * inherited bind. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.evtetec.cityorchard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.view.MyWebView;

public abstract class FragmentGameWebBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final MyWebView wvWeb;

  /**
   * The parameter order, bannerAd then wvWeb, must match the order in which the subclass passes
   * its mapped views.
   */
  protected FragmentGameWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bannerAd, MyWebView wvWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.wvWeb = wvWeb;
  }

  @NonNull
  public static FragmentGameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to a non-null root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentGameWebBinding>inflateInternal(inflater, R.layout.fragment_game_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameWebBinding>inflateInternal(inflater, R.layout.fragment_game_web, null, false, component);
  }

  public static FragmentGameWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_game_web layout for the cast to this class
    // to hold.
    return (FragmentGameWebBinding)bind(component, view, R.layout.fragment_game_web);
  }
}
