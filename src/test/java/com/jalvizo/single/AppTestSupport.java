package com.jalvizo.single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvizo.single.domain.constant.ConstantMethods;
import com.jalvizo.single.view.activity.DishesActivity;
import com.jalvizo.single.view.activity.LoginActivity;
import com.jalvizo.single.view.activity.OrderListActivity;
import com.jalvizo.single.view.activity.PaymentActivity;
import com.jalvizo.single.view.activity.SingleResHomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/** What the job tests share: the stub server's address, plain HTTP calls to it, waiting for replies, logging in. */
public final class AppTestSupport {

    public static final String API = "https://backend.example/admin/mobileApi/";
    public static final String PASSWORD = "Secret1!";

    private AppTestSupport() {
    }

    /** Runs the main looper until done holds: the app's replies come from worker threads. */
    public static void waitUntil(String what, BooleanSupplier done) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Registers a web member on the stub server, as the sign-up screen does; returns its member id. */
    public static String registerMember(String user) throws IOException {
        JsonObject reply = json(post(API + "member/register/restId/1", "firstname", "Ann", "lastname", "Lee",
                "email", user + "@mail.example", "mobile", "12345678", "address", "1 Lake Road", "city", "Aarhus",
                "zipcode", "8000", "username", user, "pass", PASSWORD, "type", "web"));
        assertEquals("SUCESS", reply.get("RESULT").getAsString());
        return reply.get("member_id").getAsString();
    }

    /**
     * Puts a paid order of the member's at restaurant 87953731 on the stub server, as the payment flow posts
     * it to ordersApi/sendOrders: fields are more MainOrder key/value pairs, items its Items JSON array.
     * Returns the order id.
     */
    public static String sendOrder(String memberId, String items, String... fields) throws IOException {
        JsonObject order = new JsonObject();
        order.addProperty("order_id", "18" + System.nanoTime());
        order.addProperty("member_id", memberId);
        order.addProperty("restId", "87953731");
        order.addProperty("order_status", "New");
        for (int i = 0; i < fields.length; i += 2) {
            order.addProperty(fields[i], fields[i + 1]);
        }
        order.add("Items", new JsonParser().parse(items));
        JsonArray main = new JsonArray();
        main.add(order);
        JsonObject mainOrder = new JsonObject();
        mainOrder.add("MainOrder", main);
        assertEquals("SUCCESS", json(post(API + "ordersApi/sendOrders/restId/", "mainorder", mainOrder.toString())).get("RESULT").getAsString());
        return order.get("order_id").getAsString();
    }

    /** Runs the main looper and moves its clock on until done holds: some screens total their carts after a delay. */
    public static void waitWithClock(String what, BooleanSupplier done) {
        waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /**
     * As a logged-in member does: the home screen, its menu tile, the first dish (Garlic Bread) into the cart,
     * the cart, its checkout; returns the payment screen it starts, once it shows a total and the delivery terms.
     */
    public static ActivityController<PaymentActivity> checkOutGarlicBread() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = Robolectric.buildActivity(SingleResHomeActivity.class).setup().get();
        waitUntil("the restaurant", () -> !ConstantMethods.getStringPreference("currency", home).isEmpty());
        ((ViewGroup) home.findViewById(R.id.items_grid)).getChildAt(1).performClick();
        Activity dishes = Robolectric.buildActivity(DishesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView items = dishes.findViewById(R.id.item_list_based_on_cat);
        waitUntil("the dishes", () -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0);
        items.measure(0, 0);
        items.layout(0, 0, 1000, 2000);
        items.getLayoutManager().findViewByPosition(0).findViewById(R.id.second_view).performClick();
        dishes.findViewById(R.id.totals_rl).performClick();
        Activity cart = Robolectric.buildActivity(OrderListActivity.class, shadowOf(dishes).getNextStartedActivity()).setup().get();
        TextView cartTotal = cart.findViewById(R.id.totalAmount);
        waitWithClock("the cart total", () -> cartTotal.getText().length() > 0);
        cart.findViewById(R.id.checkout).performClick();
        ActivityController<PaymentActivity> pay = Robolectric.buildActivity(PaymentActivity.class, shadowOf(cart).getNextStartedActivity()).setup();
        TextView total = pay.get().findViewById(R.id.totalPrice);
        TextView delivery = pay.get().findViewById(R.id.minimum_tv);
        waitWithClock("the payment total", () -> total.getText().length() > 0 && delivery.getText().length() > 0);
        return pay;
    }

    /** Registers a new member and logs in with it through the login screen; returns its user name. */
    public static String logInAsNewMember() throws IOException {
        String user = "ann" + System.nanoTime();
        registerMember(user);
        logIn(user);
        return user;
    }

    /** Logs in through the login screen. */
    public static void logIn(String user) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.user_name)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(PASSWORD);
        login.findViewById(R.id.login).performClick();
        waitUntil("the login", login::isFinishing);
    }

    /**
     * Opens the home screen (location granted), waits for the restaurant's details, clicks the view
     * that tap picks and returns the Intent the home screen starts.
     */
    public static Intent tapOnHome(Function<Activity, View> tap) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = Robolectric.buildActivity(SingleResHomeActivity.class).setup().get();
        waitUntil("the restaurant's details", () -> ((TextView) home.findViewById(R.id.search_edt)).length() > 0);
        tap.apply(home).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /** What a list shows: per row on screen, the non-empty texts of its visible TextViews joined by "|". */
    public static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(list.getChildAt(i), row);
            rows.add(row.toString());
        }
        return rows;
    }

    /** Appends the non-empty texts of v's visible TextViews, in layout order, joined by "|". */
    static void texts(View v, StringBuilder into) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            into.append(into.length() == 0 ? "" : "|").append(((TextView) v).getText());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), into);
            }
        }
    }

    public static JsonObject json(String text) {
        return new JsonParser().parse(text).getAsJsonObject();
    }

    public static String post(String url, String... fields) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        return send(url, form.toString())[1];
    }

    /** A GET: the status code and the body. */
    public static String[] get(String url) throws IOException {
        return send(url, null);
    }

    private static String[] send(String url, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes("UTF-8"));
            }
        }
        int code = c.getResponseCode();
        InputStream in = code == 200 ? c.getInputStream() : c.getErrorStream();
        Scanner body = new Scanner(in == null ? new ByteArrayInputStream(new byte[0]) : in, "UTF-8").useDelimiter("\\A");
        return new String[]{String.valueOf(code), body.hasNext() ? body.next() : ""};
    }
}
