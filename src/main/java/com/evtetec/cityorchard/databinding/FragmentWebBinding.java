/*
 * Holds the four id'd views of fragment_web as final fields and provides the inflate and bind
 * entry points that return this type. The constructor just stores the views given by
 * FragmentWebBindingImpl, in parameter order. Overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads, which call into ViewDataBinding
 * with R.layout.fragment_web.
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

import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.view.MyWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of R.layout.fragment_web: a MyWebView inside a SmartRefreshLayout,
 * its load progress bar and the banner ad container.
 */
public abstract class FragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ProgressBar webPb;

  @NonNull
  public final MyWebView wvWeb;

  /**
   * The argument order must match the casts in FragmentWebBindingImpl. After the count come the
   * four views in field order.
   */
  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bannerAd, SmartRefreshLayout refreshLayout, ProgressBar webPb,
      MyWebView wvWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.refreshLayout = refreshLayout;
    this.webPb = webPb;
    this.wvWeb = wvWeb;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only lends its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_web and returns its binding cast to this type.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the views get no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  /**
   * The view must be the root of a fragment_web tree. The layout id is passed on so the library
   * knows which binding to build.
   */
  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
  }
}
