/*
 * Holds typed references to the views of the activity_order_list's sibling layout
 * activity_payment, along with factory methods that create or attach a binding. Both inflate and
 * bind hand the layout id R.layout.activity_payment to the data binding library. The library
 * builds the concrete subclass, finds each view and passes them all to the protected constructor,
 * which stores them as final fields. The included toolbar is kept as a nested ToolbarBinding and
 * registered as a child so that its pending work runs whenever this binding executes.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvizo.single.R;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressEdit;

  @NonNull
  public final TextView checkout;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final TextView discountLbl;

  @NonNull
  public final RelativeLayout discountView;

  /**
   * Held as a RadioGroup rather than a plain view; rbDelivery and rbPickup are separate fields.
   */
  @NonNull
  public final RadioGroup filter;

  @NonNull
  public final RelativeLayout fullViewDetails;

  @NonNull
  public final TextView happyDisc;

  @NonNull
  public final TextView happyLbl;

  @NonNull
  public final RelativeLayout happyView;

  /**
   * The only editable text field here; the other text fields are TextView.
   */
  @NonNull
  public final EditText leaveMessage;

  @NonNull
  public final TextView leaveTitle;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView minimumTv;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final RadioButton rbDelivery;

  @NonNull
  public final RadioButton rbPickup;

  @NonNull
  public final TextView subTotal;

  /**
   * The included layout, exposed as a binding, so its inner views are reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userMobile;

  @NonNull
  public final TextView userName;

  /**
   * Argument order must match the order the subclass passes its cast views; a swap between two
   * views of the same type, such as the TextViews, compiles and silently binds the wrong view.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addressEdit, TextView checkout, TextView deliveryFee, TextView discountLbl,
      RelativeLayout discountView, RadioGroup filter, RelativeLayout fullViewDetails,
      TextView happyDisc, TextView happyLbl, RelativeLayout happyView, EditText leaveMessage,
      TextView leaveTitle, LinearLayout linearLayout2, TextView minimumTv, RecyclerView orderList,
      RadioButton rbDelivery, RadioButton rbPickup, TextView subTotal, ToolbarBinding toolbar,
      TextView totalPrice, TextView userAddress, TextView userMobile, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEdit = addressEdit;
    this.checkout = checkout;
    this.deliveryFee = deliveryFee;
    this.discountLbl = discountLbl;
    this.discountView = discountView;
    this.filter = filter;
    this.fullViewDetails = fullViewDetails;
    this.happyDisc = happyDisc;
    this.happyLbl = happyLbl;
    this.happyView = happyView;
    this.leaveMessage = leaveMessage;
    this.leaveTitle = leaveTitle;
    this.linearLayout2 = linearLayout2;
    this.minimumTv = minimumTv;
    this.orderList = orderList;
    this.rbDelivery = rbDelivery;
    this.rbPickup = rbPickup;
    this.subTotal = subTotal;
    this.toolbar = toolbar;
    // Makes the toolbar a child binding, so this binding's execute and pending checks also cover
    // the toolbar.
    setContainedBinding(this.toolbar);
    this.totalPrice = totalPrice;
    this.userAddress = userAddress;
    this.userMobile = userMobile;
    this.userName = userName;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; the four-argument form lets a caller supply
    // one instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached tree that the caller adds to a hierarchy.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_payment; the cast assumes the library returns the subclass
    // registered for that id.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
