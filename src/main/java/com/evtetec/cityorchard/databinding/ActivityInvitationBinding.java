/*
 * Declares the binding type for R.layout.activity_invitation and its static factories. The inflate
 * and bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward
 * to the overloads that take one. Those inflate the layout or look up the binding of an existing
 * view from it.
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

/**
 * Binding for R.layout.activity_invitation. It has no views with ids and no variables.
 */
public abstract class ActivityInvitationBinding extends ViewDataBinding {
  /**
   * Only the root view is involved, so the constructor passes nothing beyond the component, root
   * and local field count to ViewDataBinding.
   */
  protected ActivityInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, null, false, component);
  }

  public static ActivityInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInvitationBinding)bind(component, view, R.layout.activity_invitation);
  }
}
