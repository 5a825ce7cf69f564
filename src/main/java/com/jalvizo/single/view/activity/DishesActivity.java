/*
 * Shows a restaurant menu with tab buttons (dishes, drinks, pizza, offers, set menus), a category
 * column and an item list, and lets the user add items to a cart kept in preferences. Loading is a
 * chain of Volley requests. The tax reply stores tax values and triggers the category-type
 * request, which reveals the enabled tab buttons and asks for the first tab's categories. The
 * category reply builds the column and requests items for its top row. The menuSelected field is
 * shared by every listener and decides which URL is built and which JSON key a reply is read from.
 * Item taps either update the saved cart directly or open a modifier screen whose result refreshes
 * the totals.
 */
package com.jalvizo.single.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.jalvizo.single.FlavourInfo;
import com.jalvizo.single.R;
import com.jalvizo.single.databinding.ActivityDishesBinding;
import com.jalvizo.single.domain.constant.ConstantMethods;
import com.jalvizo.single.domain.model.catList.DishCategoryInfoItem;
import com.jalvizo.single.domain.model.catList.DrinkCatInfoItem;
import com.jalvizo.single.domain.model.catList.SetMenuItem;
import com.jalvizo.single.domain.model.categorymenu.CategoryInfoItem;
import com.jalvizo.single.domain.model.dummyDataForDisplayMenuAndItem.TempMenu;
import com.jalvizo.single.domain.model.listbycatlist.DishInfoItem;
import com.jalvizo.single.domain.model.listbycatlist.DrinkInfoItem;
import com.jalvizo.single.domain.model.listbycatlist.OffersItems;
import com.jalvizo.single.domain.model.listbycatlist.PizzaInfoItems;
import com.jalvizo.single.domain.model.order.ItemsItem;
import com.jalvizo.single.domain.model.taxes.TaxInfoItem;
import com.jalvizo.single.presenter.AppUtils.AppLogger;
import com.jalvizo.single.presenter.AppUtils.AppUtils;
import com.jalvizo.single.presenter.JsonUtil;
import com.jalvizo.single.presenter.api.ApiDataParsing;
import com.jalvizo.single.presenter.api.CatListMenuRequest;
import com.jalvizo.single.presenter.api.CatMenuRequest;
import com.jalvizo.single.presenter.api.ListByCatListRequest;
import com.jalvizo.single.presenter.api.TaxRequest;
import com.jalvizo.single.presenter.api.VolleyNetworkRequest;
import com.jalvizo.single.view.BaseActivity;
import com.jalvizo.single.view.adapter.ItemsListViaNameAdapter;
import com.jalvizo.single.view.adapter.MenuNameListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also receives taps on category rows through onEvent, registered on each new category adapter.
 */
public class DishesActivity extends BaseActivity implements MenuNameListAdapter.OnEventListener {

