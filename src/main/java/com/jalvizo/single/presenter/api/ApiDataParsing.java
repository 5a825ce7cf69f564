/*
 * Turns JSON arrays or objects from the org.json library into typed domain lists or objects by way
 * of Gson. Each method serialises its input back to a JSON string and hands it to a fresh Gson
 * instance along with a TypeToken that names the target type. No state is kept between calls, so
 * the methods can be called in any order. A null argument fails with a NullPointerException at
 * toString().
 */
package com.jalvizo.single.presenter.api;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvizo.single.domain.model.catList.DishCategoryInfoItem;
import com.jalvizo.single.domain.model.catList.DrinkCatInfoItem;
import com.jalvizo.single.domain.model.catList.SetMenuItem;
import com.jalvizo.single.domain.model.categorymenu.CategoryInfoItem;
import com.jalvizo.single.domain.model.coupon.PointInfoItem;
import com.jalvizo.single.domain.model.listbycatlist.DishInfoItem;
import com.jalvizo.single.domain.model.listbycatlist.DrinkInfoItem;
import com.jalvizo.single.domain.model.listbycatlist.OffersItems;
import com.jalvizo.single.domain.model.listbycatlist.PizzaInfoItems;
import com.jalvizo.single.domain.model.modifier.ForceModifier;
import com.jalvizo.single.domain.model.modifier.OptionalModifier;
import com.jalvizo.single.domain.model.taxes.TaxInfoItem;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiDataParsing {

    /**
     * Coupon or point entries. Gson leaves JSON keys with no matching field unused and leaves
     * fields missing from the JSON at their Java defaults.
     */
    public static List<PointInfoItem> parseListCoupon(JSONArray array) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<PointInfoItem> type, which
        // erasure would otherwise drop, so Gson builds PointInfoItem elements and not plain maps.
        Type COUPON_LIST = new TypeToken<List<PointInfoItem>>() {
        }.getType();
        // An empty array, "[]", gives an empty list. JSON that does not fit the element type makes
        // Gson throw JsonSyntaxException.
        return gson.fromJson(array.toString(), COUPON_LIST);
    }

    /**
     * Tax entries, built the same way as the coupon list.
     */
    public static List<TaxInfoItem> parseListTax(JSONArray array) {
        Gson gson = new Gson();
        Type LIST = new TypeToken<List<TaxInfoItem>>() {
        }.getType();
        return gson.fromJson(array.toString(), LIST);
    }

    /**
     * Menu categories. Each call builds a new Gson and TypeToken; none are cached.
     */
    public static List<CategoryInfoItem> parseListCatMenu(JSONArray array) {
        Gson gson = new Gson();
        Type LIST = new TypeToken<List<CategoryInfoItem>>() {
        }.getType();
        return gson.fromJson(array.toString(), LIST);
    }

    /**
     * Drink items for one category.
     */
    public static List<DrinkInfoItem> parseListDrinksItem(JSONArray array) {
        Gson gson = new Gson();
        Type DRINK_LIST = new TypeToken<List<DrinkInfoItem>>() {
        }.getType();
        return gson.fromJson(array.toString(), DRINK_LIST);
    }

    /**
     * Pizza items for one category.
     */
    public static List<PizzaInfoItems> parseListPizzaItem(JSONArray array) {
        Gson gson = new Gson();
        Type PIZZA_LIST = new TypeToken<List<PizzaInfoItems>>() {
        }.getType();
        return gson.fromJson(array.toString(), PIZZA_LIST);
    }

    /**
     * Parses dish entries. This is the same pattern as the drink, pizza and offer parsers,
     * differing only in the element type.
     */
    public static List<DishInfoItem> parseList(JSONArray array) {
        Gson gson = new Gson();
        Type DISH_LIST = new TypeToken<List<DishInfoItem>>() {
        }.getType();
        return gson.fromJson(array.toString(), DISH_LIST);
    }

    /**
     * Offer items.
     */
    public static List<OffersItems> parseOfferList(JSONArray array) {
        Gson gson = new Gson();
        Type OFFER_LIST = new TypeToken<List<OffersItems>>() {
        }.getType();
        return gson.fromJson(array.toString(), OFFER_LIST);
    }

    /**
     * Dish subcategories, parsed into DishCategoryInfoItem.
     */
    public static List<DishCategoryInfoItem> parseListSubList(JSONArray array) {
        Gson gson = new Gson();
        Type DISH_CAT_LIST = new TypeToken<List<DishCategoryInfoItem>>() {
        }.getType();
        return gson.fromJson(array.toString(), DISH_CAT_LIST);
    }

    /**
     * Offer subcategories, parsed into SetMenuItem.
     */
    public static List<SetMenuItem> parseOfferSubList(JSONArray array) {
        Gson gson = new Gson();
        Type OFFER_CAT_LIST = new TypeToken<List<SetMenuItem>>() {
        }.getType();
        return gson.fromJson(array.toString(), OFFER_CAT_LIST);
    }

    /**
     * Drink subcategories.
     */
    public static List<DrinkCatInfoItem> parseListDrink(JSONArray array) {
        Gson gson = new Gson();
        Type DRINK_CAT_LIST = new TypeToken<List<DrinkCatInfoItem>>() {
        }.getType();
        return gson.fromJson(array.toString(), DRINK_CAT_LIST);
    }

    /**
     * Parses a single object, not a list. The TypeToken here resolves to the plain ForceModifier
     * class.
     */
    public static ForceModifier parseFM(JSONObject object) {
        Gson gson = new Gson();
        Type FORCE_MODIFIER = new TypeToken<ForceModifier>() {
        }.getType();
        return gson.fromJson(object.toString(), FORCE_MODIFIER);
    }

    /**
     * Same as parseFM, for OptionalModifier.
     */
    public static OptionalModifier parseOM(JSONObject object) {
        Gson gson = new Gson();
        Type OPTIONAL_MODIFIER = new TypeToken<OptionalModifier>() {
        }.getType();
        return gson.fromJson(object.toString(), OPTIONAL_MODIFIER);
    }
}
