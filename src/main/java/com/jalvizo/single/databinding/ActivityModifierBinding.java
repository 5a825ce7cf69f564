/*
 * Holds typed references to six views of R.layout.activity_modifier: one ImageView, two
 * RecyclerViews and three TextViews. A subclass fills them once from the mapped view array. The
 * static inflate and bind overloads are how callers get an instance, and each passes the layout id
 * to the data binding library.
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
import android.widget.TextView;

import com.jalvizo.single.R;

/**
 * Typed view references for R.layout.activity_modifier.
 */
public abstract class ActivityModifierBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView fmListRv;

  @NonNull
  public final RecyclerView omListRv;

  @NonNull
  public final TextView searchEdt;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView title;

  /**
   * The fields are final and set only here, so each reference stays tied to a single inflated tree
   * for the life of the binding.
   */
  protected ActivityModifierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, RecyclerView fmListRv, RecyclerView omListRv, TextView searchEdt,
      TextView submitTv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.fmListRv = fmListRv;
    this.omListRv = omListRv;
    this.searchEdt = searchEdt;
    this.submitTv = submitTv;
    this.title = title;
  }

  @NonNull
  public static ActivityModifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, true adds the new tree to root, while false uses root only to build
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifierBinding>inflateInternal(inflater, R.layout.activity_modifier, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no parent layout params until the caller attaches it.
    return ViewDataBinding.<ActivityModifierBinding>inflateInternal(inflater, R.layout.activity_modifier, null, false, component);
  }

  public static ActivityModifierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifierBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view already inflated from activity_modifier, reusing one already
    // set on the view if present.
    return (ActivityModifierBinding)bind(component, view, R.layout.activity_modifier);
  }
}
