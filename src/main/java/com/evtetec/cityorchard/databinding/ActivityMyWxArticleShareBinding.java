/*
 * Gives typed access to the single RecyclerViewBase with an id in the article-share list layout,
 * and offers static ways to obtain the binding. The inflate and bind overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_my_wx_article_share, so the concrete subclass returned is chosen by the
 * library from that layout id.
 */
package com.evtetec.cityorchard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evtetec.cityorchard.R;

/**
 * Binding for R.layout.activity_my_wx_article_share. Each field is a view with an id in that layout.
 */
public abstract class ActivityMyWxArticleShareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewBase rv;

  /**
   * rv is set only here, from the subclass's view lookup, so it always refers to the list inside
   * this binding's own view tree.
   */
  protected ActivityMyWxArticleShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewBase rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ActivityMyWxArticleShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params, and only when it is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWxArticleShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWxArticleShareBinding>inflateInternal(inflater, R.layout.activity_my_wx_article_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWxArticleShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWxArticleShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attach mean the caller must place getRoot() in a hierarchy
    // itself.
    return ViewDataBinding.<ActivityMyWxArticleShareBinding>inflateInternal(inflater, R.layout.activity_my_wx_article_share, null, false, component);
  }

  public static ActivityMyWxArticleShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWxArticleShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an inflated activity_my_wx_article_share
    // layout.
    return (ActivityMyWxArticleShareBinding)bind(component, view, R.layout.activity_my_wx_article_share);
  }
}
