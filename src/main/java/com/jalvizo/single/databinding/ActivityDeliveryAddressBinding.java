/*
 * Gives typed access to the five input fields, the save text and the included toolbar of
 * R.layout.activity_delivery_address, plus static factories. The inflate overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent() and defer to the overloads that
 * take one, which pass the layout id to ViewDataBinding.inflateInternal. bind wraps an
 * already-inflated view in the same way.
 */
package com.jalvizo.single.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvizo.single.R;

/**
 * Typed view references for R.layout.activity_delivery_address.
 */
public abstract class ActivityDeliveryAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText address;

  @NonNull
  public final EditText city;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pincode;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Parameters come in name order, not layout order, so the subclass must pass each view from its
   * own slot (address from slot 4, name from slot 2).
   */
  protected ActivityDeliveryAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText address, EditText city, EditText name, EditText phone, EditText pincode,
      TextView saveTv, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.city = city;
    this.name = name;
    this.phone = phone;
    this.pincode = pincode;
    this.saveTv = saveTv;
    this.toolbar = toolbar;
    // setContainedBinding needs the toolbar field already assigned, since its argument is read
    // from that field.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryAddressBinding>inflateInternal(inflater, R.layout.activity_delivery_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root detached, for the caller to place.
    return ViewDataBinding.<ActivityDeliveryAddressBinding>inflateInternal(inflater, R.layout.activity_delivery_address, null, false, component);
  }

  public static ActivityDeliveryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // activity_delivery_address.
    return (ActivityDeliveryAddressBinding)bind(component, view, R.layout.activity_delivery_address);
  }
}
