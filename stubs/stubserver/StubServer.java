/*
 * Stands in for the services the app calls and that can't be had here: the restaurant web API
 * (paths under /admin/mobileApi/, /admin/newdmenuapi/, /admin/pay/ and /admin/img/ on the many hosts
 * the code names), the country list API (/rest/v2/all) and the card gateway (/api/v1/checkout/).
 * One in-process server on the JDK's com.sun.net.httpserver: HTTPS on 127.0.0.1:443 and HTTP on
 * 127.0.0.1:80, answering by path whatever the host (stubs/hosts points every host here). Menus,
 * restaurants and countries come from stub-data.json beside this file; members, orders, saved cards,
 * bookings, waiter calls and mails are kept in memory. The card gateway is billing: it declines
 * every request unless a test installs another gateway with setGateway.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer implements HttpHandler {

    /** Names of the in-memory state lists that start() makes and state(name) returns. */
    public static final String[] STATE = {"members", "orders", "cards", "bookings", "waiterCalls", "mails", "charges"};

    /** List endpoints: name, reply key, data table, then pairs of path key and row field to match. */
    private static final String[][] LISTS = {
            {"payment/getTax", "taxInfo", "tax"},
            {"category/viewCategory", "categoryInfo", "categories"},
            {"category/viewDishCategory", "dishCategoryInfo", "dishCategories"},
            {"menu/viewDishesByCat", "dishInfo", "dishes", "catId", "category_id"},
            {"menu/viewDrinksCat", "drinkCatInfo", "drinkCategories"},
            {"menu/viewDrinksByCat", "drinkInfo", "drinks", "drinkCatId", "drink_cat_id"},
            {"menu/viewOffers", "offerInfo", "offers", "catId", "category_id"},
            {"menu/viewPizza", "pizzaInfo", "pizzas"},
            {"menu/viewSetMenu", "setMenuInfo", "setMenus"},
            {"menu/viewFm", "fmInfo", "forcedModifiers", "fmCatId", "fm_cat_id"},
            {"menu/viewOm", "omInfo", "optionalModifiers", "omCatId", "om_cat_id"},
            {"menu/viewPizzaPrice", "pizzaPriceInfo", "pizzaSizes", "pizza_id", "pizza_id"},
            {"menu/viewPizzaBase", "pizzaBaseInfo", "pizzaBases", "pizza_id", "pizza_id", "sizeId", "size_id"},
            {"beacons/happyhourAll", "happyhourInfo", "happyHours", "hhId", "happy_hours_id"},
            {"discounts/viewDiscounts", "discountsInfo", "discounts"},
            {"payment/paymentList", "paymentListInfo", "paymentList"},
            {"gallery/viewGalleryCat", "galleryCatInfo", "galleryCategories"},
            {"gallery/viewGallery", "galleryInfo", "gallery", "galleryCatId", "gallery_cat_id"},
    };
    private static final String[] PROFILE_KEYS = {"firstname", "lastname", "email", "address", "city", "state",
            "zipcode", "country", "mobile", "dob", "phone", "countrycode"};
    private static final String DECLINED = "{\"status\":\"failed\",\"message\":\"Card declined\"}";

    private static StubServer running;

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final Map<String, List<Map<String, Object>>> state = new LinkedHashMap<>();
    private final Set<String> images = new HashSet<>();
    private volatile BiFunction<String, Map<String, String>, String> gateway;
    private volatile String down;
    private int lastId = 5000;
    private byte[] png;

    private StubServer() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("stub-data.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (String name : STATE) {
            state.put(name, Collections.synchronizedList(new ArrayList<>()));
        }
        for (JsonObject r : rows(data, "restaurants")) {
            images.add(s(r, "restaurant_id") + "/logo/" + s(r, "logo"));
            images.add(s(r, "restaurant_id") + "/logo/" + s(r, "print_logo"));
        }
        for (Map.Entry<String, JsonElement> shop : data.getAsJsonObject("shops").entrySet()) {
            for (JsonObject g : rows(shop.getValue().getAsJsonObject(), "gallery")) images.add(shop.getKey() + "/gallery/" + s(g, "path"));
            for (JsonObject c : rows(shop.getValue().getAsJsonObject(), "coupons")) images.add(shop.getKey() + "/coupon/" + s(c, "image"));
            for (JsonObject e : rows(shop.getValue().getAsJsonObject(), "events")) images.add(shop.getKey() + "/events/" + s(e, "event_image"));
        }
    }

    /**
     * Starts the server once in this class loader (tests reach it through the system class loader,
     * see StubServerHelper). Waits up to two minutes for the ports when another JVM holds them.
     */
    public static synchronized void start() throws Exception {
        if (running != null) return;
        StubServer server = new StubServer();
        char[] pass = System.getProperty("stub.storepass", "stubpass").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore", "target/stub-server.p12"))) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        // Set the TLS engine up now: Robolectric later puts Conscrypt first among the providers,
        // and the JDK's TLS can no longer set itself up then.
        tls.createSSLEngine();
        InetAddress local = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
        for (int tries = 0; ; tries++) {
            try {
                HttpsServer https = HttpsServer.create(new InetSocketAddress(local, 443), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(tls));
                https.createContext("/", server);
                HttpServer http;
                try {
                    http = HttpServer.create(new InetSocketAddress(local, 80), 0);
                } catch (BindException e) {
                    https.stop(0);
                    throw e;
                }
                http.createContext("/", server);
                // Threads inherit daemon status: started from a daemon thread, the servers do not
                // keep the JVM alive.
                Thread starter = new Thread(() -> {
                    https.start();
                    http.start();
                });
                starter.setDaemon(true);
                starter.start();
                starter.join();
                break;
            } catch (BindException e) {
                if (tries >= 120) throw e;
                Thread.sleep(1000);
            }
        }
        running = server;
    }

    /** One of the STATE lists of the running server; iterate it inside synchronized (list). */
    public static List<Map<String, Object>> state(String name) {
        return running.state.get(name);
    }

    /**
     * Sets the card gateway: it gets the operation (create_token, token_pay, transaction) and the
     * request's fields and returns the JSON reply, or null to decline. null restores the default,
     * which declines everything.
     */
    public static void setGateway(BiFunction<String, Map<String, String>, String> gateway) {
        running.gateway = gateway;
    }

    /** Makes paths holding the given part (e.g. "member/memberDetails") answer 404, as a lost server; null ends it. */
    public static void setDown(String pathPart) {
        running.down = pathPart;
    }

    /** Sets a field of a restaurant in the served data, as its owner switches a feature; returns the old value. */
    public static String setRestaurantField(String restaurantId, String field, String value) {
        synchronized (running) {
            JsonObject r = where(rows(running.data, "restaurants"), "restaurant_id", restaurantId).get(0);
            String old = s(r, field);
            r.addProperty(field, value);
            return old;
        }
    }

    /** Replaces a list of a restaurant's served data (e.g. "dishes") by a JSON array, as its owner edits the menu; returns the old list. */
    public static String setShopList(String restaurantId, String list, String json) {
        synchronized (running) {
            JsonObject shop = running.shop(restaurantId);
            JsonElement old = shop.get(list);
            shop.add(list, new JsonParser().parse(json));
            return old.toString();
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = new HashMap<>();
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) params.putAll(form(query));
            params.putAll(body(exchange));
            Object reply;
            synchronized (this) {
                reply = route(path, params);
            }
            if (reply == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            String type = "application/json; charset=utf-8";
            byte[] bytes;
            if (reply instanceof byte[]) {
                type = "image/png";
                bytes = (byte[]) reply;
            } else if (reply instanceof String) {
                type = "text/html; charset=utf-8";
                bytes = ((String) reply).getBytes(StandardCharsets.UTF_8);
            } else {
                bytes = gson.toJson((JsonElement) reply).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    /** The reply for a path: a JsonElement, a String (HTML), PNG bytes, or null for 404. */
    private Object route(String path, Map<String, String> f) throws IOException {
        if (down != null && path.contains(down)) return null;
        if (path.equals("/rest/v2/all")) return countries(f.get("fields"));
        if (path.equals("/app-terms-and-conditions")) return s(data, "terms");
        if (path.startsWith("/api/v1/checkout/")) return checkout(path.substring("/api/v1/checkout/".length()), f);
        String[] segs = path.split("/", -1);
        // Images: /admin/img/<restaurant>/<gallery|logo|coupon>/thumb/<file> and
        // /admin/mobileApi/<restaurant>/events/thumb/<file>.
        if (segs.length == 7 && segs[5].equals("thumb")
                && (path.startsWith("/admin/img/") || path.startsWith("/admin/mobileApi/") && segs[4].equals("events"))) {
            return image(segs[3] + "/" + segs[4] + "/" + segs[6]);
        }
        if (!path.startsWith("/admin/mobileApi/") && !path.startsWith("/admin/newdmenuapi/") && !path.startsWith("/admin/pay/")) {
            return null;
        }
        // Endpoint name: the first two non-empty segments after the API root; then key/value pairs,
        // where "//" and empty values (".../catId///onlineStatus/1") are skipped over.
        List<String> name = new ArrayList<>();
        Map<String, String> p = new HashMap<>();
        for (int i = 3; i < segs.length; i++) {
            if (segs[i].isEmpty()) continue;
            if (name.size() < 2) {
                name.add(segs[i]);
            } else {
                p.put(segs[i], i + 1 < segs.length ? segs[i + 1] : "");
                i++;
            }
        }
        if (name.size() < 2) return null;
        return api(segs[2] + ":" + name.get(0) + "/" + name.get(1), p, f);
    }

    private JsonElement api(String endpoint, Map<String, String> p, Map<String, String> f) {
        String rid = first(p, "restId", "restaurantId", "rest_id", "RestId");
        JsonObject shop = shop(rid);
        String name = endpoint.substring(endpoint.indexOf(':') + 1);
        if (endpoint.startsWith("mobileApi:")) {
            for (String[] list : LISTS) {
                if (!list[0].equals(name)) continue;
                List<JsonObject> rows = online(rows(shop, list[2]), p);
                for (int i = 3; i < list.length; i += 2) {
                    // An empty id (the offers tab sends ".../catId/") filters nothing.
                    if (!s(p, list[i]).isEmpty()) rows = where(rows, list[i + 1], p.get(list[i]));
                }
                return listReply(list[1], rows);
            }
        }
        switch (endpoint) {
            case "mobileApi:restDetails/viewDetails":
                return listReply("restInfo", where(rows(data, "restaurants"), "restaurant_id", rid));
            case "mobileApi:chain/getRestList": {
                List<JsonObject> rows = where(rows(data, "restaurants"), "chain_id", p.get("chainId"));
                return listReply("restInfo", p.containsKey("onlineStatus") ? where(rows, "status", p.get("onlineStatus")) : rows);
            }
            case "mobileApi:menu/viewPizzaTopping": {
                List<JsonObject> rows = where(rows(shop, "pizzaToppings"), "pizza_id", first(p, "pizzaId", "pizza_id"));
                rows = where(rows, "size_id", p.get("sizeId"));
                JsonObject reply = listReply("pizzaToppingInfo", rows);
                reply.add("pizzaDefaultToppingInfo", gson.toJsonTree(where(rows, "default", "1")));
                return reply;
            }
            case "mobileApi:deliveryApi/delivery":
                if (shop == null || !shop.has("delivery")) return obj("status", "failed", "message", "No delivery from this restaurant");
                return obj("status", "success", "data", shop.get("delivery"));
            case "mobileApi:munchPoints/munchPointsData": {
                String today = p.containsKey("today") ? p.get("today") : day(new Date());
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject c : where(rows(shop, "coupons"), "coupon_status", "1")) {
                    if (s(c, "date_start").compareTo(today) <= 0 && s(c, "date_end").compareTo(today) >= 0) rows.add(c);
                }
                return listReply("pointInfo", rows);
            }
            case "mobileApi:events/viewEventByDate": {
                String from = s(p, "eventDate").matches("\\d+") ? day(new Date(Long.parseLong(p.get("eventDate")) * 1000)) : s(p, "eventDate");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject e : rows(shop, "events")) {
                    if (s(e, "event_date_end").compareTo(from) >= 0) rows.add(e);
                }
                return listReply("eventDateInfo", rows);
            }
            case "mobileApi:waiterCall/call":
                if (shop == null || s(f, "tableId").isEmpty()) return result("FAIL", "MESSAGE", "Unknown restaurant or no table");
                return result("SUCCESS", "CALL_ID", store("waiterCalls", "call_id", f, "restaurant_id", rid));
            // The booking screen tells replies apart by their first (or second) key, so these
            // replies keep that order.
            case "mobileApi:newTableBooking/viewRoom":
                return obj("roomInfo", rows(shop, "rooms"));
            case "mobileApi:newTableBooking/roomAndTimeSlot":
                return obj("roomListDetails", rows(shop, "rooms"), "timeSlotListDetails", rows(shop, "timeSlots"));
            case "mobileApi:newTableBooking/reserveTable":
                return reserve(s(f, "restId"), f, "timeSlot", "dateOfBooking");
            case "newdmenuapi:tableRes/viewRoomTables":
                return obj("roomTableInfo", where(rows(shop, "tables"), "room_id", p.get("roomId")));
            case "newdmenuapi:tableRes/reserveTable":
                return reserve(rid, f, "tableId", null);
            default:
                return inMemory(endpoint, p, f);
        }
    }

    /** Members, orders, mails and saved cards: the endpoints without a restaurant in the path. */
    private JsonElement inMemory(String endpoint, Map<String, String> p, Map<String, String> f) {
        switch (endpoint) {
            case "mobileApi:checkLogin/loginCheck": {
                Map<String, Object> m;
                if ("facebook".equals(f.get("type")) || "google".equals(f.get("type"))) {
                    String key = "facebook".equals(f.get("type")) ? "facebook_id" : "social_account_id";
                    m = s(f, key).isEmpty() ? null : member(key, f.get(key));
                } else {
                    m = s(f, "username").isEmpty() ? null : member("username", f.get("username"));
                    if (m != null && (s(f, "pass").isEmpty() || !f.get("pass").equals(m.get("password")))) m = null;
                }
                if (m == null) return result("FAIL", "MESSAGE", "Username or password is incorrect");
                return result("SUCCESS", "member_data", Collections.singletonList(m));
            }
            case "mobileApi:checkLogin/checkEmail": {
                Map<String, Object> m = s(f, "email").isEmpty() ? null : member("email", f.get("email"));
                if (m == null) return result("SUCCESS", "DATA", new ArrayList<>());
                Map<String, Object> d = new LinkedHashMap<>();
                for (String k : new String[]{"member_id", "email", "account_type"}) d.put(k, m.get(k));
                return result("DUPLICATE", "DATA", Collections.singletonList(d));
            }
            case "mobileApi:member/reset": {
                Map<String, Object> m = s(f, "username").isEmpty() ? null : member("email", f.get("username"));
                if (m == null && !s(f, "username").isEmpty()) m = member("username", f.get("username"));
                if (m == null) return result("FAIL", "MESSAGE", "No such member");
                Map<String, String> mail = new HashMap<>();
                mail.put("to", s(m, "email"));
                mail.put("subject", "Reset your password");
                store("mails", "mail_id", mail, "member_id", s(m, "member_id"));
                return result("SUCCESS", "MESSAGE", "Reset link sent");
            }
            case "mobileApi:member/register": {
                String type = f.containsKey("type") ? f.get("type") : "web";
                if (s(f, "email").isEmpty() || s(f, "username").isEmpty() || s(f, "pass").isEmpty()) {
                    return result("FAIL", "MESSAGE", "Email, username and password are needed");
                }
                if (member("email", f.get("email")) != null) return result("FAIL", "MESSAGE", "Email already registered");
                if (member("username", f.get("username")) != null) return result("FAIL", "MESSAGE", "Username taken");
                Map<String, String> m = new LinkedHashMap<>();
                for (String k : PROFILE_KEYS) m.put(k, s(f, k));
                for (String k : new String[]{"username", "facebook_id", "social_account_id", "lastname", "sex", "picture"}) m.put(k, s(f, k));
                m.put("password", f.get("pass"));
                m.put("account_type", type);
                m.put("date_created", day(new Date()));
                String id = store("members", "member_id", m, "restaurant_id", s(p, "restId"));
                // The sign-up screen checks for this spelling (SignUpActivity.notifySuccess).
                return result("SUCESS", "member_id", id);
            }
            case "mobileApi:member/update": {
                Map<String, Object> m = member("member_id", s(f, "memberId"));
                if (m == null) return result("FAIL", "MESSAGE", "No such member");
                m.put("account_type", s(f, "account_type"));
                if (!s(f, "facebook_id").isEmpty()) m.put("facebook_id", f.get("facebook_id"));
                if (!s(f, "social_account_id").isEmpty()) m.put("social_account_id", f.get("social_account_id"));
                if (!s(f, "username").isEmpty()) m.put("username", f.get("username"));
                if (!s(f, "password").isEmpty()) m.put("password", f.get("password"));
                return result("SUCCESS", "MESSAGE", "Account switched");
            }
            case "mobileApi:member/memberDetails": {
                Map<String, Object> m = member("member_id", s(p, "memberId"));
                if (m == null) return result("FAIL", "memberInfo", new ArrayList<>());
                Map<String, Object> shown = new LinkedHashMap<>(m);
                shown.remove("password");
                return result("SUCCESS", "memberInfo", Collections.singletonList(shown));
            }
            case "mobileApi:member/updateMemberDetails": {
                Map<String, Object> m = member("member_id", s(p, "memberId"));
                if (m == null) return result("FAIL", "MESSAGE", "No such member");
                for (String k : PROFILE_KEYS) if (f.containsKey(k)) m.put(k, f.get(k));
                return result("SUCCESS", "MESSAGE", "Updated");
            }
            case "mobileApi:ordersApi/sendOrders":
                return sendOrders(s(f, "mainorder"));
            case "mobileApi:orders/viewOrders": {
                List<Map<String, Object>> rows = new ArrayList<>();
                synchronized (state.get("orders")) {
                    for (Map<String, Object> o : state.get("orders")) {
                        if (!s(o, "member_id").equals(s(p, "memberId")) || !s(o, "restId").equals(s(p, "rest_id"))) continue;
                        if (!s(p, "date").isEmpty() && s(o, "order_date").compareTo(p.get("date")) > 0) continue;
                        Map<String, Object> row = new LinkedHashMap<>();
                        for (String k : new String[]{"order_id", "order_status", "grand_total", "order_date", "delivery_time",
                                "delivery_option", "savings", "order_time", "happy_hours_discount"}) row.put(k, s(o, k));
                        row.put("restaurant_id", s(o, "restId"));
                        rows.add(row);
                    }
                }
                return result("SUCCESS", "orderInfo", rows);
            }
            case "mobileApi:orders/viewOrder_prod":
                return orderLines(s(p, "restId"), s(p, "oid"));
            case "mobileApi:message/sendMail": {
                if (s(f, "content").isEmpty()) return result("FAIL", "MESSAGE", "No content");
                Map<String, String> mail = new HashMap<>();
                mail.put("content", f.get("content"));
                try {
                    mail.put("to", s(new JsonParser().parse(f.get("content")).getAsJsonObject(), "customer_email"));
                } catch (RuntimeException e) {
                    mail.put("to", "");
                }
                store("mails", "mail_id", mail, "subject", "Order confirmation");
                return result("SUCCESS", "MESSAGE", "Mail sent");
            }
            case "pay:fetch_request/fetch": {
                List<Map<String, Object>> cards = new ArrayList<>();
                synchronized (state.get("cards")) {
                    for (Map<String, Object> c : state.get("cards")) if (s(c, "member_id").equals(s(p, "member_id"))) cards.add(c);
                }
                return result(cards.isEmpty() ? "FAIL" : "SUCCESS", "DATA", cards);
            }
            case "pay:fetch_request/add": {
                String memberId = f.containsKey("member_id") ? f.get("member_id") : s(p, "member_id");
                if (member("member_id", memberId) == null || s(f, "token_id").isEmpty()) return result("FAIL", "MESSAGE", "Unknown member or no token");
                return result("SUCCESS", "id", store("cards", "id", f, "member_id", memberId));
            }
            case "pay:fetch_request/remove":
                // The card screen sends the card's token id as "id"; the card's own id is taken too.
                synchronized (state.get("cards")) {
                    for (Map<String, Object> c : state.get("cards")) {
                        if (s(c, "member_id").equals(s(f, "member_id")) && !s(f, "id").isEmpty()
                                && (s(f, "id").equals(s(c, "id")) || s(f, "id").equals(s(c, "token_id")))) {
                            state.get("cards").remove(c);
                            return result("SUCCESS", "MESSAGE", "Card removed");
                        }
                    }
                }
                return result("FAIL", "MESSAGE", "No such card");
            default:
                return null;
        }
    }

    /** Stores each main order of {"MainOrder":[...]}; an order id seen before is a DUPLICATE. */
    private JsonElement sendOrders(String mainorder) {
        JsonArray mains;
        try {
            mains = new JsonParser().parse(mainorder).getAsJsonObject().getAsJsonArray("MainOrder");
        } catch (RuntimeException e) {
            return result("FAIL", "MESSAGE", "Order is not JSON");
        }
        if (mains == null || mains.size() == 0) return result("FAIL", "MESSAGE", "No order");
        String answer = "DUPLICATE";
        for (JsonElement e : mains) {
            @SuppressWarnings("unchecked")
            Map<String, Object> order = (Map<String, Object>) plain(e);
            if (s(order, "order_id").isEmpty()) return result("FAIL", "MESSAGE", "Order without order_id");
            if (order(s(order, "order_id")) == null) {
                state.get("orders").add(order);
                answer = "SUCCESS";
            }
        }
        return result(answer, "MESSAGE", "Order received");
    }

    /** The lines of a stored order with their size-free pizza parts and modifiers. */
    @SuppressWarnings("unchecked")
    private JsonElement orderLines(String restId, String orderId) {
        Map<String, Object> order = order(orderId);
        if (order == null || !s(order, "restId").equals(restId)) return result("FAIL", "orderDetailInfo", new ArrayList<>());
        List<Object> lines = new ArrayList<>();
        for (Object o : (List<Object>) order.getOrDefault("Items", new ArrayList<>())) {
            Map<String, Object> item = (Map<String, Object>) o;
            Map<String, Object> line = new LinkedHashMap<>();
            Map<String, Object> head = new LinkedHashMap<>();
            head.put("order_id", orderId);
            head.put("name", s(item, "name"));
            head.put("quantity", s(item, "quantity"));
            head.put("price", s(item, "price"));
            line.put("p", head);
            List<Object> base = new ArrayList<>();
            if (item.get("pizzaBases") instanceof Map) base.add(part((Map<String, Object>) item.get("pizzaBases"), "name", "name"));
            line.put("base", base);
            line.put("topping", parts(item.get("pizzaToppings"), "name", "name", null, null));
            line.put("fm", parts(item.get("forcedModifiers"), "fm_item_name", "fm_cat_name", rows(shop(restId), "forcedModifiers"), "fm_cat_id"));
            line.put("om", parts(item.get("optionalModifiers"), "om_item_name", "om_cat_name", rows(shop(restId), "optionalModifiers"), "om_cat_id"));
            lines.add(line);
        }
        return result("SUCCESS", "orderDetailInfo", lines);
    }

    @SuppressWarnings("unchecked")
    private List<Object> parts(Object list, String nameKey, String catKey, List<JsonObject> groups, String catId) {
        List<Object> out = new ArrayList<>();
        if (!(list instanceof List)) return out;
        for (Object o : (List<Object>) list) {
            Map<String, Object> part = part((Map<String, Object>) o, nameKey, nameKey);
            if (groups != null) {
                // The group's name, looked up in the menu by the modifier's group id.
                List<JsonObject> group = where(groups, catId, s((Map<String, Object>) o, catId));
                part.put(catKey, group.isEmpty() ? "" : s(group.get(0), catKey));
            }
            out.add(part);
        }
        return out;
    }

    private static Map<String, Object> part(Map<String, Object> from, String key, String as) {
        Map<String, Object> part = new LinkedHashMap<>();
        part.put(as, s(from, key));
        part.put("price", s(from, "price"));
        return part;
    }

    /** A booking of a room at a listed time slot and day, or of one of the restaurant's tables. */
    private JsonElement reserve(String restId, Map<String, String> f, String slotKey, String dayKey) {
        JsonObject shop = shop(restId);
        if (shop == null) return result("FAIL");
        boolean ok;
        if (dayKey == null) {
            ok = !where(rows(shop, "tables"), "table_id", s(f, "tableId")).isEmpty();
        } else {
            ok = !where(rows(shop, "rooms"), "room_id", s(f, "roomId")).isEmpty()
                    && !where(rows(shop, "timeSlots"), "time_slot", s(f, slotKey)).isEmpty()
                    && s(f, dayKey).matches("\\d{4}-\\d{2}-\\d{2}") && f.get(dayKey).compareTo(day(new Date())) >= 0;
        }
        if (!ok) return result("FAIL");
        return result("SUCCESS", "BOOKING_ID", store("bookings", "booking_id", f, "restaurant_id", restId));
    }

    /** The card gateway: declines unless a test has installed another gateway. */
    private JsonElement checkout(String operation, Map<String, String> f) {
        if (!operation.equals("create_token") && !operation.equals("token_pay") && !operation.equals("transaction")) return null;
        BiFunction<String, Map<String, String>, String> g = gateway;
        String reply = g == null ? null : g.apply(operation, f);
        JsonObject answer = new JsonParser().parse(reply == null ? DECLINED : reply).getAsJsonObject();
        Map<String, String> charge = new HashMap<>();
        charge.put("operation", operation);
        charge.put("order_id", s(f, "order_id"));
        charge.put("amount", s(f, "amount"));
        charge.put("status", s(answer, "status"));
        store("charges", "charge_id", charge, "txnid", s(f, "txnid"));
        return answer;
    }

    private JsonElement countries(String fields) {
        JsonArray out = new JsonArray();
        for (JsonObject c : rows(data, "countries")) {
            if (fields == null) {
                out.add(c);
                continue;
            }
            JsonObject picked = new JsonObject();
            for (String k : fields.split("[;,]")) if (c.has(k)) picked.add(k, c.get(k));
            out.add(picked);
        }
        return out;
    }

    /** A small PNG for an image the data names (gallery, logo, coupon, event), else 404. */
    private byte[] image(String key) throws IOException {
        if (!images.contains(key)) return null;
        // Every image the data names gets this same solid 16 by 16 PNG, drawn on first use and
        // kept in png for later requests. A real image host serves each file's own picture, so
        // size and content never vary here.
        if (png == null) {
            BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, 0xE07A2E);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
        }
        return png;
    }

    // ---- data and state helpers ----

    private JsonObject shop(String restId) {
        JsonObject shops = data.getAsJsonObject("shops");
        return restId != null && shops.has(restId) ? shops.getAsJsonObject(restId) : null;
    }

    private static List<JsonObject> rows(JsonObject from, String table) {
        List<JsonObject> rows = new ArrayList<>();
        if (from != null && from.has(table) && from.get(table).isJsonArray()) {
            for (JsonElement e : from.getAsJsonArray(table)) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    /** Rows whose field equals value (none for a null value). */
    private static List<JsonObject> where(List<JsonObject> rows, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) if (value.equals(s(r, field))) out.add(r);
        return out;
    }

    /** With onlineStatus in the path, only rows that carry an "online" flag equal to it. */
    private static List<JsonObject> online(List<JsonObject> rows, Map<String, String> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) if (!p.containsKey("onlineStatus") || !r.has("online") || s(r, "online").equals(p.get("onlineStatus"))) out.add(r);
        return out;
    }

    private Map<String, Object> member(String key, String value) {
        synchronized (state.get("members")) {
            for (Map<String, Object> m : state.get("members")) if (s(m, key).equalsIgnoreCase(value)) return m;
        }
        return null;
    }

    private Map<String, Object> order(String orderId) {
        synchronized (state.get("orders")) {
            for (Map<String, Object> o : state.get("orders")) if (s(o, "order_id").equals(orderId)) return o;
        }
        return null;
    }

    /** Adds a copy of the fields, one more field and a new id (under idKey) to a state list. */
    private String store(String list, String idKey, Map<String, String> fields, String key, String value) {
        Map<String, Object> record = new LinkedHashMap<>(fields);
        String id = String.valueOf(++lastId);
        record.put(idKey, id);
        record.put(key, value);
        state.get(list).add(record);
        return id;
    }

    private JsonObject listReply(String key, List<?> rows) {
        return result(rows.isEmpty() ? "FAIL" : "SUCCESS", key, rows);
    }

    private JsonObject result(String result, Object... more) {
        Object[] kv = new Object[more.length + 2];
        kv[0] = "RESULT";
        kv[1] = result;
        System.arraycopy(more, 0, kv, 2, more.length);
        return obj(kv);
    }

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
        return o;
    }

    /** JSON as plain maps, lists and strings (numbers keep their written form). */
    private static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) list.add(plain(x));
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) map.put(x.getKey(), plain(x.getValue()));
        return map;
    }

    private static String s(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String s(Map<String, ?> m, String key) {
        Object v = m == null ? null : m.get(key);
        return v == null ? "" : v.toString();
    }

    private static String first(Map<String, String> p, String... keys) {
        for (String k : keys) if (p.containsKey(k)) return p.get(k);
        return null;
    }

    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> out = new HashMap<>();
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return out;
    }

    /** Form fields of a POST body, or the top-level members of a JSON body as strings. */
    private static Map<String, String> body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        String text = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
        if (!text.startsWith("{")) return form(text);
        Map<String, String> out = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : new JsonParser().parse(text).getAsJsonObject().entrySet()) {
            out.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        }
        return out;
    }
}
