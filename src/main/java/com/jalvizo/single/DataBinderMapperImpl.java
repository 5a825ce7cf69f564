/*
 * Turns the root view of an inflated layout into the binding object for that layout, through the
 * overrides that the data binding library calls. A layout resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which maps it to a local number from 1 to 24. A switch on that number
 * checks the root view's tag against the expected tag string and then builds the matching binding
 * class. InnerLayoutIdLookup works the other way, from tag string to resource id, and
 * InnerBrLookup turns binding-variable ids into names. The tag strings appear both in the switch
 * and in InnerLayoutIdLookup, so a layout that is added or renamed must change in both places and
 * in the id table together. All tables are static and filled once in static initializers, so
 * instances hold no state of their own.
 */
package com.jalvizo.single;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvizo.single.databinding.ActivityCouponCodeBindingImpl;
import com.jalvizo.single.databinding.ActivityDeliveryAddressBindingImpl;
import com.jalvizo.single.databinding.ActivityDishesBindingImpl;
import com.jalvizo.single.databinding.ActivityHomeBindingImpl;
import com.jalvizo.single.databinding.ActivityLoginBindingImpl;
import com.jalvizo.single.databinding.ActivityMemberBindingImpl;
import com.jalvizo.single.databinding.ActivityModifierBindingImpl;
import com.jalvizo.single.databinding.ActivityNoNetworksBindingImpl;
import com.jalvizo.single.databinding.ActivityOptionalBindingImpl;
import com.jalvizo.single.databinding.ActivityOrderListBindingImpl;
import com.jalvizo.single.databinding.ActivityPaymentBindingImpl;
import com.jalvizo.single.databinding.ActivityPersonalInfoBindingImpl;
import com.jalvizo.single.databinding.ActivityProfileEditBindingImpl;
import com.jalvizo.single.databinding.ActivityRestroDetailsBindingImpl;
import com.jalvizo.single.databinding.ActivitySplashBindingImpl;
import com.jalvizo.single.databinding.AdapterCouponBindingImpl;
import com.jalvizo.single.databinding.AdapterDishTypeListBindingImpl;
import com.jalvizo.single.databinding.AdapterDishesDetailsBindingImpl;
import com.jalvizo.single.databinding.AdapterHomeRestroListItemBindingImpl;
import com.jalvizo.single.databinding.AdapterModifierAdapterBindingImpl;
import com.jalvizo.single.databinding.AdapterOrderListItemBindingImpl;
import com.jalvizo.single.databinding.FragmentProfileBindingImpl;
import com.jalvizo.single.databinding.FragmentRestrBindingImpl;
import com.jalvizo.single.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers lookups for this app's own layouts, and collectDependencies gives the library one
 * further mapper to consult as well.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout resource id to its local number. SparseIntArray.get returns 0 for an id
   * that was never put, which is why the local numbers start at 1 and 0 can mean "not one of these
   * layouts". The initial capacity of 24 matches the 24 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  /**
   * The local numbers run from 1 through 24 with no gaps or repeats, and each one is a case of the
   * switch in getDataBinder. A new layout therefore needs a new constant, a put in the static
   * block and a case.
   */
  private static final int LAYOUT_ACTIVITYCOUPONCODE = 1;

  private static final int LAYOUT_ACTIVITYDELIVERYADDRESS = 2;

  private static final int LAYOUT_ACTIVITYDISHES = 3;

  private static final int LAYOUT_ACTIVITYHOME = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMEMBER = 6;

  private static final int LAYOUT_ACTIVITYMODIFIER = 7;

  private static final int LAYOUT_ACTIVITYNONETWORKS = 8;

  private static final int LAYOUT_ACTIVITYOPTIONAL = 9;

  private static final int LAYOUT_ACTIVITYORDERLIST = 10;

  private static final int LAYOUT_ACTIVITYPAYMENT = 11;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 12;

  private static final int LAYOUT_ACTIVITYPROFILEEDIT = 13;

  private static final int LAYOUT_ACTIVITYRESTRODETAILS = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_ADAPTERCOUPON = 16;

  private static final int LAYOUT_ADAPTERDISHTYPELIST = 17;

  private static final int LAYOUT_ADAPTERDISHESDETAILS = 18;

  private static final int LAYOUT_ADAPTERHOMERESTROLISTITEM = 19;

  private static final int LAYOUT_ADAPTERMODIFIERADAPTER = 20;

  private static final int LAYOUT_ADAPTERORDERLISTITEM = 21;

  private static final int LAYOUT_FRAGMENTPROFILE = 22;

  private static final int LAYOUT_FRAGMENTRESTR = 23;

  /**
   * This is the highest local number, and it equals both the count of layouts and the capacity
   * given to each of the two tables.
   */
  private static final int LAYOUT_TOOLBAR = 24;

  static {
    // Keys are resource ids from R and values are the local numbers; a repeated key would replace
    // the earlier entry, so each layout is put once. For example, R.layout.activity_home is stored
    // with value 4, so getDataBinder sends that id to the LAYOUT_ACTIVITYHOME case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvizo.single.R.layout.activity_coupon_code, LAYOUT_ACTIVITYCOUPONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvizo.single.R.layout.activity_delivery_address, LAYOUT_ACTIVITYDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvizo.single.R.layout.activity_dishes, LAYOUT_ACTIVITYDISHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvizo.single.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvizo.single.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvizo.single.R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvizo.single.R.layout.activity_modifier, LAYOUT_ACTIVITYMODIFIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvizo.single.R.layout.activity_no_networks, LAYOUT_ACTIVITYNONETWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvizo.single.R.layout.activity_optional, LAYOUT_ACTIVITYOPTIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvizo.single.R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvizo.single.R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvizo.single.R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvizo.single.R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvizo.single.R.layout.activity_restro_details, LAYOUT_ACTIVITYRESTRODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvizo.single.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvizo.single.R.layout.adapter_coupon, LAYOUT_ADAPTERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvizo.single.R.layout.adapter_dish_type_list, LAYOUT_ADAPTERDISHTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvizo.single.R.layout.adapter_dishes_details, LAYOUT_ADAPTERDISHESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvizo.single.R.layout.adapter_home_restro_list_item, LAYOUT_ADAPTERHOMERESTROLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvizo.single.R.layout.adapter_modifier_adapter, LAYOUT_ADAPTERMODIFIERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvizo.single.R.layout.adapter_order_list_item, LAYOUT_ADAPTERORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvizo.single.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvizo.single.R.layout.fragment_restr, LAYOUT_FRAGMENTRESTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvizo.single.R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Takes the root view of one inflated layout and that layout's resource id, and returns a new
   * binding for it, or null when the id is not in the table. A known id whose root has a null tag
   * gets a RuntimeException. A known id whose tag differs from the expected string gets an
   * IllegalArgumentException that names the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id comes back as 0, fails the > 0 test and falls through to return null without
    // the tag ever being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views from layouts outside this table need
      // no tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number stored in the table has a case below, so a positive value always ends
      // in either a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOUPONCODE: {
          // The constant sits on the left of equals, so a tag of any type compares without a cast
          // and only the exact string passes. Trace: R.layout.activity_coupon_code gives 1, and a
          // tag "layout/activity_coupon_code_0" builds ActivityCouponCodeBindingImpl, while a tag
          // such as "layout/activity_home_0" reaches the throw below.
          if("layout/activity_coupon_code_0".equals(tag)) {
            return new ActivityCouponCodeBindingImpl(component, view);
          }
          // The received tag is joined into the message by string concatenation, so a tag of any
          // type shows up through its toString.
          throw new IllegalArgumentException("The tag for activity_coupon_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYADDRESS: {
          if("layout/activity_delivery_address_0".equals(tag)) {
            return new ActivityDeliveryAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISHES: {
          if("layout/activity_dishes_0".equals(tag)) {
            return new ActivityDishesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dishes is invalid. Received: " + tag);
        }
        // Each expected tag is the layout name with "layout/" in front and "_0" after it. It is
        // the same string that InnerLayoutIdLookup maps back to this layout's id.
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBER: {
          if("layout/activity_member_0".equals(tag)) {
            return new ActivityMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFIER: {
          if("layout/activity_modifier_0".equals(tag)) {
            return new ActivityModifierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modifier is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNONETWORKS: {
          if("layout/activity_no_networks_0".equals(tag)) {
            return new ActivityNoNetworksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_networks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTIONAL: {
          if("layout/activity_optional_0".equals(tag)) {
            return new ActivityOptionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_optional is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          if("layout/activity_personal_info_0".equals(tag)) {
            return new ActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEEDIT: {
          if("layout/activity_profile_edit_0".equals(tag)) {
            return new ActivityProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTRODETAILS: {
          if("layout/activity_restro_details_0".equals(tag)) {
            return new ActivityRestroDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restro_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOUPON: {
          if("layout/adapter_coupon_0".equals(tag)) {
            return new AdapterCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDISHTYPELIST: {
          if("layout/adapter_dish_type_list_0".equals(tag)) {
            return new AdapterDishTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_dish_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDISHESDETAILS: {
          if("layout/adapter_dishes_details_0".equals(tag)) {
            return new AdapterDishesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_dishes_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMERESTROLISTITEM: {
          if("layout/adapter_home_restro_list_item_0".equals(tag)) {
            return new AdapterHomeRestroListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_restro_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMODIFIERADAPTER: {
          if("layout/adapter_modifier_adapter_0".equals(tag)) {
            return new AdapterModifierAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_modifier_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERLISTITEM: {
          if("layout/adapter_order_list_item_0".equals(tag)) {
            return new AdapterOrderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTR: {
          if("layout/fragment_restr_0".equals(tag)) {
            return new FragmentRestrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restr is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the lookup returned 0, because each positive local number
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It returns null for a null or empty array
   * and for an unknown layout id, and for a known id it throws only when the first view's tag is
   * null. In every other case it also returns null, because no branch here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is read, so a zero-length array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined, and the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id, the opposite direction of the checks in
   * getDataBinder. For example, "layout/toolbar_0" returns R.layout.toolbar, while null or any
   * string not in the table returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 straight away, the same result an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, so the tag
    // table is built on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before the Integer is unboxed, so a tag missing from the map yields 0
    // instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. Id 0 gives "_all", and any other id gives null
   * because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new one-element list holding a fresh mapper from the library's
   * baseAdapters package, so the library can consult that mapper too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable names keyed by id, with id 0 as the only entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings to R.layout ids. Being a nested class, its table is filled only when
   * getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key must equal the tag string checked in the matching getDataBinder case, or
      // getLayoutId and getDataBinder would disagree about that layout.
      sKeys.put("layout/activity_coupon_code_0", com.jalvizo.single.R.layout.activity_coupon_code);
      sKeys.put("layout/activity_delivery_address_0", com.jalvizo.single.R.layout.activity_delivery_address);
      sKeys.put("layout/activity_dishes_0", com.jalvizo.single.R.layout.activity_dishes);
      sKeys.put("layout/activity_home_0", com.jalvizo.single.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.jalvizo.single.R.layout.activity_login);
      sKeys.put("layout/activity_member_0", com.jalvizo.single.R.layout.activity_member);
      sKeys.put("layout/activity_modifier_0", com.jalvizo.single.R.layout.activity_modifier);
      sKeys.put("layout/activity_no_networks_0", com.jalvizo.single.R.layout.activity_no_networks);
      sKeys.put("layout/activity_optional_0", com.jalvizo.single.R.layout.activity_optional);
      sKeys.put("layout/activity_order_list_0", com.jalvizo.single.R.layout.activity_order_list);
      sKeys.put("layout/activity_payment_0", com.jalvizo.single.R.layout.activity_payment);
      sKeys.put("layout/activity_personal_info_0", com.jalvizo.single.R.layout.activity_personal_info);
      sKeys.put("layout/activity_profile_edit_0", com.jalvizo.single.R.layout.activity_profile_edit);
      sKeys.put("layout/activity_restro_details_0", com.jalvizo.single.R.layout.activity_restro_details);
      sKeys.put("layout/activity_splash_0", com.jalvizo.single.R.layout.activity_splash);
      sKeys.put("layout/adapter_coupon_0", com.jalvizo.single.R.layout.adapter_coupon);
      sKeys.put("layout/adapter_dish_type_list_0", com.jalvizo.single.R.layout.adapter_dish_type_list);
      sKeys.put("layout/adapter_dishes_details_0", com.jalvizo.single.R.layout.adapter_dishes_details);
      sKeys.put("layout/adapter_home_restro_list_item_0", com.jalvizo.single.R.layout.adapter_home_restro_list_item);
      sKeys.put("layout/adapter_modifier_adapter_0", com.jalvizo.single.R.layout.adapter_modifier_adapter);
      sKeys.put("layout/adapter_order_list_item_0", com.jalvizo.single.R.layout.adapter_order_list_item);
      sKeys.put("layout/fragment_profile_0", com.jalvizo.single.R.layout.fragment_profile);
      sKeys.put("layout/fragment_restr_0", com.jalvizo.single.R.layout.fragment_restr);
      sKeys.put("layout/toolbar_0", com.jalvizo.single.R.layout.toolbar);
    }
  }
}
