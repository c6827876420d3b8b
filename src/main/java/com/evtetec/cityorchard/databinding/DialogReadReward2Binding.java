/*
 * Gives typed access to the reward image and the two text views of the dialog_read_reward2 layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and each bind overload ends in
 * the inherited bind, always with that same layout id. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.evtetec.cityorchard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.R;

public abstract class DialogReadReward2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgReward;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTime;

  protected DialogReadReward2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgReward, TextView tvReward, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgReward = imgReward;
    this.tvReward = tvReward;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogReadReward2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only lends layout parameters; when it
    // is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReadReward2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReadReward2Binding>inflateInternal(inflater, R.layout.dialog_read_reward2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReadReward2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReadReward2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from any container.
    return ViewDataBinding.<DialogReadReward2Binding>inflateInternal(inflater, R.layout.dialog_read_reward2, null, false, component);
  }

  public static DialogReadReward2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReadReward2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_read_reward2 layout for the cast to hold.
    return (DialogReadReward2Binding)bind(component, view, R.layout.dialog_read_reward2);
  }
}
