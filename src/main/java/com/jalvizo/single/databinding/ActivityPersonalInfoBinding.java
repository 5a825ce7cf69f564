/*
 * Provides typed access to the views of the activity_personal_info layout and the inflate and bind
 * factories that create it. Unlike the order and payment bindings, it has no nested binding: every
 * field is a plain view, so the constructor only stores what it is given and registers no child.
 * The concrete subclass that the data binding library picks for R.layout.activity_personal_info
 * locates the views and passes them in through the protected constructor.
 */
package com.jalvizo.single.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SearchView;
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

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionBtncross;

  @NonNull
  public final ImageView address;

  @NonNull
  public final LinearLayout btnAct1;

  @NonNull
  public final FrameLayout btnAct2;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView done;

  /**
   * This is the support library SearchView from android.support.v7.widget, not
   * android.widget.SearchView; code that casts or imports the framework class will not match this
   * field.
   */
  @NonNull
  public final SearchView edtsearchatgname;

  @NonNull
  public final ImageView imgAction2;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Typed as ImageButton, unlike the other image fields, which are ImageView.
   */
  @NonNull
  public final ImageButton imgcross;

  @NonNull
  public final ImageView location;

  @NonNull
  public final ImageView login;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final RelativeLayout rlSearchtagname;

  @NonNull
  public final LinearLayout toolbarLl;

  @NonNull
  public final LinearLayout toolbarMenu;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout tvTitleLl;

  /**
   * Despite its name this field is a TextView, so text methods can be called on it directly.
   */
  @NonNull
  public final TextView view;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View view5;

  /**
   * Called only by the concrete subclass; with no included layout there is no setContainedBinding
   * step, unlike the other bindings.
   */
  protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionBtncross, ImageView address, LinearLayout btnAct1, FrameLayout btnAct2,
      ImageView btnBack, TextView done, SearchView edtsearchatgname, ImageView imgAction2,
      ImageView imgLogo, ImageButton imgcross, ImageView location, ImageView login,
      ImageView notification, RelativeLayout rlSearchtagname, LinearLayout toolbarLl,
      LinearLayout toolbarMenu, TextView tvAction2, TextView tvSubTitle, TextView tvTitle,
      LinearLayout tvTitleLl, TextView view, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtncross = actionBtncross;
    this.address = address;
    this.btnAct1 = btnAct1;
    this.btnAct2 = btnAct2;
    this.btnBack = btnBack;
    this.done = done;
    this.edtsearchatgname = edtsearchatgname;
    this.imgAction2 = imgAction2;
    this.imgLogo = imgLogo;
    this.imgcross = imgcross;
    this.location = location;
    this.login = login;
    this.notification = notification;
    this.rlSearchtagname = rlSearchtagname;
    this.toolbarLl = toolbarLl;
    this.toolbarMenu = toolbarMenu;
    this.tvAction2 = tvAction2;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleLl = tvTitleLl;
    this.view = view;
    this.view5 = view5;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_personal_info and returns the binding the library creates for it;
    // root and attachToRoot follow LayoutInflater's rules.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root to a hierarchy.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
  }

  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a root already inflated from activity_personal_info; the cast depends on the library
    // returning the subclass registered for that layout id.
    return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }
}
