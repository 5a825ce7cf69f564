package com.jalvizo.single;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Starts the stand-in API server (stubs/stubserver/StubServer) once per JVM and reaches its state.
 * Robolectric loads test and app classes again in its sandbox class loader, so the server class is
 * always taken from the system class loader: one server, one state, for plain and Robolectric tests.
 */
public final class StubServerHelper {

    private StubServerHelper() {
    }

    public static void start() {
        call("start", new Class<?>[0]);
    }

    /** A state list of the server: members, orders, cards, bookings, waiterCalls, mails or charges. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> state(String name) {
        start();
        return (List<Map<String, Object>>) call("state", new Class<?>[]{String.class}, name);
    }

    /** Makes the card gateway approve every request, as a paid charge; only tests may do this. */
    public static void approvePayments() {
        BiFunction<String, Map<String, String>, String> paid = (operation, fields) -> {
            String n = String.valueOf(System.nanoTime());
            return "{\"status\":\"success\",\"approval_code\":\"A" + n + "\",\"token\":\"tok" + n + "\",\"txnid\":\"txn" + n + "\"}";
        };
        start();
        call("setGateway", new Class<?>[]{BiFunction.class}, paid);
    }

    /** Sets a field of a restaurant in the server's data (e.g. "event" to "0"); returns the old value. */
    public static String setRestaurantField(String restaurantId, String field, String value) {
        start();
        return (String) call("setRestaurantField", new Class<?>[]{String.class, String.class, String.class}, restaurantId, field, value);
    }

    /** Replaces a list of restaurant 87953731's data (e.g. "dishes") by a JSON array; returns the old list. */
    public static String setShopList(String list, String json) {
        start();
        return (String) call("setShopList", new Class<?>[]{String.class, String.class, String.class}, "87953731", list, json);
    }

    /** Adds the rows of a JSON array to a list of restaurant 87953731's data; returns the old list, for setShopList. */
    public static String addRows(String list, String rows) {
        String old = setShopList(list, "[]");
        JsonArray all = new JsonParser().parse(old).getAsJsonArray();
        all.addAll(new JsonParser().parse(rows).getAsJsonArray());
        setShopList(list, all.toString());
        return old;
    }

    /** Makes the server's paths holding pathPart answer 404 (as if it were down) until called with null. */
    public static void setDown(String pathPart) {
        start();
        call("setDown", new Class<?>[]{String.class}, pathPart);
    }

    /** Back to the server's own gateway, which declines. */
    public static void declinePayments() {
        start();
        call("setGateway", new Class<?>[]{BiFunction.class}, (Object) null);
    }

    private static Object call(String method, Class<?>[] types, Object... args) {
        try {
            Class<?> server;
            try {
                server = Class.forName("stubserver.StubServer", true, ClassLoader.getSystemClassLoader());
            } catch (ClassNotFoundException e) {
                server = Class.forName("stubserver.StubServer");
            }
            Method m = server.getMethod(method, types);
            return m.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("stub server: " + method, e.getCause() != null ? e.getCause() : e);
        }
    }
}
