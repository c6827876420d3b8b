/*
 * Typed binding for the act_test layout. Every static inflate and bind route ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.act_test. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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

public abstract class ActTestBinding extends ViewDataBinding {
  @NonNull
  public static ActTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a non-null root also supplies the
    // LayoutParams.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActTestBinding>inflateInternal(inflater, R.layout.act_test, null, false, component);
  }

  public static ActTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from the act_test layout.
    return (ActTestBinding)bind(component, view, R.layout.act_test);
  }

  /**
   * No view fields exist here, so only the component, root view and observed-field count reach
   * ViewDataBinding.
   */
  protected ActTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
