/*
 * Provides typed inflate and bind factories for R.layout.activity_optional, a layout with no views
 * exposed as fields. The short overloads look up DataBindingUtil's default component and forward
 * to the component overloads, which hand the layout id to the library.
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
 * Typed view references for R.layout.activity_optional.
 */
public abstract class ActivityOptionalBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 as the local field count, since nothing is observed.
   */
  protected ActivityOptionalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOptionalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot follows LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOptionalBinding>inflateInternal(inflater, R.layout.activity_optional, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied.
    return ViewDataBinding.<ActivityOptionalBinding>inflateInternal(inflater, R.layout.activity_optional, null, false, component);
  }

  public static ActivityOptionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOptionalBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_optional, otherwise the cast throws.
    return (ActivityOptionalBinding)bind(component, view, R.layout.activity_optional);
  }
}
