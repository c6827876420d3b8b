/*
 * Typed binding for activity_bind_wx that exposes a phone EditText, an SMS-code EditText, the
 * btnSend TextView, the btnSubmit Button, the root LinearLayout and wvWeb, a MyWebView. The
 * protected constructor stores the views a subclass passes. Static inflate overloads build from
 * R.layout.activity_bind_wx, and bind wraps an already inflated view. Each fills in
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
 */
package com.evtetec.cityorchard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.R;
import com.evtetec.cityorchard.view.MyWebView;

public abstract class ActivityBindWxBinding extends ViewDataBinding {
  /**
   * Typed as TextView although its name starts with btn, so only TextView methods are available
   * without a cast.
   */
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MyWebView wvWeb;

  /**
   * Parameters run in alphabetical field order; etPhone and etSmsCode share a type, so the
   * compiler does not check their order.
   */
  protected ActivityBindWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSend, Button btnSubmit, EditText etPhone, EditText etSmsCode, LinearLayout root,
      MyWebView wvWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.btnSubmit = btnSubmit;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.root = root;
    this.wvWeb = wvWeb;
  }

  @NonNull
  public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_wx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false, so the caller adds the returned root view.
    return ViewDataBinding.<ActivityBindWxBinding>inflateInternal(inflater, R.layout.activity_bind_wx, null, false, component);
  }

  public static ActivityBindWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindWxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_bind_wx.
    return (ActivityBindWxBinding)bind(component, view, R.layout.activity_bind_wx);
  }
}
