/*
 * Exposes the four views of the adapter_modifier_adapter layout as typed fields, with static
 * factories that inflate the layout or bind to an existing view through the data binding library.
 * The library picks the concrete class, and callers only ever see this abstract type. Overloads
 * without a component argument fill in the default binding component; those that take one are
 * deprecated.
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
import android.widget.TextView;

import com.jalvizo.single.R;

/**
 * Typed view references for R.layout.adapter_modifier_adapter.
 */
public abstract class AdapterModifierAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView item;

  @NonNull
  public final LinearLayout itemCL;

  @NonNull
  public final ImageView selection;

  /**
   * Parameters follow the alphabetical order of the field names, which the subclass must match
   * when it passes views from its bindings array.
   */
  protected AdapterModifierAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView item, LinearLayout itemCL, ImageView selection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.item = item;
    this.itemCL = itemCL;
    this.selection = selection;
  }

  @NonNull
  public static AdapterModifierAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterModifierAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout resource id to inflate the layout and create the matching
    // binding.
    return ViewDataBinding.<AdapterModifierAdapterBinding>inflateInternal(inflater, R.layout.adapter_modifier_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterModifierAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent and takes no layout parameters from
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterModifierAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterModifierAdapterBinding>inflateInternal(inflater, R.layout.adapter_modifier_adapter, null, false, component);
  }

  public static AdapterModifierAdapterBinding bind(@NonNull View view) {
    // Use this when the view tree already exists, for example one inflated by other code.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterModifierAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast from the general binding type the library returns.
    return (AdapterModifierAdapterBinding)bind(component, view, R.layout.adapter_modifier_adapter);
  }
}
