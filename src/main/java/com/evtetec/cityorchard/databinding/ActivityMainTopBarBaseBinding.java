/*
 * Exposes the four id-bearing views of the top-bar base layout as typed fields, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_main_top_bar_base, and
 * both bind overloads end in ViewDataBinding.bind with the same id. The concrete binding returned
 * is therefore picked by the data binding library from the layout id, not here. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.evtetec.cityorchard.R;

/**
 * Binding for R.layout.activity_main_top_bar_base: the title bar (back button, title) and the content's frame.
 */
public abstract class ActivityMainTopBarBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views in already cast. Their order in this parameter list, not their
   * slot in the layout's id map, decides which field each one lands in. _localFieldCount is passed
   * straight to the base class as the number of observed local fields.
   */
  protected ActivityMainTopBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLeft, FrameLayout flContent, RelativeLayout titleBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.flContent = flContent;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMainTopBarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; the call then resolves to the
    // four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainTopBarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_top_bar_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainTopBarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainTopBarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainTopBarBaseBinding>inflateInternal(inflater, R.layout.activity_main_top_bar_base, null, false, component);
  }

  public static ActivityMainTopBarBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainTopBarBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated activity_main_top_bar_base layout,
    // because the library picks the binding class from that layout id.
    return (ActivityMainTopBarBaseBinding)bind(component, view, R.layout.activity_main_top_bar_base);
  }
}
