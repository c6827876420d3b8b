/*
 * Declares the views and the item that a binding of item_find_wx_article_other exposes, plus the
 * static ways to create one. The inflate and bind overloads without a component forward to the
 * deprecated ones with DataBindingUtil's default component. Those hand the layout id to
 * ViewDataBinding, which builds the concrete subclass and fills these final fields through the
 * protected constructor. setItem is left to that subclass.
 */
package com.evtetec.cityorchard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.item.FindWxArticleOtherItem;

/**
 * Base binding for item_find_wx_article_other. The title and share button are id'd views; the
 * images, author, publish time and read count are bound from the FindWxArticleOtherItem.
 */
public abstract class ItemFindWxArticleOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FindWxArticleOtherItem mItem;

  protected ItemFindWxArticleOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnShare, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the subclass watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides whether setting the item also schedules a rebind.
   */
  public abstract void setItem(@Nullable FindWxArticleOtherItem item);

  @Nullable
  public FindWxArticleOtherItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFindWxArticleOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent is used for the root's layout params but
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindWxArticleOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFindWxArticleOtherBinding>inflateInternal(inflater, R.layout.item_find_wx_article_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindWxArticleOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindWxArticleOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view has no parent and is not attached; the caller, for example a list adapter, adds the
    // root itself.
    return ViewDataBinding.<ItemFindWxArticleOtherBinding>inflateInternal(inflater, R.layout.item_find_wx_article_other, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_find_wx_article_other, since the layout id is
   * passed along with it.
   */
  public static ItemFindWxArticleOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindWxArticleOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFindWxArticleOtherBinding)bind(component, view, R.layout.item_find_wx_article_other);
  }
}