    private ActivityDishesBinding mBinding;
    /**
     * Category lists for the dishes and drinks tabs after sorting; row indexes match tempMenuList.
     */
    private List<DishCategoryInfoItem> dishCategoryInfoItems;
    private List<DrinkCatInfoItem> drinkCategoryInfoItems;
    /**
     * Parsed rows of the latest item reply per tab; setUpCallApiForListBySubCat turns the one for
     * the chosen tab into itemsList.
     */
    private List<DrinkInfoItem> drinksInfoItems;
    private List<DishInfoItem> dishInfoItems;
    private List<PizzaInfoItems> PizzaInfoItems;
    private List<OffersItems> offersItems;
    private List<SetMenuItem> setMenuItem;
    /**
     * Items shown in the lower list, one per adapter position. Taps index into it, and a new cart
     * entry is this same object.
     */
    List<ItemsItem> itemsList;
    private String RESTRO_ID = "", RESTRO_NAME;
    private CatListMenuRequest catListRequest;
    private ListByCatListRequest listByCatListRequest;
    private TaxRequest taxRequest;
    /**
     * Created once in init and reused by every item adapter built later.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Row models for the category column, parallel to the sorted category list, with the first one
     * marked selected when built.
     */
    List<TempMenu> tempMenuList;
    private MenuNameListAdapter adapterDate;
    private ItemsListViaNameAdapter adapterItems;
    /**
     * Index of the highlighted category row. It is reset to 0 on each non-empty category reply, to
     * match the row that setUpCatListAdapter marks selected.
     */
    private int lastSelectedPosition;
    /**
     * Cart contents, reloaded from the "Order_save_locally" preference by getLocalForUpdateAmount
     * and written back after a direct add.
     */
    private List<ItemsItem> mOrderItems;
    /**
     * Current tab: "Dishes", "Drinks", "Pizza", "Offers" or "SO". Listeners read it when a reply
     * arrives, not when the request was sent, so a reply is parsed under whichever tab is selected
     * at that moment.
     */
    private String menuSelected = "Dishes";
    private List<TaxInfoItem> mDataTax = new ArrayList<>();
    /**
     * Taken from the vat field of the tax reply and handed to each item adapter when built. It
     * keeps its default of zero until a tax reply is parsed, and being static it is shared by all
     * instances.
     */
    public static double totalTax;
    /**
     * Tab-type rows from the category-type reply; catMenuSetup reads their type and status.
     */
    private List<CategoryInfoItem> mDataMenu = new ArrayList<>();
    private CatMenuRequest catMenuRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dishes);
        init();
        listener();
        callApiForTax();
    }


    @Override
    protected void onResume() {
        super.onResume();
        getLocalForUpdateAmount();
    }

    /**
     * Reveals a tab button for each category-type row whose status is "1", matching type
     * case-insensitively: "Drinks", "Offers", "Pizza", "SO" for the set-menu button and "menu" for
     * the dish button. Buttons are only made visible here, never hidden, and rows of other types
     * are ignored.
     */
    private void catMenuSetup() {
        for (CategoryInfoItem categoryInfoItem : mDataMenu) {
            if (categoryInfoItem.getType().equalsIgnoreCase("Drinks")) {
                if (categoryInfoItem.getStatus().equalsIgnoreCase("1"))
                    mBinding.drinkCat.setVisibility(View.VISIBLE);
            } else if (categoryInfoItem.getType().equalsIgnoreCase("Offers")) {
                if (categoryInfoItem.getStatus().equalsIgnoreCase("1"))
                    mBinding.offerCat.setVisibility(View.VISIBLE);
            } else if (categoryInfoItem.getType().equalsIgnoreCase("Pizza")) {
                if (categoryInfoItem.getStatus().equalsIgnoreCase("1"))
                    mBinding.pizzaCat.setVisibility(View.VISIBLE);
            } else if (categoryInfoItem.getType().equalsIgnoreCase("SO")) {
                if (categoryInfoItem.getStatus().equalsIgnoreCase("1"))
                    mBinding.setMenuCat.setVisibility(View.VISIBLE);
            } else if (categoryInfoItem.getType().equalsIgnoreCase("menu")) {
                if (categoryInfoItem.getStatus().equalsIgnoreCase("1"))
                    mBinding.dishCat.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * The cart bar opens the order list only when the saved cart is non-empty. Both an empty
     * preference value and an empty JSON array "[]" count as empty.
     */
    private void listener() {
        mBinding.totalsRl.setOnClickListener(view -> {
            if (myPrefernce.getData("Order_save_locally").equalsIgnoreCase("") || myPrefernce.getData("Order_save_locally").equalsIgnoreCase("[]")) {
                showSnakebar("Your Cart is Empty Please Choose any Item.", mBinding.getRoot());
            } else {
                startActivity(new Intent(DishesActivity.this, OrderListActivity.class));
            }
        });
        mBinding.toolbarMenu.setOnClickListener(view -> finish());
    }

    /**
     * RESTRO_NAME is read once here and stamped into every item built by
     * setUpCallApiForListBySubCat; a tap re-reads the preference before the item goes to the cart.
     */
    private void init() {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.btnBack.setVisibility(View.VISIBLE);
        RESTRO_NAME = ConstantMethods.getStringPreference("res_name", this);
        mBinding.totalItem.setStrokeWidth(1);
        mBinding.totalItem.setStrokeColor("#000000");
        mBinding.totalItem.setSolidColor("#ffffff");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1005 && resultCode == RESULT_OK) {
            getLocalForUpdateAmount();
        }


    }

    /**
     * Replaces mOrderItems with the saved cart, so objects held from before are dropped and later
     * taps work on the reloaded ones. The badge shows the number of cart entries, not the summed
     * quantity: entries with quantities 3 and 1 show "2".
     */
    private void getLocalForUpdateAmount() {
        mOrderItems = myPrefernce.getOrder("Order_save_locally");
        float finalAmount = getAmountVal();
        mBinding.totalItem.setText(mOrderItems.size() + "");
        // String.format uses the device's default locale here, so the decimal separator may be a
        // comma.
        mBinding.totolPrice.setText(String.format("%.2f", finalAmount));
    }

    /**
     * Sums price times quantity over the cart. For example, prices "2.50" x3 and "4.00" x1 give
     * 7.5 + 4.0 = 11.5, shown as "11.50". An empty price counts as 0, so pizza entries built with
     * price "" add nothing.
     */
    private float getAmountVal() {

        float finalAmount = 0;

        for (ItemsItem itemsItem : mOrderItems) {
            try {
                // An unparsable price throws before finalAmount is updated, so that entry adds
                // nothing while the rest are still counted.
                float amount = ((!itemsItem.getPrice().equals("") ? Float.parseFloat(itemsItem.getPrice()) : 0) + 0) * itemsItem.getQuantity();
                finalAmount = finalAmount + amount;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (NullPointerException nu) {
                // items without a price are skipped
            }
        }

        return finalAmount;
    }


    /**
     * Handles the category reply for the dishes or drinks tab. A non-empty list resets the
     * highlight to row 0 and hands off to setUpCatListAdapter, which also requests that row's
     * items.
     */
    final Response.Listener<String> listenerApiCallForCat = response -> {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (menuSelected.equalsIgnoreCase("Drinks")) {
                if (JsonUtil.getJSONArray(jsonObject, "drinkCatInfo").length() != 0) {
                    lastSelectedPosition = 0;
                    drinkCategoryInfoItems = new ArrayList<>();
                    drinkCategoryInfoItems = ApiDataParsing.parseListDrink(jsonObject.getJSONArray("drinkCatInfo"));
                    setUpCatListAdapter("Drinks");
                } else {
                    hideProgressBar();
                    // The rows left are another tab's, which onEvent would read as drinks.
                    mBinding.catList.setVisibility(View.INVISIBLE);
                    showSnakebar(getResources().getString(R.string.err_data_not_available), mBinding.getRoot());
                }
            } else if (menuSelected.equalsIgnoreCase("Dishes")) {
                if (JsonUtil.getJSONArray(jsonObject, "dishCategoryInfo").length() != 0) {
                    lastSelectedPosition = 0;
                    dishCategoryInfoItems = new ArrayList<>();
                    dishCategoryInfoItems = ApiDataParsing.parseListSubList(jsonObject.getJSONArray("dishCategoryInfo"));
                    setUpCatListAdapter("Dishes");
                } else {
                    hideProgressBar();
                    mBinding.catList.setVisibility(View.INVISIBLE);
                    showSnakebar(getResources().getString(R.string.err_data_not_available), mBinding.getRoot());
                }
            }
        } catch (JSONException e) {
            // The progress bar is hidden on a parse failure or an empty list. Otherwise it stays up
            // until the item-list request started by setUpCatListAdapter finishes.
            hideProgressBar();
        }
    };
    /**
     * A network failure only hides the progress bar; no message is shown and the column keeps its
     * previous contents.
     */
    final Response.ErrorListener errorListenerApiCallForCat = error -> hideProgressBar();

    /**
     * Requests the category list: the drinks endpoint for "Drinks", the dish-category endpoint for
     * anything else. It is called from the dishes and drinks tab buttons and once after the
     * category-type reply, when the tab is still the default "Dishes".
     */
    private void apiCallForCatList() {

        showProgressBar("");
        String url = "";

        if (menuSelected.equalsIgnoreCase("Drinks")) {
            url = "https://menu-api.example/admin/mobileApi/menu/viewDrinksCat/restId/87953731";

        } else {
            url = "https://menu-api.example/admin/mobileApi/category/viewDishCategory/restId/87953731";
        }
        // Every request in this class appends the same online-status suffix to its path.
        url += "//onlineStatus/1";
        Log.e("url is ", " now " + url);

        catListRequest = new CatListMenuRequest(url, listenerApiCallForCat, errorListenerApiCallForCat);
        VolleyNetworkRequest.getInstance(this).addToRequestQueue(catListRequest);


    }

    /**
     * Precondition: the list for menuType is non-empty, since the first row's id is read after
     * sorting. Builds one TempMenu per category in sorted order with only the first selected,
     * attaches this activity as the row listener, and requests the first category's items. That
     * request keeps the progress bar up until its reply.
     */
    private void setUpCatListAdapter(String menuType) {

        tempMenuList = new ArrayList<>();
        mBinding.catList.setVisibility(View.VISIBLE);
        String id = "0";
        if (menuType.equalsIgnoreCase("Dishes")) {
            // Sorts ascending by sort value, computed by subtraction: values 3, -1 and 1 come out
            // as -1, 1, 3, so a -1 entry goes first.
            Collections.sort(dishCategoryInfoItems, new Comparator<DishCategoryInfoItem>() {
                @Override
                public int compare(DishCategoryInfoItem s1, DishCategoryInfoItem s2) {
                    if (s1.getCatSort() == -1 || s2.getCatSort() == -1) {
                        return s1.getCatSort() - s2.getCatSort();
                    } else {
                        return s1.getCatSort() - s2.getCatSort();
                    }
                }
            });
            for (int i = 0; i < dishCategoryInfoItems.size(); i++) {
                if (i == 0) {
                    TempMenu menu = new TempMenu(dishCategoryInfoItems.get(i).getCname(), true);
                    tempMenuList.add(menu);
                } else {
                    TempMenu menu = new TempMenu(dishCategoryInfoItems.get(i).getCname(), false);
                    tempMenuList.add(menu);
                }

            }
            adapterDate = new MenuNameListAdapter(this, tempMenuList, "Dishes");
            // The id is read after the sort, so the first item request uses the top row shown
            // rather than the first row received.
            id = dishCategoryInfoItems.get(0).getCategoryId();

        } else if (menuType.equalsIgnoreCase("Drinks")) {
            Collections.sort(drinkCategoryInfoItems, new Comparator<DrinkCatInfoItem>() {
                @Override
                public int compare(DrinkCatInfoItem s1, DrinkCatInfoItem s2) {
                    if (s1.getDcatSort() == -1 || s2.getDcatSort() == -1) {
                        return s1.getDcatSort() - s2.getDcatSort();
                    } else {
                        return s1.getDcatSort() - s2.getDcatSort();
                    }
                }
            });
            for (int i = 0; i < drinkCategoryInfoItems.size(); i++) {
                if (i == 0) {
                    TempMenu menu = new TempMenu(drinkCategoryInfoItems.get(i).getDrinkCatName(), true);
                    tempMenuList.add(menu);
                } else {
                    TempMenu menu = new TempMenu(drinkCategoryInfoItems.get(i).getDrinkCatName(), false);
                    tempMenuList.add(menu);
                }

            }
            adapterDate = new MenuNameListAdapter(this, tempMenuList, "Dishes");
            id = drinkCategoryInfoItems.get(0).getDrinkCatId();
        }


        // A fresh layout manager is made on each call. The shared layoutManager field is attached
        // to the item list, and one manager can serve only one RecyclerView.
        mBinding.catList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.catList.setAdapter(adapterDate);
        adapterDate.setOnEventListener(this);
        mBinding.catList.setNestedScrollingEnabled(false);
        callApiForListBySubCat(id);

    }

    @Override
    public void onEvent(int position, View v) {

        String catId = "0";
        if (menuSelected.equalsIgnoreCase("Dishes")) {
            if (lastSelectedPosition != position) {
                tempMenuList.get(position).setSelected(true);
                dishCategoryInfoItems.get(position).setSelected(true);
                dishCategoryInfoItems.get(lastSelectedPosition).setSelected(false);
                tempMenuList.get(lastSelectedPosition).setSelected(false);
                lastSelectedPosition = position;
                adapterDate.notifyDataSetChanged();
            }
            catId = dishCategoryInfoItems.get(position).getCategoryId();
        } else {
            if (lastSelectedPosition != position) {
                tempMenuList.get(position).setSelected(true);
                drinkCategoryInfoItems.get(position).setSelected(true);
                drinkCategoryInfoItems.get(lastSelectedPosition).setSelected(false);
                tempMenuList.get(lastSelectedPosition).setSelected(false);
                lastSelectedPosition = position;
                adapterDate.notifyDataSetChanged();
            }
            catId = drinkCategoryInfoItems.get(position).getDrinkCatId();

        }
        callApiForListBySubCat(catId);
    }

    /**
     * Hides the progress bar before parsing, so an empty reply or a parse failure still ends the
     * loading. A non-empty array is parsed and passed to setUpCallApiForListBySubCat; an empty one
     * shows a message and leaves the previous item list in place.
     */
    final Response.Listener<String> listenerCallApiForListBySubCat = response -> {
        hideProgressBar();
        try {

            if (menuSelected.equalsIgnoreCase("Drinks")) {
                JSONObject jsonObject = new JSONObject(response);
                AppLogger.e("apiCallForCatList", response);
                if (JsonUtil.getJSONArray(jsonObject, "drinkInfo").length() != 0) {

                    drinksInfoItems = new ArrayList<>();
                    drinksInfoItems = ApiDataParsing.parseListDrinksItem(jsonObject.getJSONArray("drinkInfo"));
                    setUpCallApiForListBySubCat("Drinks");
                } else {
                    showSnakebar(getResources().getString(R.string.err_data_not_available), mBinding.getRoot());
                }
            } else if (menuSelected.equalsIgnoreCase("Pizza")) {
                JSONObject jsonObject = new JSONObject(response);
                AppLogger.e("apiCallForCatList", response);
                if (JsonUtil.getJSONArray(jsonObject, "pizzaInfo").length() != 0) {

                    PizzaInfoItems = new ArrayList<>();
                    PizzaInfoItems = ApiDataParsing.parseListPizzaItem(jsonObject.getJSONArray("pizzaInfo"));
                    // Pizza, offers and set menus have no category rows, so the column is hidden
                    // once their items arrive.
                    mBinding.catList.setVisibility(View.INVISIBLE);
                    setUpCallApiForListBySubCat("Pizza");
                } else {
                    showSnakebar(getResources().getString(R.string.err_data_not_available), mBinding.getRoot());
                }
            } else if (menuSelected.equalsIgnoreCase("Dishes")) {
                JSONObject jsonObject = new JSONObject(response);

                if (JsonUtil.getJSONArray(jsonObject, "dishInfo").length() != 0) {

                    dishInfoItems = new ArrayList<>();
                    dishInfoItems = ApiDataParsing.parseList(jsonObject.getJSONArray("dishInfo"));
                    setUpCallApiForListBySubCat("Dishes");
                } else {
                    showSnakebar(getResources().getString(R.string.err_data_not_available), mBinding.getRoot());
                }
            } else if (menuSelected.equalsIgnoreCase("Offers")) {
                JSONObject jsonObject = new JSONObject(response);
                if (JsonUtil.getJSONArray(jsonObject, "offerInfo").length() != 0) {
                    offersItems = new ArrayList<>();
                    offersItems = ApiDataParsing.parseOfferList(jsonObject.getJSONArray("offerInfo"));
                    mBinding.catList.setVisibility(View.INVISIBLE);

                    setUpCallApiForListBySubCat("Offers");
                } else {
                    showSnakebar(getResources().getString(R.string.err_data_not_available), mBinding.getRoot());
                }
            } else if (menuSelected.equalsIgnoreCase("SO")) {
                JSONObject jsonObject = new JSONObject(response);
                if (JsonUtil.getJSONArray(jsonObject, "setMenuInfo").length() != 0) {
                    setMenuItem = new ArrayList<>();
                    setMenuItem = ApiDataParsing.parseOfferSubList(jsonObject.getJSONArray("setMenuInfo"));
                    mBinding.catList.setVisibility(View.INVISIBLE);

                    setUpCallApiForListBySubCat("SO");
                } else {
                    showSnakebar(getResources().getString(R.string.err_data_not_available), mBinding.getRoot());
                }
            }

        } catch (JSONException e) {
            hideProgressBar();
        }
    };
    /**
     * On failure only the progress bar is hidden, and the previous list stays.
     */
    final Response.ErrorListener errorListenerCallApiForListBySubCat = error -> hideProgressBar();

    /**
     * Builds the item URL from menuSelected. Dishes, drinks and offers append catId, while pizza
     * and set menus ignore it. The pizza, offers and set-menu buttons pass an empty id.
     */
    private void callApiForListBySubCat(String catId) {
        showProgressBar("");

        String url = "";

        if (menuSelected.equalsIgnoreCase("Drinks")) {
            url = "https://menu-api.example/admin/mobileApi/menu/viewDrinksByCat/restId/87953731/drinkCatId/" + catId;

        } else if (menuSelected.equalsIgnoreCase("Offers")) {
            url = "https://menu-api.example/admin/mobileApi/menu/viewOffers/restId/87953731/catId/" + catId;
        } else if (menuSelected.equalsIgnoreCase("Pizza")) {
            url = "https://menu-api.example/admin/mobileApi/menu/viewPizza/restId/87953731";

        } else if (menuSelected.equalsIgnoreCase("SO")) {
            url = "https://menu-api.example/admin/mobileApi/menu/viewSetMenu/restId/87953731";
        } else {
            url = "https://menu-api.example/admin/mobileApi/menu/viewDishesByCat/restId/87953731/catId/" + catId;
        }
        url += "//onlineStatus/1";
        Log.e("url is ", " now " + url);

        listByCatListRequest = new ListByCatListRequest(url, listenerCallApiForListBySubCat, errorListenerCallApiForListBySubCat);
        VolleyNetworkRequest.getInstance(this).addToRequestQueue(listByCatListRequest);
    }

    /**
     * Converts the chosen tab's parsed rows into cart-shaped ItemsItem entries, then sorts them
     * and binds them to a new item adapter. Each entry gets quantity 1, zeroed offer and tax
     * totals, and a type tag: "Dishes", "Drinks", "Pizza", "Offers", or "setMenu" for the "SO"
     * tab. Only the list matching model is read, so it must be the one just parsed; lists of other
     * tabs may still be unset.
     */
    private void setUpCallApiForListBySubCat(String model) {
        itemsList = new ArrayList<>();
        if (model.equalsIgnoreCase("Dishes")) {
            for (DishInfoItem item : dishInfoItems) {
                ItemsItem itemsItem = new ItemsItem();
                itemsItem.setOfferAmount("0.00");
                itemsItem.setOrderProductId(item.getProductId());
                itemsItem.setTaxTotal("0");
                itemsItem.setPizzaBaseId("");
                itemsItem.setRestaurantId(String.valueOf(FlavourInfo.RESTAURENT_ID));
                itemsItem.setSetmenuPizzaId("");
                itemsItem.setType("Dishes");
                itemsItem.setSizeValue("");
                itemsItem.setPoints(item.getPoints());
                itemsItem.setPrice(item.getPrice());
                itemsItem.setProductId(item.getProductId());
                itemsItem.setHappyHoursId(item.getHappyHoursId());
                itemsItem.setToppingServingSize("");
                itemsItem.setOptionalModifierIds(item.getOptionalModiferId());
                itemsItem.setQuantity(1);
                itemsItem.setVat(item.getIsVat());
                // A second forced-modifier id is appended after a comma only when it holds a digit
                // and is longer than two characters. For example, "4" with "123" gives "4,123",
                // while "4" with "12" stays "4".
                if (item.getForcedModifierId2().matches(".*\\d.*") && item.getForcedModifierId2().length() > 2) {
                    itemsItem.setForcedModifierIds(item.getForcedModiferId() + "," + item.getForcedModifierId2());
                } else {
                    itemsItem.setForcedModifierIds(item.getForcedModiferId());
                }

                itemsItem.setSize("0");
                itemsItem.setOtherTax(item.getIsOthertax());
                itemsItem.setServiceTax(item.getIsServicetax());
                itemsItem.setLocalTax(item.getIsLocaltax());
                itemsItem.setName(item.getPname());
                // The subtotal starts equal to the unit price because the quantity is 1.
                itemsItem.setSubTotal(item.getPrice());
                itemsItem.setToppingIdX1("0");
                itemsItem.setSetmenuDrinkId(item.getDrinkCatId());
                itemsItem.setToppingIdX2("0");
                itemsItem.setOrderId("");
                itemsItem.setRestroName(RESTRO_NAME);
                itemsItem.setDescription(item.getDescription());
                itemsItem.setSort_order(item.getSortOrder());
                itemsItem.setDetour_id(item.getDetourIds());
                itemsList.add(itemsItem);
            }
        } else if (model.equalsIgnoreCase("Drinks")) {
            for (DrinkInfoItem item : drinksInfoItems) {
                ItemsItem itemsItem = new ItemsItem();
                itemsItem.setOfferAmount("0.00");
                itemsItem.setOrderProductId(item.getDrinkId());
                itemsItem.setTaxTotal("0");
                itemsItem.setPizzaBaseId("");
                itemsItem.setRestaurantId(String.valueOf(FlavourInfo.RESTAURENT_ID));
                itemsItem.setSetmenuPizzaId("");
                itemsItem.setType("Drinks");
                itemsItem.setSizeValue("");
                itemsItem.setPoints(item.getPoints());
                itemsItem.setPrice(item.getDrinkPrice());
                itemsItem.setProductId(item.getDrinkId());
                itemsItem.setHappyHoursId(item.getHappyHoursId());
                itemsItem.setToppingServingSize("");
                itemsItem.setOptionalModifierIds(item.getOptionalModiferId());
                itemsItem.setQuantity(1);
                itemsItem.setVat(item.getIsVat());
                if (item.getForcedModifierId2().matches(".*\\d.*") && item.getForcedModifierId2().length() > 2) {
                    itemsItem.setForcedModifierIds(item.getForcedModiferId() + "," + item.getForcedModifierId2());
                } else {
                    itemsItem.setForcedModifierIds(item.getForcedModiferId());
                }

                itemsItem.setSize("0");
                itemsItem.setOtherTax(item.getIsOthertax());
                itemsItem.setServiceTax(item.getIsServicetax());
                itemsItem.setLocalTax(item.getIsLocaltax());
                itemsItem.setName(item.getDrinkName());
                itemsItem.setSubTotal(item.getDrinkPrice());
                itemsItem.setToppingIdX1("0");
                itemsItem.setSetmenuDrinkId(item.getDrinkCatId());
                itemsItem.setToppingIdX2("");
                itemsItem.setOrderId("");
                itemsItem.setRestroName(RESTRO_NAME);
                itemsItem.setDetour_id(item.getDetourIds());
                itemsItem.setDescription(item.getDrinkDescription());
                itemsItem.setSort_order(item.getDrinkSort());
                itemsList.add(itemsItem);
            }
        } else if (model.equalsIgnoreCase("Pizza")) {
            for (PizzaInfoItems item : PizzaInfoItems) {
                ItemsItem itemsItem = new ItemsItem();
                itemsItem.setOfferAmount("0.00");
                itemsItem.setOrderProductId(item.getPizza_id());
                itemsItem.setTaxTotal("0");
                itemsItem.setPizzaBaseId("");
                itemsItem.setRestaurantId(String.valueOf(FlavourInfo.RESTAURENT_ID));
                itemsItem.setSetmenuPizzaId("");
                itemsItem.setType("Pizza");
                itemsItem.setSizeValue("");
                itemsItem.setPoints(item.getPoints());
                // Pizza entries carry an empty price and subtotal, which getAmountVal counts as 0.
                itemsItem.setPrice("");
                itemsItem.setProductId(item.getPizza_id());
                itemsItem.setHappyHoursId(item.getHappy_hours_id());
                itemsItem.setToppingServingSize("");
                itemsItem.setOptionalModifierIds("");
                itemsItem.setQuantity(1);
                itemsItem.setVat(item.getIs_vat());
                itemsItem.setForcedModifierIds("");
                itemsItem.setSize("0");
                itemsItem.setOtherTax(item.getIs_othertax());
                itemsItem.setServiceTax(item.getIs_servicetax());
                itemsItem.setLocalTax(item.getIs_localtax());
                itemsItem.setName(item.getTitle());
                itemsItem.setSubTotal("");
                itemsItem.setToppingIdX1("0");
                itemsItem.setSetmenuDrinkId(item.getCategory_id());
                itemsItem.setToppingIdX2("0");
                itemsItem.setOrderId("");
                itemsItem.setRestroName(RESTRO_NAME);
                itemsItem.setDescription(item.getDescription());

                itemsItem.setSort_order(item.getPizza_sort());
                itemsList.add(itemsItem);
            }
        } else if (model.equalsIgnoreCase("Offers")) {
            for (OffersItems item : offersItems) {
                ItemsItem itemsItem = new ItemsItem();
                itemsItem.setOfferAmount("0.00");
                itemsItem.setOrderProductId(item.getOffer_id());
                itemsItem.setTaxTotal("0");
                itemsItem.setPizzaBaseId("");
                itemsItem.setRestaurantId(String.valueOf(FlavourInfo.RESTAURENT_ID));
                itemsItem.setSetmenuPizzaId("");
                itemsItem.setType("Offers");
                itemsItem.setSizeValue("");
                itemsItem.setPoints(item.getPoints());
                itemsItem.setPrice(item.getOffer_price());
                itemsItem.setProductId(item.getOffer_id());
                itemsItem.setHappyHoursId("");
                itemsItem.setToppingServingSize("");
                // Offers and set menus get "0" for both modifier id fields.
                // saveDataBasedOnMenuSelection reads that as no modifiers, so taps add them
                // straight to the cart.
                itemsItem.setOptionalModifierIds("0");
                itemsItem.setQuantity(1);
                itemsItem.setVat(item.getIsVat());
                itemsItem.setForcedModifierIds("0");
                itemsItem.setSize("0");
                itemsItem.setOtherTax(item.getIsOthertax());
                itemsItem.setServiceTax(item.getIsServicetax());
                itemsItem.setLocalTax(item.getIsLocaltax());
                itemsItem.setName(item.getOffer_name());
                itemsItem.setSubTotal(item.getOffer_price());
                itemsItem.setToppingIdX1("0");
                itemsItem.setSetmenuDrinkId(item.getOfferCatId());
                itemsItem.setToppingIdX2("");
                itemsItem.setOrderId("");
                itemsItem.setRestroName(RESTRO_NAME);
                itemsItem.setDescription(item.getDescription());

                itemsItem.setSort_order(item.getSp_sort());
                itemsList.add(itemsItem);
            }
        } else if (model.equalsIgnoreCase("SO")) {
            for (SetMenuItem item : setMenuItem) {
                ItemsItem itemsItem = new ItemsItem();
                itemsItem.setOfferAmount("0.00");
                itemsItem.setOrderProductId(item.getOffer_id());
                itemsItem.setTaxTotal("0");
                itemsItem.setPizzaBaseId("");
                itemsItem.setRestaurantId(String.valueOf(FlavourInfo.RESTAURENT_ID));
                itemsItem.setSetmenuPizzaId("");
                // Tagged "setMenu" rather than the tab's "SO" value.
                itemsItem.setType("setMenu");
                itemsItem.setSizeValue("");
                itemsItem.setPoints(item.getPoints());
                itemsItem.setPrice(item.getPrice());
                itemsItem.setProductId(item.getOffer_id());
                itemsItem.setHappyHoursId(item.getHappyHoursId());
                itemsItem.setToppingServingSize("");
                itemsItem.setOptionalModifierIds("0");
                itemsItem.setQuantity(1);
                itemsItem.setVat(item.getIsVat());
                itemsItem.setForcedModifierIds("0");
                itemsItem.setSize("0");
                itemsItem.setOtherTax(item.getIsOthertax());
                itemsItem.setServiceTax(item.getIsServicetax());
                itemsItem.setLocalTax(item.getIsLocaltax());
                itemsItem.setName(item.getOffer_name());
                itemsItem.setSubTotal(item.getPrice());
                itemsItem.setToppingIdX1("0");
                itemsItem.setSetmenuDrinkId(item.getCategoryId());
                itemsItem.setToppingIdX2("");
                itemsItem.setOrderId("");
                itemsItem.setRestroName(RESTRO_NAME);
                itemsItem.setDescription(item.getCnDescription());

                itemsItem.setSort_order(item.getSetmenu_sort());
                itemsList.add(itemsItem);
            }
        }

        // Uses the same ascending subtraction order as the category sort: sort orders 5, -1 and 2
        // come out as -1, 2, 5.
        Collections.sort(itemsList, new Comparator<ItemsItem>() {

            @Override
            public int compare(ItemsItem s1, ItemsItem s2) {
                if (s1.getSort_order() == -1 || s2.getSort_order() == -1) {
                    return s1.getSort_order() - s2.getSort_order();
                } else {
                    return s1.getSort_order() - s2.getSort_order();
                }
            }
        });
        // totalTax is a primitive passed at construction, so the adapter receives the rate as it
        // stood when the list was built.
        adapterItems = new ItemsListViaNameAdapter(this, itemsList, totalTax);

        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                mBinding.itemListBasedOnCat.getContext(),
                layoutManager.getOrientation()
        );
        mBinding.itemListBasedOnCat.setLayoutManager(layoutManager);
        mBinding.itemListBasedOnCat.setAdapter(adapterItems);

        // Clicks report the adapter position, which indexes itemsList because the adapter was
        // built from that same sorted list.
        adapterItems.setOnEventListener((v, position) -> saveDataBasedOnMenuSelection(position));

    }


    /**
     * Pizza taps store the item in the static AppUtils.pizza_Item and open the pizza screen with
     * pageType "size". Other items with no forced or optional modifiers go straight into the cart.
     * Items with either kind open the modifier screen with the item as an extra. Both screens use
     * request code 1005, handled in onActivityResult.
     */
    private void saveDataBasedOnMenuSelection(int position) {
        if (menuSelected.equalsIgnoreCase("Pizza")) {
            AppUtils.pizza_Item = itemsList.get(position);
            Intent intent = new Intent(DishesActivity.this, PizzaModActivity.class);
            intent.putExtra("pageType", "size");
            startActivityForResult(intent, 1005);


        } else {
            // Both id strings must be empty or "0" for a direct add; forced "4" with optional "0"
            // opens the modifier screen.
            if ((itemsList.get(position).getForcedModifierIds().length() == 0 || itemsList.get(position).getForcedModifierIds().equalsIgnoreCase("0"))
                    && (itemsList.get(position).getOptionalModifierIds().length() == 0 || itemsList.get(position).getOptionalModifierIds().equalsIgnoreCase("0"))) {
                String restroName = ConstantMethods.getStringPreference("res_name", DishesActivity.this);
                itemsList.get(position).setRestroName(restroName);
                itemsList.get(position).setRestaurantId(String.valueOf(FlavourInfo.RESTAURENT_ID));

                // If a matching entry exists, 1 is added to the quantity of each cart entry with
                // the same product id, whatever its modifiers. Otherwise the tapped item itself is
                // added with quantity 1.
                if (!ifItemExistInLocal(itemsList.get(position))) {
                    ItemsItem item = itemsList.get(position);
                    item.setQuantity(1);
                    mOrderItems.add(item);
                } else {
                    for (ItemsItem itemsItem : mOrderItems) {
                        if (itemsItem.getProductId().equals(itemsList.get(position).getProductId())) {
                            int quantity = itemsItem.getQuantity() + 1;
                            itemsItem.setQuantity(quantity);
                        }
                    }
                }


                // Copies the stored tax values onto the tapped item. For a new entry this is the
                // object just added, so the values reach the cart when it is saved; an entry that
                // was only incremented keeps its earlier values.
                itemsList.get(position).setOtherTax(myPrefernce.getData("other_tax"));
                itemsList.get(position).setServiceTax(myPrefernce.getData("service_tax"));
                itemsList.get(position).setLocalTax(myPrefernce.getData("local_tax"));
                itemsList.get(position).setVat(myPrefernce.getData("vat"));
                // Saves before reloading, since getLocalForUpdateAmount replaces mOrderItems from
                // the preference; in the other order the tap would be lost.
                myPrefernce.saveOrder("Order_save_locally", mOrderItems);
                getLocalForUpdateAmount();
            } else {
                // The cart is not touched on this path; totals reload when the modifier screen
                // returns RESULT_OK.
                String restroName = ConstantMethods.getStringPreference("res_name", DishesActivity.this);
                itemsList.get(position).setRestroName(restroName);
                itemsList.get(position).setRestaurantId(String.valueOf(FlavourInfo.RESTAURENT_ID));

                startActivityForResult(new Intent(DishesActivity.this, ModifierActivity.class)
                        .putExtra("RESTRO_ITEM", itemsList.get(position)), 1005);
            }
        }

    }

    /**
     * True when some cart entry has the same product id and the same number of forced and optional
     * modifiers. The modifier contents themselves are not compared.
     */
    private boolean ifItemExistInLocal(ItemsItem item) {
        int count = 0;
        for (ItemsItem itemsItem : mOrderItems) {
            if (itemsItem.getProductId().equals(item.getProductId())) {
                if (itemsItem.getForcedModifiers().size() == item.getForcedModifiers().size()) {
                    if (itemsItem.getOptionalModifiers().size() == item.getOptionalModifiers().size()) {
                        ++count;
                    }
                }
            }
        }
        return count != 0;
    }

    /**
     * Reads the first taxInfo row. On success it stores the tax values, then starts the
     * category-type request and refreshes totals, leaving the progress bar for that request to
     * manage. An empty taxInfo array skips the tax step but still continues the chain. A parse
     * failure hides the progress bar, and the category-type request is never sent.
     */
    final Response.Listener<String> listenerForTax = response -> {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray array = jsonObject.getJSONArray("taxInfo");
            if (array.length() > 0) {
                JSONObject jo = array.getJSONObject(0);
                String localTax = jo.getString("local_tax");
                String otherTax = jo.getString("other_tax");
                String serviceTax = jo.getString("service_tax");
                String vat = jo.getString("vat");
                // Only VAT feeds totalTax. A non-numeric vat string throws NumberFormatException,
                // which ends the chain below like a parse failure.
                totalTax = Double.parseDouble(vat);

                if (JsonUtil.getJSONArray(jsonObject, "taxInfo").length() != 0) {
                    AppLogger.e("tax", "success");
                    mDataTax = ApiDataParsing.parseListTax(jsonObject.getJSONArray("taxInfo"));
                    taxSetup();
                } else {
                    showSnakebar(getResources().getString(R.string.err_data_not_available), mBinding.getRoot());
                }
            }
            callApiForCatMenu();
            getLocalForUpdateAmount();
        } catch (JSONException | NumberFormatException e) {
            hideProgressBar();
        }
    };
    final Response.ErrorListener errorListenerForTax = error -> hideProgressBar();

    /**
     * First request of the chain, sent from onCreate. The progress bar shown here stays up until
     * the category-type reply arrives, unless the tax request fails.
     */
    private void callApiForTax() {
        showProgressBar("");

        String url = "";
        url = "https://menu-api.example/admin/mobileApi/payment/getTax/restId/87953731";
        url += "//onlineStatus/1";
        Log.e("url is ", " now " + url);

        taxRequest = new TaxRequest(url, listenerForTax, errorListenerForTax);
        VolleyNetworkRequest.getInstance(this).addToRequestQueue(taxRequest);


    }

    /**
     * Copies the first parsed tax row into preferences; saveDataBasedOnMenuSelection reads vat,
     * service, local and other tax back when adding an item. The caller runs it only when taxInfo
     * is non-empty.
     */
    private void taxSetup() {

        myPrefernce.saveData("tax_id", mDataTax.get(0).getTaxId());
        myPrefernce.saveData("restaurant_id", mDataTax.get(0).getRestaurantId());
        myPrefernce.saveData("vat", mDataTax.get(0).getVat());
        myPrefernce.saveData("service_tax", mDataTax.get(0).getServiceTax());
        myPrefernce.saveData("local_tax", mDataTax.get(0).getLocalTax());
        myPrefernce.saveData("other_tax", mDataTax.get(0).getOtherTax());

    }

    /**
     * Handles the category-type reply. A RESULT of "SUCCESS" (any case) parses categoryInfo,
     * reveals the enabled tab buttons and wires their listeners. When any rows came back, it also
     * loads categories for the default "Dishes" tab.
     */
    final Response.Listener<String> listenerCallApiForCatMenu = response -> {
        // Hidden first, so a failed or empty reply ends the loading; apiCallForCatList shows it again.
        hideProgressBar();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (JsonUtil.getString(jsonObject, "RESULT").equalsIgnoreCase("SUCCESS")) {
                AppLogger.e("cat", "success");
                mDataMenu = ApiDataParsing.parseListCatMenu(jsonObject.getJSONArray("categoryInfo"));
                catMenuSetup();
                catMenuLisneter();
                // Tab listeners are wired even when the list is empty, though no button is
                // revealed then.
                if (mDataMenu.size() != 0) {
                    apiCallForCatList();
                }
            } else {
                showSnakebar(getResources().getString(R.string.err_data_not_available), mBinding.getRoot());
            }
        } catch (JSONException e) {
            hideProgressBar();
        }
    };
    final Response.ErrorListener errorListenerCallApiForCatMenu = error -> hideProgressBar();

    /**
     * Second request of the chain, sent only after a tax reply that parsed without error.
     */
    private void callApiForCatMenu() {
        showProgressBar("");

        String url = "";
        url = "https://menu-api.example/admin/mobileApi/category/viewCategory/restId/87953731";
        url += "//onlineStatus/1";
        Log.e("url is ", " now " + url);

        catMenuRequest = new CatMenuRequest(url, listenerCallApiForCatMenu, errorListenerCallApiForCatMenu);
        VolleyNetworkRequest.getInstance(this).addToRequestQueue(catMenuRequest);


    }

    /**
     * No tab listener exists before the category-type reply. Dishes and drinks go through the
     * category list, while pizza, offers and set menus request items directly with an empty id.
     * Each listener resets all icons to inactive first, then sets its own active icon.
     */
    private void catMenuLisneter() {
        mBinding.dishCat.setOnClickListener(view -> {
            disableAllCatMenu();
            mBinding.dishCat.setImageResource(R.drawable.dish_icon_act_2x);

            menuSelected = "Dishes";
            apiCallForCatList();
        });
        mBinding.drinkCat.setOnClickListener(view -> {
            disableAllCatMenu();
            mBinding.drinkCat.setImageResource(R.drawable.drink_icon_act_2x);

            menuSelected = "Drinks";
            apiCallForCatList();
        });
        mBinding.pizzaCat.setOnClickListener(view -> {
            disableAllCatMenu();
            mBinding.pizzaCat.setImageResource(R.drawable.pizza_icon_act_2x);

            menuSelected = "Pizza";
            callApiForListBySubCat("");
        });
        mBinding.offerCat.setOnClickListener(view -> {
            disableAllCatMenu();
            mBinding.offerCat.setImageResource(R.drawable.offer_active_2x);

            menuSelected = "Offers";
            callApiForListBySubCat("");
        });
        mBinding.setMenuCat.setOnClickListener(view -> {
            disableAllCatMenu();
            mBinding.setMenuCat.setImageResource(R.drawable.setmenu_active_2x);

            menuSelected = "SO";
            callApiForListBySubCat("");
        });
    }

    /**
     * Sets all five tab icons to their inactive images; each caller then marks the chosen one.
     */
    private void disableAllCatMenu() {
        mBinding.dishCat.setImageResource(R.drawable.dish_icon_normal_2x);
        mBinding.offerCat.setImageResource(R.drawable.offer_inactive_2x);
        mBinding.drinkCat.setImageResource(R.drawable.drink_icon_normal_2x);
        mBinding.pizzaCat.setImageResource(R.drawable.pizza_icon_normal_2x);
        mBinding.setMenuCat.setImageResource(R.drawable.setmenu_inactive_2x);
    }
}
