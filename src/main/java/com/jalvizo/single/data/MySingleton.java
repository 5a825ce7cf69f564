package com.jalvizo.single.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.jalvizo.single.domain.model.order.ItemsItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's key/value store, kept in one SharedPreferences file. Whatever Context reaches it, the
 * application context is used, so activities, adapters and static helpers share the same values.
 * It is separate from the default preferences that ConstantMethods uses.
 */
public class MySingleton {

    private static final String PREFERENCE_FILE = "my_preference";

    private static MySingleton mInstance;

    private final Context appContext;
    private final SharedPreferences preferences;

    private MySingleton(Context appContext) {
        this.appContext = appContext;
        preferences = appContext.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
    }

    /**
     * A new instance is made only when the application itself has changed.
     */
    public static synchronized MySingleton getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        if (mInstance == null || mInstance.appContext != appContext) {
            mInstance = new MySingleton(appContext);
        }
        return mInstance;
    }

    /**
     * Returns the stored text, or "" when the key was never saved or has been removed.
     */
    public String getData(String key) {
        return preferences.getString(key, "");
    }

    public void saveData(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void remove_key(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * Reads the order list saved under key as Gson JSON. Never null: a missing key, "[]" or text
     * that is not such a list gives an empty list.
     */
    public List<ItemsItem> getOrder(String key) {
        String json = getData(key);
        List<ItemsItem> items = null;
        if (!json.isEmpty()) {
            Type listType = new TypeToken<List<ItemsItem>>() {
            }.getType();
            try {
                items = new Gson().fromJson(json, listType);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
        return items == null ? new ArrayList<ItemsItem>() : items;
    }

    /**
     * Saves the list as Gson JSON under key, the same text getData(key) returns; an empty or null
     * list is saved as "[]".
     */
    public void saveOrder(String key, List<ItemsItem> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        saveData(key, new Gson().toJson(items));
    }
}
