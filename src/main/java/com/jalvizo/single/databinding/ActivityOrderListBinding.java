/*
 * Declares typed handles to the views of the activity_order_list layout, plus static factories
 * that produce them. A caller gets an instance either by inflating the layout with an inflate
 * overload or by wrapping an already inflated root with bind. Both routes go through the data
 * binding library, which builds the concrete subclass and passes the located views to the
 * protected constructor. The included toolbar arrives as its own ToolbarBinding and is registered
 * as a child binding, so its updates run with this one.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvizo.single.R;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView checkout;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final TextView items;

  @NonNull
  public final RecyclerView orderListRv;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView searchEdt;

  /**
   * The included layout is held as its own binding rather than as one view, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final View view4;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * sizes the library's table of observed fields.
   */
  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, TextView checkout, ImageView deleteImg, RelativeLayout headerView,
      TextView items, RecyclerView orderListRv, RelativeLayout relativeLayout, TextView searchEdt,
      ToolbarBinding toolbar, TextView totalAmount, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.checkout = checkout;
    this.deleteImg = deleteImg;
    this.headerView = headerView;
    this.items = items;
    this.orderListRv = orderListRv;
    this.relativeLayout = relativeLayout;
    this.searchEdt = searchEdt;
    this.toolbar = toolbar;
    // Registers the toolbar binding as a child, so rebinding this object can also flush the
    // toolbar's pending bindings.
    setContainedBinding(this.toolbar);
    this.totalAmount = totalAmount;
    this.view4 = view4;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_order_list and returns the binding the library created for it;
    // with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root is left unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  public static ActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from activity_order_list; the cast depends on
    // the library returning the subclass registered for that layout id.
    return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
  }
}
