/*
 * Typed binding for activity_fullscreen_web that holds the rlRoot LinearLayout and the wvWeb
 * MyWebView. A subclass hands both views to the protected constructor. The static inflate methods
 * create instances from R.layout.activity_fullscreen_web, and bind attaches to an existing view,
 * using DataBindingUtil.getDefaultComponent() when the caller gives no component.
 */
package com.evtetec.cityorchard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.view.MyWebView;

public abstract class ActivityFullscreenWebBinding extends ViewDataBinding {
  /**
   * Named rlRoot but typed LinearLayout, so code using it gets LinearLayout methods.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final MyWebView wvWeb;

  /**
   * The two views are stored as passed, in alphabetical parameter order.
   */
  protected ActivityFullscreenWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlRoot, MyWebView wvWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.wvWeb = wvWeb;
  }

  @NonNull
  public static ActivityFullscreenWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullscreenWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent root supplies LayoutParams, and attachToRoot decides whether the view is also
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fullscreen_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullscreenWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullscreenWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFullscreenWebBinding>inflateInternal(inflater, R.layout.activity_fullscreen_web, null, false, component);
  }

  public static ActivityFullscreenWebBinding bind(@NonNull View view) {
    // Reuses an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullscreenWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from activity_fullscreen_web.
    return (ActivityFullscreenWebBinding)bind(component, view, R.layout.activity_fullscreen_web);
  }
}
