/*
 * Holds the single MyWebView named wvWeb from the activity_yszc layout and offers static inflate
 * and bind methods that return a typed binding for it. Overloads without a component parameter
 * pass DataBindingUtil's default component to the overload that has one. That overload calls
 * inflateInternal or the base bind with R.layout.activity_yszc, so all entry points build or wrap
 * that layout.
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

public abstract class ActivityYszcBinding extends ViewDataBinding {
  @NonNull
  public final MyWebView wvWeb;

  /**
   * Stores the web view that the concrete subclass takes from the inflated layout.
   */
  protected ActivityYszcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyWebView wvWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvWeb = wvWeb;
  }

  @NonNull
  public static ActivityYszcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the view to root only if root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYszcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYszcBinding>inflateInternal(inflater, R.layout.activity_yszc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYszcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYszcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to place the root.
    return ViewDataBinding.<ActivityYszcBinding>inflateInternal(inflater, R.layout.activity_yszc, null, false, component);
  }

  public static ActivityYszcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYszcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being part of an activity_yszc layout.
    return (ActivityYszcBinding)bind(component, view, R.layout.activity_yszc);
  }
}
