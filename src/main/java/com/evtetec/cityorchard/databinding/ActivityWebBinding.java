/*
 * Gives the web-page screen typed access to its nine views, among them three ImageViewBase
 * buttons, two ProgressBars and a MyWebView, and offers static factories that create the binding.
 * The inflate factories build a new view tree from R.layout.activity_web. The bind factories wrap
 * a tree that already exists. All of them end in a ViewDataBinding call, which creates the
 * concrete subclass and hands it the views it located. The final fields are set once in the
 * constructor and never change afterwards.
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

/**
 * Binding for R.layout.activity_web. Each field is a view with an id in that layout.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewBase btnBack;

  @NonNull
  public final ImageViewBase btnClose;

  @NonNull
  public final ImageViewBase btnRefresh;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextViewBase tvTitle;

  @NonNull
  public final ProgressBar webPb;

  @NonNull
  public final ProgressBar webPbCenter;

  @NonNull
  public final MyWebView wvWeb;

  /**
   * Each view argument goes to the field of the same name. The three ImageViewBase buttons share a
   * type, so swapping two of those arguments would still compile and would wire the wrong button.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewBase btnBack, ImageViewBase btnClose, ImageViewBase btnRefresh,
      RelativeLayout rlRoot, RelativeLayout toolbar, TextViewBase tvTitle, ProgressBar webPb,
      ProgressBar webPbCenter, MyWebView wvWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnRefresh = btnRefresh;
    this.rlRoot = rlRoot;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webPb = webPb;
    this.webPbCenter = webPbCenter;
    this.wvWeb = wvWeb;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, so callers need not hold
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout parameters, and it may be null.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and carries no layout
    // parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated elsewhere instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding to this type, so view is expected to be the
    // root of an activity_web tree. Unlike the inflate factories, the result carries no non-null
    // annotation.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
