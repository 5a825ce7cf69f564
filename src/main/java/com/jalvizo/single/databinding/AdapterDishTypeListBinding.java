/*
 * Declares the binding type for adapter_dish_type_list with one typed view, the TextView item, and
 * static factories that inflate that layout or bind an existing tree to it. Factories without a
 * component use DataBindingUtil's default component.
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
 * Typed view references for R.layout.adapter_dish_type_list.
 */
public abstract class AdapterDishTypeListBinding extends ViewDataBinding {
  /**
   * A child text view, not the root; only the concrete subclass keeps the root LinearLayout.
   */
  @NonNull
  public final TextView item;

  protected AdapterDishTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  @NonNull
  public static AdapterDishTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDishTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<AdapterDishTypeListBinding>inflateInternal(inflater, R.layout.adapter_dish_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDishTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDishTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached.
    return ViewDataBinding.<AdapterDishTypeListBinding>inflateInternal(inflater, R.layout.adapter_dish_type_list, null, false, component);
  }

  public static AdapterDishTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDishTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an adapter_dish_type_list tree.
    return (AdapterDishTypeListBinding)bind(component, view, R.layout.adapter_dish_type_list);
  }
}
