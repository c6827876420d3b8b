/*
 * Binding for sm_layout. It exposes the two buttons and the value text view as public fields and
 * declares no bindable variable field, so callers set text and click handling directly on the
 * views. The inflate and bind overloads either create the layout or attach the binding to an
 * existing view, and the short forms forward the default component.
 */
package com.evtetec.cityorchard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.R;

public abstract class SmLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button queding;

  @NonNull
  public final Button quit;

  @NonNull
  public final TextView value;

  /**
   * The views are assigned by position, so a subclass that swaps the two Button arguments still
   * compiles but connects the wrong buttons.
   */
  protected SmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button queding, Button quit, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.queding = queding;
    this.quit = quit;
    this.value = value;
  }

  @NonNull
  public static SmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default-component form; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmLayoutBinding>inflateInternal(inflater, R.layout.sm_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root has no parent layout params.
    return ViewDataBinding.<SmLayoutBinding>inflateInternal(inflater, R.layout.sm_layout, null, false, component);
  }

  public static SmLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to SmLayoutBinding, so the view must belong to sm_layout.
    return (SmLayoutBinding)bind(component, view, R.layout.sm_layout);
  }
}
