/*
 * Gives typed access to twenty-one views of the toolbar layout, from its AppBarLayout and Toolbar
 * down to title texts, a SearchView and several image views, and offers static factories to create
 * the binding. Inflating goes through inflateInternal with the layout id, while binding an
 * existing tree goes through the base bind method. Each public overload without a component fills
 * in the library's default component; the deprecated ones take it from the caller. The fields are
 * final and set once in the constructor, so callers can hold them for the binding's lifetime.
 */
package com.jalvizo.single.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvizo.single.R;

/**
 * Typed view references for R.layout.toolbar, the app bar other layouts include.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionBtncross;

  @NonNull
  public final LinearLayout btnAct1;

  @NonNull
  public final FrameLayout btnAct2;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView done;

  /**
   * This is the support library SearchView, not android.widget.SearchView, so its listener types
   * come from the support package.
   */
  @NonNull
  public final SearchView edtsearchatgname;

  @NonNull
  public final ImageView imgAction2;

  @NonNull
  public final ImageView imgLogo;

  /**
   * An ImageButton, unlike the other image fields, which are plain ImageViews.
   */
  @NonNull
  public final ImageButton imgcross;

  @NonNull
  public final ImageView location;

  @NonNull
  public final TextView navigationName;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final RelativeLayout rlSearchtagname;

  @NonNull
  public final TextView title;

  /**
   * This is the support v7 Toolbar, which is the type needed when passing it to an AppCompat
   * activity's setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * AppBarLayout from the design support library.
   */
  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final LinearLayout toolbarLl;

  @NonNull
  public final LinearLayout toolbarMenu;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final LinearLayout tvTitleLl;

  /**
   * Parameters follow the alphabetical order of the field names. Many share a type (eight TextView
   * or ImageView pairs), so a subclass that swaps two of them would still compile but assign the
   * wrong view.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionBtncross, LinearLayout btnAct1, FrameLayout btnAct2, ImageView btnBack,
      TextView done, SearchView edtsearchatgname, ImageView imgAction2, ImageView imgLogo,
      ImageButton imgcross, ImageView location, TextView navigationName, ImageView notification,
      RelativeLayout rlSearchtagname, TextView title, Toolbar toolbar,
      AppBarLayout toolbarContainer, LinearLayout toolbarLl, LinearLayout toolbarMenu,
      TextView tvAction2, TextView tvSubTitle, LinearLayout tvTitleLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtncross = actionBtncross;
    this.btnAct1 = btnAct1;
    this.btnAct2 = btnAct2;
    this.btnBack = btnBack;
    this.done = done;
    this.edtsearchatgname = edtsearchatgname;
    this.imgAction2 = imgAction2;
    this.imgLogo = imgLogo;
    this.imgcross = imgcross;
    this.location = location;
    this.navigationName = navigationName;
    this.notification = notification;
    this.rlSearchtagname = rlSearchtagname;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLl = toolbarLl;
    this.toolbarMenu = toolbarMenu;
    this.tvAction2 = tvAction2;
    this.tvSubTitle = tvSubTitle;
    this.tvTitleLl = tvTitleLl;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the toolbar is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by the toolbar layout id and returns the binding the library generates.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the toolbar takes no layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so nothing is attached.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    // Wraps an already inflated toolbar tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the base bind returns the general binding type.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
