/*
 * Exposes typed references to the views of R.layout.activity_profile_edit: seven EditText inputs,
 * a TextInputLayout, an ImageView, a TextView, and the binding of an included toolbar layout. A
 * subclass supplies all of them once through the constructor, which also registers the toolbar
 * binding as a child. Callers obtain instances through the static inflate overloads for a new
 * tree, or through bind for a tree that is already inflated.
 */
package com.jalvizo.single.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvizo.single.R;

/**
 * Typed view references for R.layout.activity_profile_edit.
 */
public abstract class ActivityProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText address;

  @NonNull
  public final EditText city;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final TextView saveTv;

  /**
   * This is a nested binding rather than a view, so the toolbar's own views are reached through
   * its fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final EditText zipcode;

  /**
   * Parameters come in the same alphabetical order as the fields, and a subclass must pass its
   * views in exactly this order.
   */
  protected ActivityProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText address, EditText city, EditText email, EditText firstName,
      TextInputLayout firstNameLayout, EditText lastName, EditText mobile, ImageView profileImg,
      TextView saveTv, ToolbarBinding toolbar, EditText zipcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.city = city;
    this.email = email;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.lastName = lastName;
    this.mobile = mobile;
    this.profileImg = profileImg;
    this.saveTv = saveTv;
    this.toolbar = toolbar;
    // Registers the included toolbar binding as a child right after it is stored, so its pending
    // work is tracked together with this binding's.
    setContainedBinding(this.toolbar);
    this.zipcode = zipcode;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches DataBindingUtil's default component. attachToRoot decides whether the tree is added
    // to root or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree for the caller to attach.
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, null, false, component);
  }

  public static ActivityProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from activity_profile_edit, because the cast fails for any
    // other layout.
    return (ActivityProfileEditBinding)bind(component, view, R.layout.activity_profile_edit);
  }
}
