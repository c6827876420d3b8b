/*
 * Gives typed access to the container frame, the read text view, the toolbar and the title of the
 * fragment_feed layout. Callers get instances through the static factories. The inflate overloads
 * funnel into ViewDataBinding.inflateInternal with that layout id and the bind overloads into the
 * inherited bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evtetec.cityorchard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.TextViewBase;
import com.evtetec.cityorchard.R;

public abstract class FragmentFeedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView read;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Declared with the library's TextViewBase type, so code reading this field gets that subclass
   * without a cast.
   */
  @NonNull
  public final TextViewBase tvTitle;

  protected FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView read, RelativeLayout toolbar, TextViewBase tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.read = read;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root, if not null,
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, null, false, component);
  }

  public static FragmentFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_feed layout.
    return (FragmentFeedBinding)bind(component, view, R.layout.fragment_feed);
  }
}
