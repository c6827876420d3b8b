/*
 * Typed binding for activity_bind_phone that exposes the back ImageView, the phone and SMS-code
 * EditTexts, the submit Button, the tvRegister TextView and the root LinearLayout. A subclass
 * passes these views into the protected constructor, which stores them in final fields. Static
 * inflate and bind methods produce instances for R.layout.activity_bind_phone, with the component
 * defaulting to DataBindingUtil.getDefaultComponent().
 */
package com.evtetec.cityorchard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.R;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  /**
   * The field root is the layout's LinearLayout; it is distinct from the ViewGroup root parameter
   * of the inflate methods, which is only a parent.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvRegister;

  /**
   * Parameters follow alphabetical field order, not layout order. Both EditTexts share a type, so
   * swapping etPhone and etSmsCode would still compile yet store each view in the other's field.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, Button btnSubmit, EditText etPhone, EditText etSmsCode, LinearLayout root,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.root = root;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whether or not the view is attached to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
