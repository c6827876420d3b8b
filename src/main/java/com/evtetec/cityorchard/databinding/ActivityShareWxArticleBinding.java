/*
 * Exposes the seven id-bearing views of the article-share layout as typed fields, and offers
 * static ways to inflate R.layout.activity_share_wx_article or wrap its existing root. The inflate
 * overloads reach ViewDataBinding.inflateInternal, and the bind overloads reach
 * ViewDataBinding.bind. The library chooses the concrete class from the layout id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.evtetec.cityorchard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.R;

/**
 * Binding for R.layout.activity_share_wx_article. Each field is a view with an id in that layout.
 */
public abstract class ActivityShareWxArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnSharePyq;

  @NonNull
  public final TextView btnShareWx;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View emptyBottom;

  /**
   * Also a plain View, with the same limit as emptyBottom.
   */
  @NonNull
  public final View emptyTop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters run in field-name order. The subclass must match it, because the three TextViews
   * and the two Views would also compile in the wrong order.
   */
  protected ActivityShareWxArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView btnSharePyq, TextView btnShareWx, View emptyBottom, View emptyTop,
      TextView tvTime, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSharePyq = btnSharePyq;
    this.btnShareWx = btnShareWx;
    this.emptyBottom = emptyBottom;
    this.emptyTop = emptyTop;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityShareWxArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareWxArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareWxArticleBinding>inflateInternal(inflater, R.layout.activity_share_wx_article, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareWxArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareWxArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back detached, so the caller adds it to a container or window.
    return ViewDataBinding.<ActivityShareWxArticleBinding>inflateInternal(inflater, R.layout.activity_share_wx_article, null, false, component);
  }

  public static ActivityShareWxArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareWxArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated activity_share_wx_article layout.
    return (ActivityShareWxArticleBinding)bind(component, view, R.layout.activity_share_wx_article);
  }
}
