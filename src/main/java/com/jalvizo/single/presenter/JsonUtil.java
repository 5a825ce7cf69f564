/*
 * Reads typed values from an org.json object without throwing. Each getter returns the value under
 * key_, or a fallback when the key is missing, holds JSON null, or cannot be converted. In the
 * last case the stack trace is printed. The fallback is null for strings, arrays and objects,
 * false for booleans and 0 for numbers, unless an overload takes the caller's default. jsonObject_
 * itself must be non-null, because a NullPointerException from has() is not caught.
 */
package com.jalvizo.single.presenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    public static String getString(JSONObject jsonObject_, String key_) {
        String value_ = null;
        try {
            // The isNull check makes a JSON null yield the fallback instead of whatever getString
            // would produce for it.
            if (jsonObject_.has(key_) && !jsonObject_.isNull(key_))
                value_ = jsonObject_.getString(key_);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value_;
    }

    /**
     * This works like the one-argument form but falls back to defValue_, so a missing key can
     * return a non-null default.
     */
    public static String getString(JSONObject jsonObject_, String key_, String defValue_) {
        String value_ = defValue_;
        try {
            if (jsonObject_.has(key_) && !jsonObject_.isNull(key_))
                value_ = jsonObject_.getString(key_);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value_;
    }

    /**
     * A missing key and a stored false both return false, so callers cannot tell them apart.
     */
    public static boolean getBoolean(JSONObject jsonObject_, String key_) {
        boolean value_ = false;
        try {
            if (jsonObject_.has(key_) && !jsonObject_.isNull(key_))
                value_ = jsonObject_.getBoolean(key_);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value_;
    }

    /**
     * 0 is returned for a missing key as well as for a stored 0. Use the overload with a default
     * when 0 is a valid value.
     */
    public static int getInt(JSONObject jsonObject_, String key_) {
        int value_ = 0;
        try {
            if (jsonObject_.has(key_) && !jsonObject_.isNull(key_))
                value_ = jsonObject_.getInt(key_);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value_;
    }

    /**
     * org.json converts numeric strings, so {"n":"7"} gives 7, while {"n":"x"} throws inside and
     * gives defValue_.
     */
    public static int getInt(JSONObject jsonObject_, String key_, int defValue_) {
        int value_ = defValue_;
        try {
            if (jsonObject_.has(key_) && !jsonObject_.isNull(key_))
                value_ = jsonObject_.getInt(key_);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value_;
    }

    public static long getLong(JSONObject jsonObject_, String key_) {
        long value_ = 0;
        try {
            if (jsonObject_.has(key_) && !jsonObject_.isNull(key_))
                value_ = jsonObject_.getLong(key_);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value_;
    }

    /**
     * Returns 0.0 when the key is missing, holds null, or is not numeric.
     */
    public static double getDouble(JSONObject jsonObject_, String key_) {
        double value_ = 0;
        try {
            if (jsonObject_.has(key_) && !jsonObject_.isNull(key_))
                value_ = jsonObject_.getDouble(key_);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value_;
    }

    /**
     * A key that holds a non-array value throws inside the try, so the result is null just as for
     * a missing key.
     */
    public static JSONArray getJSONArray(JSONObject jsonObject_, String key_) {
        JSONArray jsonArray_ = null;
        try {
            if (jsonObject_.has(key_) && !jsonObject_.isNull(key_))
                jsonArray_ = jsonObject_.getJSONArray(key_);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray_;
    }

    /**
     * A key that holds a non-object value also yields null.
     */
    public static JSONObject getJSONObject(JSONObject jsonObject_, String key_) {
        JSONObject value_ = null;
        try {
            if (jsonObject_.has(key_) && !jsonObject_.isNull(key_))
                value_ = jsonObject_.getJSONObject(key_);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value_;
    }
}
