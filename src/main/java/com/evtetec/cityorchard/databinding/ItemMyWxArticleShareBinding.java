/*
 * Abstract binding for the item_my_wx_article_share layout. It exposes the share button, content
 * container, read-income text and title as public fields and holds a bindable
 * MyWxArticleShareItem. The static inflate and bind overloads build or attach a binding for this
 * layout. The short forms forward DataBindingUtil's default component.
 */
package com.evtetec.cityorchard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.item.MyWxArticleShareItem;

public abstract class ItemMyWxArticleShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvReadIncome;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MyWxArticleShareItem mItem;

  /**
   * Keeps the views in the order the subclass passes them; each one is declared non-null.
   */
  protected ItemMyWxArticleShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnShare, LinearLayout llContent, TextView tvReadIncome, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.llContent = llContent;
    this.tvReadIncome = tvReadIncome;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides whether storing the item also triggers a rebind.
   */
  public abstract void setItem(@Nullable MyWxArticleShareItem item);

  @Nullable
  public MyWxArticleShareItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMyWxArticleShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyWxArticleShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyWxArticleShareBinding>inflateInternal(inflater, R.layout.item_my_wx_article_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyWxArticleShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyWxArticleShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the view itself.
    return ViewDataBinding.<ItemMyWxArticleShareBinding>inflateInternal(inflater, R.layout.item_my_wx_article_share, null, false, component);
  }

  public static ItemMyWxArticleShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyWxArticleShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_my_wx_article_share for the cast to this type to succeed.
    return (ItemMyWxArticleShareBinding)bind(component, view, R.layout.item_my_wx_article_share);
  }
}
