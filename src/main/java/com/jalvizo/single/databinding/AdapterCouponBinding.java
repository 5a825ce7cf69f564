/*
 * Declares typed view references for the adapter_coupon item layout, together with static
 * factories that inflate it or bind an existing tree. The root LinearLayout is exposed as item,
 * next to the logo image, the progress bar and three text views. Overloads without a component use
 * DataBindingUtil's default component and delegate to the ones that take one.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvizo.single.R;

/**
 * Typed view references for R.layout.adapter_coupon.
 */
public abstract class AdapterCouponBinding extends ViewDataBinding {
  /**
   * The layout's root view; the concrete subclass fills it from slot 0.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView offPercent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView promoCode;

  /**
   * Parameters come in field-name order, which differs from the slot order in the subclass, so
   * each argument is cast there from its own slot.
   */
  protected AdapterCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, ImageView logo, TextView name, TextView offPercent,
      ProgressBar progressBar, TextView promoCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.logo = logo;
    this.name = name;
    this.offPercent = offPercent;
    this.progressBar = progressBar;
    this.promoCode = promoCode;
  }

  @NonNull
  public static AdapterCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding for a fresh adapter_coupon tree; with attachToRoot false, the tree is not
    // added to root.
    return ViewDataBinding.<AdapterCouponBinding>inflateInternal(inflater, R.layout.adapter_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCouponBinding>inflateInternal(inflater, R.layout.adapter_coupon, null, false, component);
  }

  public static AdapterCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an adapter_coupon tree for this cast to hold.
    return (AdapterCouponBinding)bind(component, view, R.layout.adapter_coupon);
  }
}
