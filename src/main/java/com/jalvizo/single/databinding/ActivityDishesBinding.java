/*
 * Gives typed access to the views of R.layout.activity_dishes: five category images, a back
 * button, a menu bar, two RecyclerViews, and a totals row with a CircularTextView count and a
 * price text. The inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and defer to the overloads that take one, which pass the
 * layout id to ViewDataBinding.inflateInternal. bind wraps an already-inflated view.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvizo.single.R;
import com.jalvizo.single.domain.constant.CircularTextView;

/**
 * Typed view references for R.layout.activity_dishes.
 */
public abstract class ActivityDishesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView catList;

  @NonNull
  public final ImageView dishCat;

  @NonNull
  public final ImageView drinkCat;

  @NonNull
  public final RecyclerView itemListBasedOnCat;

  @NonNull
  public final ImageView offerCat;

  @NonNull
  public final ImageView pizzaCat;

  @NonNull
  public final ImageView setMenuCat;

  @NonNull
  public final LinearLayout toolbarMenu;

  /**
   * This is an app-defined view class; the layout must declare exactly this class, or the cast in
   * the subclass fails.
   */
  @NonNull
  public final CircularTextView totalItem;

  @NonNull
  public final RelativeLayout totalsRl;

  /**
   * The field name keeps the spelling of its view id, totol_price.
   */
  @NonNull
  public final TextView totolPrice;

  /**
   * Parameters are in name order; the subclass maps each one from its layout slot, for example
   * btnBack from slot 2 and toolbarMenu from slot 1.
   */
  protected ActivityDishesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RecyclerView catList, ImageView dishCat, ImageView drinkCat,
      RecyclerView itemListBasedOnCat, ImageView offerCat, ImageView pizzaCat, ImageView setMenuCat,
      LinearLayout toolbarMenu, CircularTextView totalItem, RelativeLayout totalsRl,
      TextView totolPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.catList = catList;
    this.dishCat = dishCat;
    this.drinkCat = drinkCat;
    this.itemListBasedOnCat = itemListBasedOnCat;
    this.offerCat = offerCat;
    this.pizzaCat = pizzaCat;
    this.setMenuCat = setMenuCat;
    this.toolbarMenu = toolbarMenu;
    this.totalItem = totalItem;
    this.totalsRl = totalsRl;
    this.totolPrice = totolPrice;
  }

  @NonNull
  public static ActivityDishesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDishesBinding>inflateInternal(inflater, R.layout.activity_dishes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDishesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached root for the caller to place.
    return ViewDataBinding.<ActivityDishesBinding>inflateInternal(inflater, R.layout.activity_dishes, null, false, component);
  }

  public static ActivityDishesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDishesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // activity_dishes.
    return (ActivityDishesBinding)bind(component, view, R.layout.activity_dishes);
  }
}
