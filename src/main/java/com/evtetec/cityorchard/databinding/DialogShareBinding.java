/*
 * Gives dialog code typed access to three TextView buttons in the dialog_share layout and supplies
 * static factories that produce the binding. The inflate factories create a new tree from
 * R.layout.dialog_share. The bind factories wrap a tree that is already inflated. Each factory
 * funnels into a ViewDataBinding call, which builds the concrete subclass, and that subclass fills
 * the three final fields once through the constructor.
 */
package com.evtetec.cityorchard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetec.cityorchard.R;

/**
 * Typed holder for the views of R.layout.dialog_share, the bottom sheet of ShareDialog and
 * ShareWithDialog: share to a WeChat chat, to Moments, and save.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnSharePyq;

  @NonNull
  public final TextView btnShareWx;

  /**
   * The three arguments share the TextView type, so a swapped pair would compile and attach a
   * field to the wrong button. Callers must pass them as btnSave, btnSharePyq, btnShareWx.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, TextView btnSharePyq, TextView btnShareWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnSharePyq = btnSharePyq;
    this.btnShareWx = btnShareWx;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With it false, root only provides
    // layout parameters and may be null.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the tree is not attached anywhere and gets no parent layout
    // parameters.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding to this type. view is expected to be the root of a
    // dialog_share tree, and the result carries no non-null annotation.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
