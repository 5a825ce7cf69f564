/*
 * Declares typed references to the views of the activity_restro_details layout, plus static
 * factories that inflate that layout or bind an existing tree to it. Each overload without a
 * component argument fills in DataBindingUtil's default component and delegates to the deprecated
 * overload that takes one. A concrete subclass supplies the view instances, including the included
 * toolbar's own binding, through the protected constructor.
 */
package com.jalvizo.single.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvizo.single.R;

/**
 * Typed view references for R.layout.activity_restro_details.
 */
public abstract class ActivityRestroDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView restLogo;

  @NonNull
  public final TextView restroAddress;

  @NonNull
  public final TextView restroDesc;

  @NonNull
  public final TextView restroEmail;

  @NonNull
  public final TextView restroName;

  @NonNull
  public final TextView restroPhone;

  /**
   * A nested binding for the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityRestroDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView restLogo, TextView restroAddress, TextView restroDesc, TextView restroEmail,
      TextView restroName, TextView restroPhone, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restLogo = restLogo;
    this.restroAddress = restroAddress;
    this.restroDesc = restroDesc;
    this.restroEmail = restroEmail;
    this.restroName = restroName;
    this.restroPhone = restroPhone;
    this.toolbar = toolbar;
    // Marks the toolbar binding as contained in this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityRestroDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestroDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree stays
    // detached.
    return ViewDataBinding.<ActivityRestroDetailsBinding>inflateInternal(inflater, R.layout.activity_restro_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestroDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestroDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityRestroDetailsBinding>inflateInternal(inflater, R.layout.activity_restro_details, null, false, component);
  }

  public static ActivityRestroDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestroDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_restro_details tree, because the cast assumes the
    // returned binding is of this layout's type.
    return (ActivityRestroDetailsBinding)bind(component, view, R.layout.activity_restro_details);
  }
}
