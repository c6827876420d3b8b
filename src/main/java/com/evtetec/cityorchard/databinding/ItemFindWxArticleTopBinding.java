/*
 * Abstract binding for the item_find_wx_article_top layout. It exposes five views that have ids as
 * public fields and holds the bindable FindWxArticleTopItem; the subclass decides what setItem
 * does. The static inflate and bind overloads create a binding for this layout or attach one to an
 * existing view. The overloads without a component pass DataBindingUtil's default component to the
 * ones that take one.
 */
package com.evtetec.cityorchard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.item.FindWxArticleTopItem;

public abstract class ItemFindWxArticleTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFfdd;

  @NonNull
  public final LinearLayout llMyShare;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvShareDBeans;

  @NonNull
  public final TextView tvYesterdayDBeans;

  @Bindable
  protected FindWxArticleTopItem mItem;

  /**
   * Stores the views that the subclass resolved. _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ItemFindWxArticleTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnFfdd, LinearLayout llMyShare, TextView tvShareCount,
      TextView tvShareDBeans, TextView tvYesterdayDBeans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFfdd = btnFfdd;
    this.llMyShare = llMyShare;
    this.tvShareCount = tvShareCount;
    this.tvShareDBeans = tvShareDBeans;
    this.tvYesterdayDBeans = tvYesterdayDBeans;
  }

  public abstract void setItem(@Nullable FindWxArticleTopItem item);

  @Nullable
  public FindWxArticleTopItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFindWxArticleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindWxArticleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFindWxArticleTopBinding>inflateInternal(inflater, R.layout.item_find_wx_article_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindWxArticleTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindWxArticleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no parent layout params.
    return ViewDataBinding.<ItemFindWxArticleTopBinding>inflateInternal(inflater, R.layout.item_find_wx_article_top, null, false, component);
  }

  public static ItemFindWxArticleTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindWxArticleTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_find_wx_article_top; the result is cast to this type.
    return (ItemFindWxArticleTopBinding)bind(component, view, R.layout.item_find_wx_article_top);
  }
}
