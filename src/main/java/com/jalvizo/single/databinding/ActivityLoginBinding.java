/*
 * Gives typed access to the views of R.layout.activity_login: user name and password fields, a
 * login button and two more buttons, a back image and three texts. The inflate overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and defer to the overloads that take one,
 * which pass the layout id to ViewDataBinding.inflateInternal. bind wraps an already-inflated
 * view. No include appears among its views, so it links no contained binding.
 */
package com.jalvizo.single.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvizo.single.R;

/**
 * Typed view references for R.layout.activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button facebookFull;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final Button googleFull;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView newUser;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView resName;

  @NonNull
  public final EditText userName;

  /**
   * Parameters are in name order, not layout order; a subclass must pass each view in that
   * position.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, Button facebookFull, TextView forgetPassword, Button googleFull,
      Button login, TextView newUser, EditText password, TextView resName, EditText userName) {
    // _localFieldCount sets the size of the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.facebookFull = facebookFull;
    this.forgetPassword = forgetPassword;
    this.googleFull = googleFull;
    this.login = login;
    this.newUser = newUser;
    this.password = password;
    this.resName = resName;
    this.userName = userName;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding created for this
    // layout id.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the returned root is placed by the caller.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
