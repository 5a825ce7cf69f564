/*
 * Gives the six views of the adapter_home_restro_list_item layout as typed final fields, and
 * offers static factories that either inflate that layout or wrap a view tree that already exists.
 * Every factory ends in the data binding library, which builds the concrete binding class for this
 * layout and returns it as this abstract type. The plain overloads look up the app-wide default
 * binding component, while the deprecated ones take a component from the caller.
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
 * Typed view references for R.layout.adapter_home_restro_list_item.
 */
public abstract class AdapterHomeRestroListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView number;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView restLogo;

  @NonNull
  public final TextView restroDesc;

  @NonNull
  public final TextView restroName;

  /**
   * Called only by a concrete subclass, which passes views it has already found in the inflated
   * tree. The local field count goes to the base class, which sizes its tracking of observable
   * fields from it. Parameters follow the alphabetical order of the field names.
   */
  protected AdapterHomeRestroListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, TextView number, ProgressBar progressBar, ImageView restLogo,
      TextView restroDesc, TextView restroName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.number = number;
    this.progressBar = progressBar;
    this.restLogo = restLogo;
    this.restroDesc = restroDesc;
    this.restroName = restroName;
  }

  /**
   * With attachToRoot true, the inflated row is added to root. With false, root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static AdapterHomeRestroListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHomeRestroListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding the library
    // creates for it.
    return ViewDataBinding.<AdapterHomeRestroListItemBinding>inflateInternal(inflater, R.layout.adapter_home_restro_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeRestroListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHomeRestroListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeRestroListItemBinding>inflateInternal(inflater, R.layout.adapter_home_restro_list_item, null, false, component);
  }

  public static AdapterHomeRestroListItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeRestroListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns the general ViewDataBinding type.
    return (AdapterHomeRestroListItemBinding)bind(component, view, R.layout.adapter_home_restro_list_item);
  }
}
