/*
 * Holds the single MyWebView named wvWeb from the activity_yhxy layout. Static inflate and bind
 * methods return a typed binding for that layout. Each overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. That overload calls
 * inflateInternal or the base bind with R.layout.activity_yhxy, so every path builds or wraps that
 * same layout.
 */
package com.evtetec.cityorchard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.view.MyWebView;

public abstract class ActivityYhxyBinding extends ViewDataBinding {
  @NonNull
  public final MyWebView wvWeb;

  /**
   * Keeps the web view that a concrete subclass supplies from the inflated layout.
   */
  protected ActivityYhxyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyWebView wvWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvWeb = wvWeb;
  }

  @NonNull
  public static ActivityYhxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot is ignored and the new view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYhxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYhxyBinding>inflateInternal(inflater, R.layout.activity_yhxy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYhxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYhxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false means the caller attaches the returned root.
    return ViewDataBinding.<ActivityYhxyBinding>inflateInternal(inflater, R.layout.activity_yhxy, null, false, component);
  }

  public static ActivityYhxyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYhxyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from activity_yhxy.
    return (ActivityYhxyBinding)bind(component, view, R.layout.activity_yhxy);
  }
}
