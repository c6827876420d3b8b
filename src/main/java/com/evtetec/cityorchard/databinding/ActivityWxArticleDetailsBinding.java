/*
 * Holds eight views from the activity_wx_article_details layout: a banner container, a back
 * button, a share text, the root and toolbar layouts, two progress bars and a MyWebView. Static
 * inflate and bind methods return a typed binding for that layout. Overloads without a component
 * pass DataBindingUtil's default component to the overloads that have one. Those call
 * inflateInternal or the base bind with R.layout.activity_wx_article_details.
 */
package com.evtetec.cityorchard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ImageViewBase;
import com.base.library.widget.TextViewBase;
import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.view.MyWebView;

public abstract class ActivityWxArticleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final ImageViewBase btnBack;

  @NonNull
  public final TextViewBase btnShare;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ProgressBar webPb;

  @NonNull
  public final ProgressBar webPbCenter;

  @NonNull
  public final MyWebView wvWeb;

  /**
   * Only assigns the fields. The subclass picks the views, so the parameter order here has to
   * match the order its casts use.
   */
  protected ActivityWxArticleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bannerAd, ImageViewBase btnBack, TextViewBase btnShare,
      RelativeLayout rlRoot, RelativeLayout toolbar, ProgressBar webPb, ProgressBar webPbCenter,
      MyWebView wvWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.rlRoot = rlRoot;
    this.toolbar = toolbar;
    this.webPb = webPb;
    this.webPbCenter = webPbCenter;
    this.wvWeb = wvWeb;
  }

  @NonNull
  public static ActivityWxArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only matters when root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflating overloads end up here or in the two-argument variant below, both with the same
    // layout resource.
    return ViewDataBinding.<ActivityWxArticleDetailsBinding>inflateInternal(inflater, R.layout.activity_wx_article_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is not attached anywhere yet.
    return ViewDataBinding.<ActivityWxArticleDetailsBinding>inflateInternal(inflater, R.layout.activity_wx_article_details, null, false, component);
  }

  public static ActivityWxArticleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxArticleDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view comes from activity_wx_article_details.
    return (ActivityWxArticleDetailsBinding)bind(component, view, R.layout.activity_wx_article_details);
  }
}
