/*
 * Exposes item_find_wx_article_one's share button and title text view as final fields, keeps a
 * bindable item, and offers inflate and bind entry points that return this type. The constructor
 * stores the two views in the order the subclass passes them. setItem is left to the subclass.
 * getItem returns the stored item, which is null until one is set.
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
import com.evtetec.cityorchard.item.FindWxArticleOneItem;

/**
 * Base binding for item_find_wx_article_one. FindWxArticleOneItem sets the title and the share
 * listener itself; the bindable item is held but no expression reads it.
 */
public abstract class ItemFindWxArticleOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FindWxArticleOneItem mItem;

  /**
   * btnShare comes before tvTitle, and the subclass must pass its casts in this order.
   */
  protected ItemFindWxArticleOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnShare, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete binding decides how a new item is stored and whether it marks
   * anything dirty.
   */
  public abstract void setItem(@Nullable FindWxArticleOneItem item);

  @Nullable
  public FindWxArticleOneItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFindWxArticleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component. With attachToRoot false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindWxArticleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_find_wx_article_one and returns its binding cast to this type.
    return ViewDataBinding.<ItemFindWxArticleOneBinding>inflateInternal(inflater, R.layout.item_find_wx_article_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindWxArticleOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindWxArticleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemFindWxArticleOneBinding>inflateInternal(inflater, R.layout.item_find_wx_article_one, null, false, component);
  }

  public static ItemFindWxArticleOneBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_find_wx_article_one tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindWxArticleOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed tells the library which binding to build, which is why this cast holds.
    return (ItemFindWxArticleOneBinding)bind(component, view, R.layout.item_find_wx_article_one);
  }
}
