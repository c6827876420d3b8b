/*
 * Declares the single id'd view of item_find_wx_article_ad and the bindable item slot, and
 * supplies inflate and bind entry points that return this type. Subclasses must implement setItem.
 * getItem returns whatever was last stored in mItem, or null before any set. The overloads without
 * a component forward DataBindingUtil's default component.
 */
package com.evtetec.cityorchard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.item.FindWxArticleAdItem;

/**
 * Base binding for item_find_wx_article_ad. container receives the native express ad; the
 * bindable FindWxArticleAdItem is held but no expression reads it.
 */
public abstract class ItemFindWxArticleAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected FindWxArticleAdItem mItem;

  /**
   * The subclass passes its slot-1 cast here.
   */
  protected ItemFindWxArticleAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setItem(@Nullable FindWxArticleAdItem item);

  @Nullable
  public FindWxArticleAdItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFindWxArticleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindWxArticleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_find_wx_article_ad and returns its binding cast to this type.
    return ViewDataBinding.<ItemFindWxArticleAdBinding>inflateInternal(inflater, R.layout.item_find_wx_article_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindWxArticleAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindWxArticleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFindWxArticleAdBinding>inflateInternal(inflater, R.layout.item_find_wx_article_ad, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_find_wx_article_ad tree.
   */
  public static ItemFindWxArticleAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindWxArticleAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFindWxArticleAdBinding)bind(component, view, R.layout.item_find_wx_article_ad);
  }
}
