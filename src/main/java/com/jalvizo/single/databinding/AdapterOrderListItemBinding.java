/*
 * Presents the nine text views of an order list row as typed fields, and offers static ways to
 * create the binding, either by inflating the adapter_order_list_item layout or by wrapping a view
 * that already exists. Each path ends in the data binding library, which returns the concrete
 * binding built for this layout. The row's root layout has no field here; callers reach it through
 * the base class's getRoot.
 */
package com.jalvizo.single.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvizo.single.R;

/**
 * Typed view references for R.layout.adapter_order_list_item.
 */
public abstract class AdapterOrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dishName;

  @NonNull
  public final TextView fm;

  @NonNull
  public final TextView hppyHour;

  @NonNull
  public final TextView om;

  @NonNull
  public final TextView orderItemNumber;

  @NonNull
  public final TextView orderListMinus;

  @NonNull
  public final TextView orderListPlus;

  @NonNull
  public final TextView restroName;

  @NonNull
  public final TextView total;

  /**
   * All nine views are TextViews, so the compiler cannot catch a swapped argument. The subclass
   * must pass them in exactly this order, which follows the alphabetical order of the field names.
   */
  protected AdapterOrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dishName, TextView fm, TextView hppyHour, TextView om, TextView orderItemNumber,
      TextView orderListMinus, TextView orderListPlus, TextView restroName, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dishName = dishName;
    this.fm = fm;
    this.hppyHour = hppyHour;
    this.om = om;
    this.orderItemNumber = orderItemNumber;
    this.orderListMinus = orderListMinus;
    this.orderListPlus = orderListPlus;
    this.restroName = restroName;
    this.total = total;
  }

  @NonNull
  public static AdapterOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id ties this class to its layout; inflateInternal inflates it and
    // returns the binding the library creates for it.
    return ViewDataBinding.<AdapterOrderListItemBinding>inflateInternal(inflater, R.layout.adapter_order_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false here, so nothing is attached.
    return ViewDataBinding.<AdapterOrderListItemBinding>inflateInternal(inflater, R.layout.adapter_order_list_item, null, false, component);
  }

  public static AdapterOrderListItemBinding bind(@NonNull View view) {
    // Builds a binding over an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general type, so the result is cast.
    return (AdapterOrderListItemBinding)bind(component, view, R.layout.adapter_order_list_item);
  }
}
