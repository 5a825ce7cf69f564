/*
 * Declares the typed handle for R.layout.activity_member, whose only field is the binding of an
 * included toolbar layout, plus the static ways to obtain it. Each inflate overload ends in
 * inflateInternal, using either the given component or DataBindingUtil's default. The bind
 * overloads attach to a view that is already inflated instead.
 */
package com.jalvizo.single.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvizo.single.R;

/**
 * Typed view references for R.layout.activity_member.
 */
public abstract class ActivityMemberBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers the toolbar binding as a child, so its pending work is run together with this
    // binding's.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout detached, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, null, false, component);
  }

  public static ActivityMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_member. The cast holds only for that layout.
    return (ActivityMemberBinding)bind(component, view, R.layout.activity_member);
  }
}
