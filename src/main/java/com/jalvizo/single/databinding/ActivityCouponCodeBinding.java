/*
 * Gives typed access to the views of R.layout.activity_coupon_code and static ways to obtain it.
 * The inflate overloads without a component supply DataBindingUtil.getDefaultComponent() and defer
 * to the overloads that take one, which pass the layout id to ViewDataBinding.inflateInternal.
 * bind does the same for a view that is already inflated. The concrete subclass fills the fields
 * from the inflated tree.
 */
package com.jalvizo.single.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvizo.single.R;

/**
 * Typed view references for R.layout.activity_coupon_code.
 */
public abstract class ActivityCouponCodeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView couponCodeList;

  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityCouponCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView couponCodeList, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponCodeList = couponCodeList;
    this.toolbar = toolbar;
    // Registers the included toolbar's binding as contained in this one, so the two are linked for
    // rebinding. The toolbar field must be assigned before this call, because the call reads it.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityCouponCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponCodeBinding>inflateInternal(inflater, R.layout.activity_coupon_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false returns a root that is not attached anywhere; the
    // caller adds it, for example with setContentView.
    return ViewDataBinding.<ActivityCouponCodeBinding>inflateInternal(inflater, R.layout.activity_coupon_code, null, false, component);
  }

  public static ActivityCouponCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds only for a view inflated from
    // activity_coupon_code.
    return (ActivityCouponCodeBinding)bind(component, view, R.layout.activity_coupon_code);
  }
}
