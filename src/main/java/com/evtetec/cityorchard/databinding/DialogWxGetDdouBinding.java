/*
 * Gives typed access to the close button image and the two linear layouts of the
 * dialog_wx_get_ddou layout. It is built either by inflating that layout or by wrapping a view
 * already inflated from it. The four inflate overloads all reach ViewDataBinding.inflateInternal
 * with the same layout id, and the two bind overloads reach the inherited bind. The shorter
 * overloads only fill in DataBindingUtil.getDefaultComponent().
 */
package com.evtetec.cityorchard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.R;

public abstract class DialogWxGetDdouBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout llShareContent;

  @NonNull
  public final LinearLayout rootView;

  /**
   * The three views come in already looked up, so the constructor only stores them, and the final
   * fields keep those same views for the binding's lifetime.
   */
  protected DialogWxGetDdouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, LinearLayout llShareContent, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.llShareContent = llShareContent;
    this.rootView = rootView;
  }

  @NonNull
  public static DialogWxGetDdouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWxGetDdouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWxGetDdouBinding>inflateInternal(inflater, R.layout.dialog_wx_get_ddou, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWxGetDdouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWxGetDdouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container layout parameters are applied to the root view.
    return ViewDataBinding.<DialogWxGetDdouBinding>inflateInternal(inflater, R.layout.dialog_wx_get_ddou, null, false, component);
  }

  public static DialogWxGetDdouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWxGetDdouBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWxGetDdouBinding)bind(component, view, R.layout.dialog_wx_get_ddou);
  }
}
