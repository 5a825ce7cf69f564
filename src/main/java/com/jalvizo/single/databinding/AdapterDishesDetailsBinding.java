/*
 * Declares typed references to the views of the adapter_dishes_details layout, plus static
 * factories to inflate or bind it. The root LinearLayout is exposed as secondView, beside three
 * text views for the dish name, description and price. Overloads without a component pass
 * DataBindingUtil's default component to those that take one.
 */
package com.jalvizo.single.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvizo.single.R;

/**
 * Typed view references for R.layout.adapter_dishes_details.
 */
public abstract class AdapterDishesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dishDesc;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final TextView dishPrice;

  /**
   * The root view of the layout; the subclass passes slot 0 here.
   */
  @NonNull
  public final LinearLayout secondView;

  /**
   * Parameters follow field-name order, so the subclass passes dishDesc from slot 2 before
   * dishName from slot 1.
   */
  protected AdapterDishesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dishDesc, TextView dishName, TextView dishPrice, LinearLayout secondView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dishDesc = dishDesc;
    this.dishName = dishName;
    this.dishPrice = dishPrice;
    this.secondView = secondView;
  }

  @NonNull
  public static AdapterDishesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDishesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_dishes_details under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<AdapterDishesDetailsBinding>inflateInternal(inflater, R.layout.adapter_dishes_details, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDishesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDishesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives a detached tree: the parent is null and nothing is attached.
    return ViewDataBinding.<AdapterDishesDetailsBinding>inflateInternal(inflater, R.layout.adapter_dishes_details, null, false, component);
  }

  public static AdapterDishesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDishesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an adapter_dishes_details tree for the cast to hold.
    return (AdapterDishesDetailsBinding)bind(component, view, R.layout.adapter_dishes_details);
  }
}
