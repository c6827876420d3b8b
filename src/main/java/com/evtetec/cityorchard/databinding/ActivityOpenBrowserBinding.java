/*
 * Base binding for the open-browser layout. It holds no view fields, so a caller gets only
 * getRoot() from it. Its inflate overloads funnel into ViewDataBinding.inflateInternal with
 * R.layout.activity_open_browser, and its bind overloads into ViewDataBinding.bind with the same
 * id. The overloads without a component supply DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for R.layout.activity_open_browser. It has no views with ids and no variables.
 */
public abstract class ActivityOpenBrowserBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments, since subclasses have no views to hand in.
   */
  protected ActivityOpenBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOpenBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenBrowserBinding>inflateInternal(inflater, R.layout.activity_open_browser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenBrowserBinding>inflateInternal(inflater, R.layout.activity_open_browser, null, false, component);
  }

  public static ActivityOpenBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an inflated activity_open_browser layout.
    return (ActivityOpenBrowserBinding)bind(component, view, R.layout.activity_open_browser);
  }
}
