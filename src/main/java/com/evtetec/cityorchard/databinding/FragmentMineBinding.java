/*
 * Holds twenty-six typed references into the fragment_mine layout, including the custom Banner and
 * HeadInfoView widgets, plain View dividers and a mix of text, image and linear layout views. The
 * protected constructor stores each argument once into its final field. Callers obtain instances
 * through the static factories: the inflate overloads reach ViewDataBinding.inflateInternal with
 * the fragment_mine layout id, and the bind overloads reach the inherited bind. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.evtetec.cityorchard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.HeadInfoView;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.view.Banner;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final View dividerLine1;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final HeadInfoView head;

  @NonNull
  public final ImageView imgInvite;

  @NonNull
  public final ImageView imgKtx;

  @NonNull
  public final LinearLayout invite;

  @NonNull
  public final ImageView ivBindAlipay;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout myDdou;

  @NonNull
  public final LinearLayout myFud;

  @NonNull
  public final TextView myService;

  @NonNull
  public final LinearLayout myWallet;

  @NonNull
  public final TextView partner;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView tgsc;

  /**
   * Unlike the toolbar fields of FragmentFeedBinding and FragmentFriendsBinding, this one is a
   * LinearLayout, so code typed against RelativeLayout will not accept it.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvDdou;

  @NonNull
  public final TextView tvFud;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments bind by position, and many neighbours share a type; tvDdou, tvFud, tvInvite, tvMoney
   * and tvName are all TextView, for example. A reordered call would still compile and silently
   * put views into the wrong fields.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RelativeLayout bannerAd, View dividerLine1, View dividerLine2,
      HeadInfoView head, ImageView imgInvite, ImageView imgKtx, LinearLayout invite,
      ImageView ivBindAlipay, LinearLayout ll1, LinearLayout ll2, LinearLayout llContent,
      LinearLayout myDdou, LinearLayout myFud, TextView myService, LinearLayout myWallet,
      TextView partner, TextView setting, TextView taskTitle, TextView tgsc, LinearLayout toolbar,
      TextView tvDdou, TextView tvFud, TextView tvInvite, TextView tvMoney, TextView tvName) {
    // The base class is set up with the component, root and local field count before any field
    // here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerAd = bannerAd;
    this.dividerLine1 = dividerLine1;
    this.dividerLine2 = dividerLine2;
    this.head = head;
    this.imgInvite = imgInvite;
    this.imgKtx = imgKtx;
    this.invite = invite;
    this.ivBindAlipay = ivBindAlipay;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llContent = llContent;
    this.myDdou = myDdou;
    this.myFud = myFud;
    this.myService = myService;
    this.myWallet = myWallet;
    this.partner = partner;
    this.setting = setting;
    this.taskTitle = taskTitle;
    this.tgsc = tgsc;
    this.toolbar = toolbar;
    this.tvDdou = tvDdou;
    this.tvFud = tvFud;
    this.tvInvite = tvInvite;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to a non-null root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // getDefaultComponent() yields null unless a default was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_mine layout for this cast to hold.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
