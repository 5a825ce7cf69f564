/*
 * Checks the stub server on its own, without app screens: each test sends requests over HTTPS,
 * through Volley under Robolectric or through AppTestSupport's get and post, and reads the JSON
 * replies. The server is started once in @BeforeClass and keeps its state for the whole JVM, so
 * user names and order ids are made unique with System.nanoTime rather than cleaned up afterwards.
 */
package com.jalvizo.single;

import static org.junit.Assert.assertEquals;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.jalvizo.single.AppTestSupport.get;
import static com.jalvizo.single.AppTestSupport.json;
import static com.jalvizo.single.AppTestSupport.post;

/** The stand-in API server, reached through stubs/hosts and the build's trust store. */
@RunWith(RobolectricTestRunner.class)
public class StubServerTest {

    private static final String API = "https://backend.example/admin/mobileApi/";

    @BeforeClass
    public static void startServer() {
        StubServerHelper.start();
    }

    @Test
    public void restaurantDetailsArriveOverHttpsThroughVolley() throws Exception {
        // A one-element array lets the Volley callbacks, which run later, hand the reply to this
        // method; a failure is stored as text too, so the wait below ends either way.
        final String[] reply = new String[1];
        Volley.newRequestQueue(RuntimeEnvironment.getApplication()).add(new StringRequest(Request.Method.GET,
                "https://orders-backend.example/admin/mobileApi/restDetails/viewDetails/restId/87953731",
                response -> reply[0] = response, error -> reply[0] = "error " + error));
        AppTestSupport.waitUntil("the reply", () -> reply[0] != null);
        JsonObject rest = json(reply[0]).getAsJsonArray("restInfo").get(0).getAsJsonObject();
        assertEquals("Lakeside Kitchen", rest.get("rname").getAsString());
    }

    @Test
    public void loginNeedsTheRegisteredPassword() throws Exception {
        String user = "ann" + System.nanoTime();
        AppTestSupport.registerMember(user);
        // The same user is tried first with a wrong password and then with the registered one;
        // only the second gives SUCCESS together with the member's row.
        assertEquals("FAIL", result(post(API + "checkLogin/loginCheck", "username", user, "pass", "wrong")));
        JsonObject ok = json(post(API + "checkLogin/loginCheck", "username", user, "pass", "Secret1!"));
        assertEquals("SUCCESS", ok.get("RESULT").getAsString());
        assertEquals(user, ok.getAsJsonArray("member_data").get(0).getAsJsonObject().get("username").getAsString());
    }

    @Test
    public void anOrderSentIsListedForItsMember() throws Exception {
        String memberId = AppTestSupport.registerMember("bob" + System.nanoTime());
        String orderId = "18" + System.nanoTime();
        String order = "{\"MainOrder\":[{\"order_id\":\"" + orderId + "\",\"member_id\":\"" + memberId + "\",\"restId\":\"87953731\","
                + "\"order_date\":\"2024-05-01\",\"order_time\":\"12:00:00\",\"grand_total\":\"50.00\",\"order_status\":\"New\","
                + "\"Items\":[{\"name\":\"Garlic Bread\",\"quantity\":1,\"price\":\"50.0\"}]}]}";
        // The whole order travels as JSON in the single form field mainorder; listing by its
        // member and order date must then return it as the first row.
        assertEquals("SUCCESS", result(post(API + "ordersApi/sendOrders/restId/", "mainorder", order)));
        String list = get(API + "orders/viewOrders/rest_id/87953731/memberId/" + memberId + "/date/2024-05-01")[1];
        assertEquals(orderId, json(list).getAsJsonArray("orderInfo").get(0).getAsJsonObject().get("order_id").getAsString());
    }

    @Test
    public void theCardGatewayDeclinesByDefault() throws Exception {
        // No test in this class switches the gateway, so the request meets the server's own
        // declining gateway.
        String reply = post("https://pay.gateway.example/api/v1/checkout/create_token", "CardNumber", "4111111111111111",
                "amount", "50.00", "order_id", "181");
        assertEquals("failed", json(reply).get("status").getAsString());
    }

    @Test
    public void anUnknownPathGets404() throws Exception {
        // get returns the status code first and the body second; an unknown path gives 404 with an
        // empty body.
        assertEquals("404", get(API + "menu/viewNothing/restId/87953731")[0]);
        assertEquals("", get(API + "menu/viewNothing/restId/87953731")[1]);
    }

    private static String result(String reply) {
        return json(reply).get("RESULT").getAsString();
    }
}
