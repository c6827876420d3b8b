/*
 * Holds three views from the dialog_friends_ask layout: a close ImageView, a LinearLayout for
 * share content and a LinearLayout named rootView. Static inflate and bind methods return the
 * typed binding. Each overload without a component passes DataBindingUtil's default component to
 * the overload that has one. That overload calls inflateInternal or the base bind with
 * R.layout.dialog_friends_ask.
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

public abstract class DialogFriendsAskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout llShareContent;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Stores the views that the concrete subclass pulls from the inflated layout, in the parameter
   * order given.
   */
  protected DialogFriendsAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, LinearLayout llShareContent, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.llShareContent = llShareContent;
    this.rootView = rootView;
  }

  @NonNull
  public static DialogFriendsAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot takes effect only when a non-null root is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFriendsAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the dialog_friends_ask layout and returns a binding for it, typed as
    // this class.
    return ViewDataBinding.<DialogFriendsAskBinding>inflateInternal(inflater, R.layout.dialog_friends_ask, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFriendsAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFriendsAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches, so the caller owns placing the returned
    // root.
    return ViewDataBinding.<DialogFriendsAskBinding>inflateInternal(inflater, R.layout.dialog_friends_ask, null, false, component);
  }

  public static DialogFriendsAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFriendsAskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to come from dialog_friends_ask.
    return (DialogFriendsAskBinding)bind(component, view, R.layout.dialog_friends_ask);
  }
}
