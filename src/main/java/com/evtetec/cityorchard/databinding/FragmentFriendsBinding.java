/*
 * Holds forty-five typed references into the fragment_friends layout, ranging from plain View
 * dividers through text, image, linear and relative layout views to a ProgressBar and the custom
 * Banner and HeadInfoView widgets. The protected constructor receives them all by position and
 * stores each one once into its final field. Callers obtain instances through the static
 * factories: the inflate overloads reach ViewDataBinding.inflateInternal with the fragment_friends
 * layout id, and the bind overloads reach the inherited bind with that id. Every overload lacking
 * a component argument passes DataBindingUtil.getDefaultComponent().
 */
package com.evtetec.cityorchard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.HeadInfoView;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.view.Banner;

public abstract class FragmentFriendsBinding extends ViewDataBinding {
  /**
   * Banner is this app's own view type; the field exposes it directly, so callers reach its
   * methods without a cast.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final TextView btnHowPlay;

  @NonNull
  public final TextView btnInv;

  /**
   * Typed as plain View, so only generic View methods such as setVisibility are available without
   * a cast.
   */
  @NonNull
  public final View dividerLine1;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final LinearLayout friendLl;

  @NonNull
  public final ImageView friendsAsk;

  /**
   * HeadInfoView comes from the shared base library, not this app's view package, and the same
   * type also backs the head field of FragmentMineBinding.
   */
  @NonNull
  public final HeadInfoView head;

  @NonNull
  public final ImageView imgFriends1;

  @NonNull
  public final ImageView imgFriends2;

  @NonNull
  public final ImageView imgFriends3;

  @NonNull
  public final ImageView ivInviteFriend;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llDiffusionAmount;

  @NonNull
  public final LinearLayout llDirectAmount;

  @NonNull
  public final LinearLayout llDistributAmount;

  @NonNull
  public final LinearLayout llMyFriends;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llTodayAllActive;

  @NonNull
  public final LinearLayout llTodayAllMoney;

  @NonNull
  public final LinearLayout llTree;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout moneyLl;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final ImageView progressIv;

  @NonNull
  public final RelativeLayout progressLl;

  @NonNull
  public final LinearLayout stageLl;

  @NonNull
  public final View todayAmountDivider;

  @NonNull
  public final LinearLayout todayLl;

  /**
   * FragmentFeedBinding also has a RelativeLayout field of this name, but FragmentMineBinding
   * declares its toolbar as a LinearLayout, so code shared across these bindings cannot treat
   * toolbar as one type.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvCurMoney;

  @NonNull
  public final TextView tvDiffusionAmount;

  @NonNull
  public final TextView tvDirectAmount;

  @NonNull
  public final TextView tvDistributAmount;

  @NonNull
  public final TextView tvFriendsNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNonCertificationNum;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTodayActiveNum;

  @NonNull
  public final TextView tvTodayMoney;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvWx;

  /**
   * Arguments are matched by position, not by name, so this parameter order must agree with the
   * order in which a subclass passes the looked-up views. Neighbours of the same type, such as
   * imgFriends1 and imgFriends2, would be swapped silently if the order drifted.
   */
  protected FragmentFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RelativeLayout bannerAd, TextView btnHowPlay, TextView btnInv,
      View dividerLine1, View dividerLine2, LinearLayout friendLl, ImageView friendsAsk,
      HeadInfoView head, ImageView imgFriends1, ImageView imgFriends2, ImageView imgFriends3,
      ImageView ivInviteFriend, LinearLayout ll1, LinearLayout ll3, LinearLayout llDiffusionAmount,
      LinearLayout llDirectAmount, LinearLayout llDistributAmount, LinearLayout llMyFriends,
      LinearLayout llQq, LinearLayout llTodayAllActive, LinearLayout llTodayAllMoney,
      LinearLayout llTree, LinearLayout llWx, LinearLayout moneyLl, ProgressBar progressCircular,
      ImageView progressIv, RelativeLayout progressLl, LinearLayout stageLl,
      View todayAmountDivider, LinearLayout todayLl, RelativeLayout toolbar, TextView tvCurMoney,
      TextView tvDiffusionAmount, TextView tvDirectAmount, TextView tvDistributAmount,
      TextView tvFriendsNum, TextView tvName, TextView tvNonCertificationNum, TextView tvQq,
      TextView tvTips, TextView tvTodayActiveNum, TextView tvTodayMoney, TextView tvTotalIncome,
      TextView tvWx) {
    // The base class is set up with the component, root view and local field count before any
    // field here is assigned, so none of these fields can be read during that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerAd = bannerAd;
    this.btnHowPlay = btnHowPlay;
    this.btnInv = btnInv;
    this.dividerLine1 = dividerLine1;
    this.dividerLine2 = dividerLine2;
    this.friendLl = friendLl;
    this.friendsAsk = friendsAsk;
    this.head = head;
    this.imgFriends1 = imgFriends1;
    this.imgFriends2 = imgFriends2;
    this.imgFriends3 = imgFriends3;
    this.ivInviteFriend = ivInviteFriend;
    this.ll1 = ll1;
    this.ll3 = ll3;
    this.llDiffusionAmount = llDiffusionAmount;
    this.llDirectAmount = llDirectAmount;
    this.llDistributAmount = llDistributAmount;
    this.llMyFriends = llMyFriends;
    this.llQq = llQq;
    this.llTodayAllActive = llTodayAllActive;
    this.llTodayAllMoney = llTodayAllMoney;
    this.llTree = llTree;
    this.llWx = llWx;
    this.moneyLl = moneyLl;
    this.progressCircular = progressCircular;
    this.progressIv = progressIv;
    this.progressLl = progressLl;
    this.stageLl = stageLl;
    this.todayAmountDivider = todayAmountDivider;
    this.todayLl = todayLl;
    this.toolbar = toolbar;
    this.tvCurMoney = tvCurMoney;
    this.tvDiffusionAmount = tvDiffusionAmount;
    this.tvDirectAmount = tvDirectAmount;
    this.tvDistributAmount = tvDistributAmount;
    this.tvFriendsNum = tvFriendsNum;
    this.tvName = tvName;
    this.tvNonCertificationNum = tvNonCertificationNum;
    this.tvQq = tvQq;
    this.tvTips = tvTips;
    this.tvTodayActiveNum = tvTodayActiveNum;
    this.tvTodayMoney = tvTodayMoney;
    this.tvTotalIncome = tvTotalIncome;
    this.tvWx = tvWx;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root; when it
    // is false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<FragmentFriendsBinding>inflateInternal(inflater, R.layout.fragment_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with a null root and attachToRoot false, so no container
    // layout parameters are applied.
    return ViewDataBinding.<FragmentFriendsBinding>inflateInternal(inflater, R.layout.fragment_friends, null, false, component);
  }

  public static FragmentFriendsBinding bind(@NonNull View view) {
    // Uses whatever component DataBindingUtil currently holds as its default, which is null unless
    // one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_friends layout, since the result is cast
    // to this class.
    return (FragmentFriendsBinding)bind(component, view, R.layout.fragment_friends);
  }
}
