/*
 * Gives typed access to the views of R.layout.activity_home: a title, back and bookmarks buttons,
 * four bar images (home, coupon, cart, profile) and a CircularTextView. The inflate overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and defer to the overloads that
 * take one, which pass the layout id to ViewDataBinding.inflateInternal. bind wraps an
 * already-inflated view.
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
import android.widget.TextView;

import com.jalvizo.single.R;
import com.jalvizo.single.domain.constant.CircularTextView;

/**
 * Typed view references for R.layout.activity_home.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBookmarks;

  @NonNull
  public final ImageView cart;

  /**
   * This is an app-defined view; the layout must use this class for the subclass's cast to
   * succeed.
   */
  @NonNull
  public final CircularTextView circularTextView;

  @NonNull
  public final ImageView coupon;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in name order; the subclass takes each one from its layout slot, for example
   * cart from slot 6 and tvTitle from slot 2.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnBookmarks, ImageView cart, CircularTextView circularTextView,
      ImageView coupon, ImageView home, ImageView profile, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnBookmarks = btnBookmarks;
    this.cart = cart;
    this.circularTextView = circularTextView;
    this.coupon = coupon;
    this.home = home;
    this.profile = profile;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the caller places the returned root.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view from
    // activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
