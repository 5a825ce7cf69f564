/*
 * Gathers the server endpoint URLs and other app-wide constants as interface fields, which Java
 * makes public, static and final. Most URLs are built from HOST_NAME through BASE_URL at interface
 * initialization, so changing HOST_NAME moves them all at once. Many end in a path segment such as
 * "restId/" or "memberId/" that callers complete by appending an id, while others embed a fixed
 * restaurant id. The card gateway endpoints come in live and debug pairs on their own hosts, and
 * the file also holds HTTP status codes, a password rule and a developer-mode switch.
 */
package com.jalvizo.single.domain.constant;

public interface ApiConstants {
    public String HOST_NAME = "https://restaurant-api.example";
    public String RESTRO_TYPE = "112";
    public String IMAGE_BASE_URL = "";
    /**
     * Embeds a fixed restaurant id, unlike the endpoints that end in "restId/" for the caller to
     * complete.
     */
    public String RESTAURENT_DETAIL = HOST_NAME + "/admin/mobileApi/restDetails/viewDetails/restId/87953731";
    /**
     * Ends in a slash so that paths without a leading slash join to it directly.
     */
    public String BASE_URL = HOST_NAME + "/admin/mobileApi/";
    public String URL_LOGIN = BASE_URL + "checkLogin/loginCheck";
    public String URL_SIGNUP = BASE_URL + "member/createMember/restId/1";
    public String URL_RESET_PASSWORD = BASE_URL + "/member/reset/username";
    /**
     * Callers append the restaurant id, e.g. BASE_URL + "category/viewCategory/restId/" + id.
     */
    public String URL_GET_FOOR_CATEGORY = BASE_URL + "category/viewCategory/restId/";
    public String URL_GET_FOOD_SUB_CATEGORY_FOR_DISH = BASE_URL + "category/viewDishCategory/restId/";
    public String URL_PIZZA_BASE = BASE_URL + "menu/viewPizzaBase/restId/";
    public String URL_PIZZA_TOPING = BASE_URL + "menu/viewPizzaTopping/restId/";
    public String URL_PIZZA_SIZE = BASE_URL + "menu/viewPizzaPrice/restId/";
    public String URL_GET_DRINK_CATEGORY = BASE_URL + "menu/viewDrinksCat/restId/";
    public String URL_GET_FOOD_ITEM_BASED_ON_SUBCATEGORY = BASE_URL + "menu/viewDishesByCat/restId/";
    public String URL_GET_OFFER = BASE_URL + "menu/viewOffers/restId/";
    public String URL_GET_SET_MENU = BASE_URL + "menu/viewSetMenu/restId/";
    public String URL_TAX = BASE_URL + "payment/getTax/restId/";
    public String URL_SEND_ORDER = BASE_URL + "ordersApi/sendOrders/restId/";
    public String URL_SEND_ORDER_MAIL = BASE_URL + "message/sendMail";
    /**
     * Gateway URLs sit on separate live and test hosts and do not follow HOST_NAME; each LIVE
     * field has a DEBUG twin with the same path.
     */
    public String URL_PAY_TOKEN_LIVE = "https://pay.card-gateway.example/api/v1/checkout/transaction";
    public String URL_PAY_TOKEN_DEBUG = "https://test.card-gateway.example/api/v1/checkout/transaction";
    public String URL_CREATE_TOKEN_LIVE = "https://pay.card-gateway.example/api/v1/checkout/create_token";
    public String URL_CREATE_TOKEN_DEBUG = "https://test.card-gateway.example/api/v1/checkout/create_token";
    public String URL_PAY_CARD_TOKEN_LIVE = "https://pay.card-gateway.example/api/v1/checkout/token_pay";
    public String URL_PAY_CARD_TOKEN_DEBUG = "https://test.card-gateway.example/api/v1/checkout/token_pay";
    /**
     * RESTRO_TYPE is joined in when the interface is initialized, giving a path that ends in
     * "chainId/112".
     */
    public String URL_RESTRO_LIST = BASE_URL + "chain/getRestList/chainId/" + RESTRO_TYPE;
    public String MYORDER_HISTORY = BASE_URL + "orders/viewOrders/rest_id/87953731/memberId/";
    public String PHONE_TYPE = "android";
    public String URL_USER_PROFILE_UPDATE = BASE_URL + "member/updateMemberDetails/memberId/";
    public String URL_GET_USER_PROFILE = BASE_URL + "member/memberDetails/memberId/";
    public String URL_GET_VIEW_DRINK_ITEM = BASE_URL + "menu/viewDrinksByCat/restId/";
    public String URL_GET_VIEW_RESTAURANT_DELIIVERY_RATE = BASE_URL + "deliveryApi/delivery/restaurantId/";
    public String URL_GET_DELIVERYDATA = BASE_URL + "deliveryApi/delivery/restaurantId/";
    public String URL_GET_MURCHENT = BASE_URL + "payment/paymentList/restId/87953731";
    /**
     * Uses the newdmenuapi path rather than mobileApi, so it is built on HOST_NAME instead of
     * BASE_URL.
     */
    public String URL_VIEW_PAYMENTGATE = HOST_NAME + "/admin/newdmenuapi/payment/paymentGateways/RestId/";
    public String URL_DELETE_CARD = HOST_NAME + "/admin/cardpay/fetch_request/remove/";
    public String URL_GET_CARDS = HOST_NAME + "/admin/cardpay/fetch_request/fetch/member_id/";
    public String URL_ADD_CARD = HOST_NAME + "/admin/cardpay/fetch_request/add/member_id/";
    public String URL_GET_COUPON_WITH_RESTRO = HOST_NAME + "/admin/mobileApi/munchPoints/munchPointsData/restId/";
    public String URL_GET_PIZZA_ITEM_BASED_ON_SUBCATEGORY = HOST_NAME + "/admin/mobileApi/menu/viewPizza/restId/";
    public String URL_CHANGE_SIGN_UP = HOST_NAME + "/admin/mobileApi//member/register/restId/";
    public String URL_GET_ITEM_OPTION_MODIFIER = HOST_NAME + "/admin/mobileApi/menu/viewOm/restId/";
    public String URL_GET_ITEM_FORCE_MODIFIER = HOST_NAME + "/admin/mobileApi/menu/viewFm/restId/";
    /**
     * Both the restaurant id and the order id are fixed in this URL, so it always names the same
     * order.
     */
    public String URL_ORDER_HISTORY_PRODUCT = HOST_NAME + "/admin/mobileApi/orders/viewOrder_prod/restId/53661774/oid/171535804264";
    public String URL_ORDER_SUMMERY = BASE_URL + "orders/viewOrder_prod/restId/";
    public String URL_MY_ORDER_HISTORY = HOST_NAME + "/admin/mobileApi/chain/viewOrders/chain_id/0/memberId/";
    public String GALLERY_DATA_CAT = BASE_URL + "gallery/viewGalleryCat/restId/87953731";
    public String GALLERY_DATA = BASE_URL + "gallery/viewGallery/restId/87953731";
    /**
     * Plain http with the host written out, so it does not follow changes to HOST_NAME; the two
     * INSHOP endpoints also write the host out, over https.
     */
    public String IMAGE_PATH = "http://restaurant-api.example/admin/img/87953731/gallery/thumb/";
    public String EVENT_API = BASE_URL + "events/viewEventByDate/restId/87953731";
    public String CALL_WAITER = HOST_NAME + "/admin/mobileApi/waiterCall/call/restId/87953731";
    public String TIME_SLOTS = HOST_NAME + "/admin/mobileApi/newTableBooking/roomAndTimeSlot/restaurantId/87953731";
    public String TABLE_BOOKING = BASE_URL + "newTableBooking/reserveTable/";
    /**
     * The host is written out, so this endpoint does not follow changes to HOST_NAME.
     */
    public String SWITCH_ACC_API = "https://restaurant-api.example/admin/mobileApi/member/update";
    public String EVENT_IMAGE_PATH = HOST_NAME + "/admin/mobileApi/87953731/events/thumb/";
    /**
     * A public country service outside HOST_NAME; the fields parameter limits each entry to its
     * name and calling codes.
     */
    public String COUNRTY_AND_CODE = "https://restcountries.eu/rest/v2/all?fields=name;callingCodes";
    public String URL_IS_EMAIL_EXIST = BASE_URL + "/checkLogin/checkEmail/";
    public String GET_HAPPY_HOURS = BASE_URL + "beacons/happyhourAll/restId/87953731/hhId/";
    public String VIEW_ROOMS = BASE_URL + "newTableBooking/viewRoom/restId/87953731";
    public String URL_FORGET_PASSWORD = BASE_URL + "member/resetpassword/username/";
    public String INSHOP_TABLE_BOOKING = "https://restaurant-api.example/admin/newdmenuapi/tableRes/reserveTable/restId/87953731";
    public String INSHOP_GET_TABLES = "https://restaurant-api.example/admin/newdmenuapi/tableRes/viewRoomTables/restId/87953731/roomId/87";
    /**
     * Interface fields are final even without the modifier, so STATUS_SUCCESS stays false and the
     * codes are fixed HTTP statuses: 500, 404 and 203.
     */
    static boolean STATUS_SUCCESS = false;
    static int STATUS_REQUEST_BROKEN = 500;
    static int STATUS_REQUEST_NOT_AVAILABLE = 404;
    static int STATUS_REQUEST_SESSION_EXPIRE = 203;
    /**
     * Four lookaheads require at least one lowercase letter, one uppercase letter, one digit and
     * one of the listed symbols, and .{8,} needs eight or more characters; with String.matches,
     * "Abcdef1!" passes and "abcdef1!" fails for lack of an uppercase letter.
     */
    String regexPassword = "(?=.*[a-z])(?=.*[A-Z])(?=.*[\\d])(?=.*[~`!@#\\$%\\^&\\*\\(\\)\\-_\\+=\\{\\}\\[\\]\\|\\;:\"<>,./\\?]).{8,}";
    class Config {
        /**
         * A compile-time constant, so code guarded by it is fixed when compiled.
         */
        public static final boolean DEVELOPER_MODE = false;
    }
}
