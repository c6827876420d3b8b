/*
 * Holds the RecyclerViewBase named rv from the activity_wx_article layout and offers static
 * inflate and bind methods that return a typed binding for it. Overloads without a component get
 * DataBindingUtil's default component and forward to the overload that has a component parameter.
 * That overload calls inflateInternal or the base bind with R.layout.activity_wx_article, so all
 * paths use the same layout.
 */
package com.evtetec.cityorchard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evtetec.cityorchard.R;

public abstract class ActivityWxArticleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewBase rv;

  /**
   * Stores the list view that a concrete subclass takes from the inflated layout.
   */
  protected ActivityWxArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewBase rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ActivityWxArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has no effect and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWxArticleBinding>inflateInternal(inflater, R.layout.activity_wx_article, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller has to add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<ActivityWxArticleBinding>inflateInternal(inflater, R.layout.activity_wx_article, null, false, component);
  }

  public static ActivityWxArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_wx_article.
    return (ActivityWxArticleBinding)bind(component, view, R.layout.activity_wx_article);
  }
}
