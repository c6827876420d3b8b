/*
 * Holds the close ImageView of the dialog_read layout and offers static inflate and bind methods
 * that return a typed binding for it. Overloads without a component pass DataBindingUtil's default
 * component to the overload that takes one. That overload calls inflateInternal or the base bind
 * with R.layout.dialog_read.
 */
package com.evtetec.cityorchard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.R;

public abstract class DialogReadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * Keeps the close view that the concrete subclass supplies.
   */
  protected DialogReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
  }

  @NonNull
  public static DialogReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot is ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReadBinding>inflateInternal(inflater, R.layout.dialog_read, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned view.
    return ViewDataBinding.<DialogReadBinding>inflateInternal(inflater, R.layout.dialog_read, null, false, component);
  }

  public static DialogReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_read.
    return (DialogReadBinding)bind(component, view, R.layout.dialog_read);
  }
}
