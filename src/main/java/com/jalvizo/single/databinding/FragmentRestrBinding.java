/*
 * Exposes four views of the fragment_restr layout as typed fields: an EditText, an ImageView, a
 * support RecyclerView and a TextView. Static factories inflate the layout or bind an existing
 * view through the data binding library, which returns the concrete binding. The deprecated
 * overloads take an explicit component, and the others use the default one.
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
import android.widget.TextView;

import com.jalvizo.single.R;

/**
 * Typed view references for R.layout.fragment_restr.
 */
public abstract class FragmentRestrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final RecyclerView restroList;

  @NonNull
  public final EditText searchEdt;

  @NonNull
  public final TextView userName;

  /**
   * Views arrive in the alphabetical order of the field names; the subclass orders its array slots
   * to match.
   */
  protected FragmentRestrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSearch, RecyclerView restroList, EditText searchEdt, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.restroList = restroList;
    this.searchEdt = searchEdt;
    this.userName = userName;
  }

  @NonNull
  public static FragmentRestrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRestrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal ties this class to its layout resource and returns the binding the library
    // builds.
    return ViewDataBinding.<FragmentRestrBinding>inflateInternal(inflater, R.layout.fragment_restr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRestrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRestrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result stands alone.
    return ViewDataBinding.<FragmentRestrBinding>inflateInternal(inflater, R.layout.fragment_restr, null, false, component);
  }

  public static FragmentRestrBinding bind(@NonNull View view) {
    // Wraps an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestrBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts from the general type returned by the base bind.
    return (FragmentRestrBinding)bind(component, view, R.layout.fragment_restr);
  }
}
