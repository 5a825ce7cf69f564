/*
 * Drives the restaurant home screen: it loads the restaurant's details and gallery through
 * VolleyService, opens events, dishes, coupons, details, table booking, profile and the cart, and
 * tracks the device's location to decide whether the user is inside the restaurant. The details
 * response fills tabsStatus and the restaurant coordinates, which item_click and onLocationChanged
 * then read; until it arrives tabsStatus is empty and the coordinates are 0,0. Location fixes come
 * from get_location once at start and from updates registered in onResume and removed in onPause.
 * Within 400 m a draggable call-waiter button appears; a tap on it asks for a table number and
 * posts a waiter call.
 */
package com.jalvizo.single.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jalvizo.single.R;
import com.jalvizo.single.domain.constant.AppLocationService;
import com.jalvizo.single.domain.constant.Check_permissions;
import com.jalvizo.single.domain.constant.ConstantMethods;
import com.jalvizo.single.domain.constant.MainSliderAdapter;
import com.jalvizo.single.domain.constant.MovableFloatingActionButton;
import com.jalvizo.single.domain.constant.PicassoImageLoadingService;
import com.jalvizo.single.domain.constant.SingleTapConfirm;
import com.jalvizo.single.domain.constant.ValueConstants;
import com.jalvizo.single.domain.constant.VolleyResponse;
import com.jalvizo.single.domain.constant.VolleyService;
import com.jalvizo.single.view.BaseActivity;
import com.jalvizo.single.view.adapter.SingleResAdapter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ss.com.bannerslider.Slider;

/**
 * Implements ViewPager.OnPageChangeListener with empty callbacks, and LocationListener, whose
 * onLocationChanged toggles the waiter button.
 */
public class SingleResHomeActivity extends BaseActivity implements ViewPager.OnPageChangeListener, LocationListener {
    private Slider slider;
    private static final int PERMISSION_REQUEST_CODE = 200;
    private static final int PERMISSION_ACCESS_COARSE_LOCATION = 202;
    private ImageView cartBtn;
    /**
     * Set from the details response's print_logo; being static it can be read without a reference
     * to this activity, and it stays null until that response arrives.
     */
    public static String resLogo;
    private ViewPager viewPager;
    private RelativeLayout demoTableBooking;
    private ImageView callWaiter;
    SingleResAdapter singleResAdapter;
    /**
     * tabsStatus holds the event, coupon and table-booking flags as strings, in that order.
     */
    private List<String> imgList, tabsStatus;
    private TextView resNameTxt;
    private RelativeLayout eventRel;
    /**
     * Restaurant coordinates in degrees; 0 until the details response parses them, and set back to
     * 0 when either field is blank or null.
     */
    private double restrntLat, restrntLong;
    private GridLayout singleHomeRcylr;
    private ImageView profileIcn;
    private MovableFloatingActionButton movableFloatingActionButton;
    private GestureDetector gestureDetector;
    /**
     * Touch state shared by the waiter and cart drag handlers: dX and dY are the offset from the
     * finger's raw screen position to the view's position, and down is the press time used to tell
     * a tap from a drag.
     */
    float dX, dY;
    private long down;
    String mPermission = Manifest.permission.ACCESS_FINE_LOCATION;
    private LocationManager locationManager;
    private String provider;
    private String waiterMessage = "Please wait for few minutes. Waiter will come very soon.";
    private static final int REQUEST_CODE_PERMISSION = 2;
    AppLocationService appLocationService;
    Location mlocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_res_home);
        tabsStatus = new ArrayList<>();
        demoTableBooking = findViewById(R.id.book_table);
        gestureDetector = new GestureDetector(this, new SingleTapConfirm());
        callWaiter = findViewById(R.id.call_waiter);
        viewPager = findViewById(R.id.view_pager);
        resNameTxt = findViewById(R.id.search_edt);
        cartBtn = findViewById(R.id.cart_btn);
        // The slider loads its images through this service, so it is set up before any gallery
        // response hands URLs to the slider.
        Slider.init(new PicassoImageLoadingService(this));
        ConstantMethods.getTimeStampBtwnTwoTime("01:22", "10:22");

        String permission[] = {android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // The request is asynchronous and onCreate carries on at once, so the location reads below
        // can run before the user has answered on first launch.
        if (!Check_permissions.hasPermissions(this, permission)) {
            Check_permissions.request_permissions(this, permission); // request permission
        }
        appLocationService = new AppLocationService(this);
        // Reads a last known fix once so the waiter button is set before any update arrives; it is
        // measured against the restaurant coordinates as they are now, which are 0,0 until the
        // details response comes in.
        get_location();
        // Starts as in the shop; onLocationChanged overwrites it with yes or no once a fix is
        // measured.
        ConstantMethods.setStringPreference("is_in_shop", "yes", this);
        ConstantMethods.printHashKey(this);
        Log.e("is is work", "yes");
        Log.e("KeyHash", "yes");
        System.out.println("message");
        // loadingRestrntData and both gallery requests hide the progress bar in their callbacks.
        showProgressBar("Loading Restaurant Details");
        loadingRestrntData();
        callApiForGallery();
        checkGPSStatus();

        // Lets the waiter button be dragged and treats a short press as a tap; returning true for
        // down, move and up keeps the gesture's events coming to this listener, while other
        // actions return false.
        callWaiter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Example: view at x 100 and finger at raw x 130 give dX -30; moving the
                        // finger to 200 puts the view at 170, so the grip point stays under the
                        // finger.
                        dX = view.getX() - event.getRawX();
                        dY = view.getY() - event.getRawY();
                        down = System.currentTimeMillis();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Duration 0 moves the view at once instead of animating it.
                        view.animate()
                                .x(event.getRawX() + dX)
                                .y(event.getRawY() + dY)
                                .setDuration(0)
                                .start();
                        break;

                    case MotionEvent.ACTION_UP:

                        // A release under 250 ms after the press counts as a tap however far the
                        // finger moved; longer presses only drag.
                        if ((System.currentTimeMillis() - down) < 250) {
                            enterTableNumberView();
                        }
                        break;

                    default:
                        return false;
                }
                return true;
            }
        });
        // Same drag and tap handling as the waiter button, sharing dX, dY and down; a tap opens
        // OrderListActivity.
        cartBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        dX = view.getX() - event.getRawX();
                        dY = view.getY() - event.getRawY();
                        down = System.currentTimeMillis();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        view.animate()
                                .x(event.getRawX() + dX)
                                .y(event.getRawY() + dY)
                                .setDuration(0)
                                .start();
                        break;

                    case MotionEvent.ACTION_UP:

                        if ((System.currentTimeMillis() - down) < 250) {
                            startActivity(new Intent(SingleResHomeActivity.this, OrderListActivity.class));
                        }
                        break;

                    default:
                        return false;
                }
                return true;
            }
        });

        // The booking button is made visible by the details response only when the table-booking
        // flag is not "0"; opening it needs a login, checked case-insensitively against "True".
        demoTableBooking.setOnClickListener(view -> {
                    if (myPrefernce.getData("isLogin").equalsIgnoreCase("True")) {
                        Intent intent = new Intent(this, TableBookingActivity.class);
                        // Tells TableBookingActivity it was opened from this screen.
                        intent.putExtra("last_activity", "home_activity");
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(this, LoginActivity.class));
                    }
                }
        );
        singleHomeRcylr = findViewById(R.id.items_grid);
        profileIcn = findViewById(R.id.profile_icn);

        profileIcn.setOnClickListener(view -> {
            if (myPrefernce.getData("isLogin").equalsIgnoreCase("True")) {
                {
                    startActivity(new Intent(this, ProfileActivity.class));
                }
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        });
        // Wires each grid child, by its index, to item_click; the cast requires every child to be
        // a RelativeLayout, and the child order in the layout decides which feature each tile
        // opens.
        int i;
        final int item_count = singleHomeRcylr.getChildCount();
        for (i = 0; i < item_count; i++) {
            final int finalI = i;
            ((RelativeLayout) singleHomeRcylr.getChildAt(i)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    item_click(finalI);
                }
            });
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();

        // enabledOnly false picks the best match even if that provider is switched off; the result
        // can be null, which onResume checks before asking for updates.
        provider = locationManager.getBestProvider(criteria, false);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        }


    }

    /**
     * Maps a tile index to its screen: 0 and 2 are gated by the event and coupon flags at
     * tabsStatus indexes 0 and 1, 1 and 3 open unconditionally, and any other index does nothing.
     */
    public void item_click(int position) {
        switch (position) {
            case 0:
                // A status of "0" means the feature is turned off for this restaurant. Without the
                // restaurant's details there is no status, and the feature counts as off.
                if (tabsStatus.isEmpty() || tabsStatus.get(0).equals("0")) {
                    ConstantMethods.showDialog("Event is not available", "Restaurant Alert", this);
                } else {

                    startActivity(new Intent(this, EventsActivity.class));
                }
                break;
            case 1:
                startActivity(new Intent(this, DishesActivity.class));
                break;

            case 2:
                // Coupons also need a login; a user who is not logged in goes to LoginActivity
                // instead.
                if (tabsStatus.isEmpty() || tabsStatus.get(1).equals("0")) {
                    ConstantMethods.showDialog("Coupons is not available", "Restaurant Alert", this);
                } else {

                    if (myPrefernce.getData("isLogin").equalsIgnoreCase("True")) {
                        startActivity(new Intent(this, CouponCodeActivity.class));
                    } else {
                        startActivity(new Intent(this, LoginActivity.class));
                    }

                }
                break;

            case 3:
                startActivity(new Intent(this, RestroDetailsActivity.class));

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Updates need either location permission; the cart visibility below is refreshed either way.
        if (provider != null && (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            // Asks for at most one update per 60000 ms (one minute) and per 1 m moved, delivered
            // to onLocationChanged.
            locationManager.requestLocationUpdates(provider, 60000, 1, this);
        }
        // The cart button shows only when a locally saved order exists; an empty string or the
        // empty JSON array "[]" hides it. Checking on each resume updates it after returning from
        // the order screens.
        if (myPrefernce.getData("Order_save_locally").equalsIgnoreCase("") || myPrefernce.getData("Order_save_locally").equalsIgnoreCase("[]")) {
            cartBtn.setVisibility(View.GONE);
        } else {
            cartBtn.setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        // onResume asks for the updates again.
        locationManager.removeUpdates(this);
    }

    /**
     * Tries the GPS last fix first and falls back to the network one; if both are null nothing
     * changes and the waiter button keeps its state until an update arrives.
     */
    void get_location() {

        mlocation = appLocationService
                .getLocation(LocationManager.GPS_PROVIDER);

        if (mlocation != null) {
            Log.e("mlocation !=not null123", "hdgd");
            onLocationChanged(mlocation);
        } else {

            mlocation = appLocationService
                    .getLocation(LocationManager.NETWORK_PROVIDER);
            if (mlocation != null) {
                Log.e("mlocation !=not null123", "hdgd");

                onLocationChanged(mlocation);
            }
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onLocationChanged(Location location) {

        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        double distance = distanceBtwnMeNdRstrnt(latitude, longitude, restrntLat, restrntLong);
        // fixed symbols so the formatted value can be parsed back on any locale
        DecimalFormat decimalFormat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
        // Rounds to at most two decimals before the comparison, e.g. 399.996 formats as "400" and
        // is not below 400, while 399.994 gives 399.99 and is.
        double dis = Double.parseDouble(decimalFormat.format(distance));

        // within 400 meters the user counts as being in the restaurant
        if (dis < 400) {

            // Stores the result as is_in_shop; the waiter button is shown only inside the radius.
            ConstantMethods.setStringPreference("is_in_shop", "yes", this);
            callWaiter.setVisibility(View.VISIBLE);

        } else {
            callWaiter.setVisibility(View.GONE);
            ConstantMethods.setStringPreference("is_in_shop", "no", this);
        }
    }

    public void onStatusChanged(String provider, int status, Bundle extras) {
        Log.e("onStatusChanged ", "ew534");
    }

    public void onProviderEnabled(String provider) {
        Log.e("onProviderEnabled ", "ew534");
        Toast.makeText(this, "Enabled new provider " + provider, Toast.LENGTH_SHORT).show();


    }

    public void onProviderDisabled(String provider) {
        Toast.makeText(this, "Disabled provider " + provider, Toast.LENGTH_SHORT).show();
    }


    /**
     * Posts a waiter call for the given table with the member id from preferences and a timestamp
     * of ValueConstants.CURRENT_DATE_FOR_TABLE and the current time joined by a space; orderId and
     * deviceId go out as the fixed values "123" and "0".
     */
    private void callWaiterApi(String tableNumber) {


        String timeStamp = ValueConstants.CURRENT_DATE_FOR_TABLE + " " + ConstantMethods.currentTime();
        String memberId = myPrefernce.getData("member_id");
        Map<String, String> postValues = new HashMap<>();
        postValues.put("memberId", memberId);
        postValues.put("orderId", "123");
        postValues.put("deviceId", "0");
        postValues.put("tableId", tableNumber);
        postValues.put("timeStamp", timeStamp);
        VolleyResponse volleyResponse = new VolleyResponse() {
            @Override
            public void notifySuccess(String tag, String response) {
                hideProgressBar();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String message = jsonObject.getString("RESULT");
                    // Only a RESULT of exactly "SUCCESS" shows the confirmation; any other value
                    // just closes the progress bar, and a missing RESULT key throws JSONException,
                    // which is printed.
                    if (message.equals("SUCCESS")) {
                        ConstantMethods.showDialog(waiterMessage, "Call To Waiter", SingleResHomeActivity.this);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void notifyError(String tag, VolleyError error) {
                hideProgressBar();
                Toast.makeText(SingleResHomeActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        };
        VolleyService mVolleyService = new VolleyService(volleyResponse, this);
        mVolleyService.postDataVolley("https://orders-backend.example/admin/mobileApi/waiterCall/call/restId/87953731", postValues);
    }


    /**
     * Shows a non-cancelable dialog, so back and outside touches do not close it; only the cancel
     * text, the no image or the send text dismiss it. Send trims the table number, starts the
     * waiter call, closes the dialog and shows the "Checking..." progress bar that the call's
     * callbacks hide.
     */
    public void enterTableNumberView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_table_number, null);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        final EditText editText = dialogView.findViewById(R.id.emailedittext);
        TextView nextTxt = dialogView.findViewById(R.id.send_txt);
        TextView cancelTxt = dialogView.findViewById(R.id.cancel_txt);
        cancelTxt.setOnClickListener(view -> alertDialog.dismiss());
        nextTxt.setOnClickListener(view -> {
            callWaiterApi(editText.getText().toString().trim());
            alertDialog.dismiss();
            showProgressBar("Checking...");
        });
        ImageView noBtn = dialogView.findViewById(R.id.tv_no);
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

    // great-circle distance in meters
    private double distanceBtwnMeNdRstrnt(double lat1, double lon1, double lat2, double lon2) {
        double theta = lon1 - lon2;
        // Spherical law of cosines: the cosine of the central angle between the two points.
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        dist = Math.acos(dist);
        // Central angle in degrees; times 60 gives nautical miles and times 1.1515 statute miles.
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515;

        // Divides miles by 0.62 for kilometres, then multiplies by 1000 for meters. Example:
        // points one degree of latitude apart give 60 * 1.1515 = 69.09 miles, about 111.4 km, so
        // about 111435 m.
        dist = (dist) / 0.62;
        dist = (dist * 1000);

        return dist;
    }


    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180 / Math.PI);
    }

    /**
     * Fetches the restaurant details and on success stores the coordinates, logo, name, currency
     * and pickup discount, records the feature flags and shows the name and booking button. A
     * JSONException at any step is printed and keeps whatever was set before it.
     */
    private void loadingRestrntData() {
        VolleyResponse mVolleyResponse = new VolleyResponse() {
            @Override
            public void notifySuccess(String tag, String response) {
                hideProgressBar();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.e("myresponse", response);

                    // Only the first element of restInfo is read.
                    JSONObject restInfo = jsonObject.getJSONArray("restInfo").getJSONObject(0);
                    String latResponse = restInfo.getString("lat");
                    String longResponse = restInfo.getString("lon");

                    // A blank or null field falls back to 0,0. Otherwise both are parsed as numbers.
                    if (latResponse.equals("") || longResponse.equals("") || restInfo.isNull("lat") || restInfo.isNull("lon")) {
                        restrntLat = 0;
                        restrntLong = 0;
                    } else {
                        restrntLat = Double.parseDouble(latResponse);
                        restrntLong = Double.parseDouble(longResponse);
                    }
                    resLogo = restInfo.getString("print_logo");

                    String event = restInfo.getString("event");
                    String coupon = restInfo.getString("coupon");
                    String tablebooking = restInfo.getString("tablebooking");
                    String rname = restInfo.getString("rname");
                    String pickup_discount = restInfo.getString("pickup_discount");
                    ConstantMethods.setStringPreference("res_name", rname, SingleResHomeActivity.this);
                    // Adds this restaurant to the stored id-to-name map, replacing any earlier
                    // name for the same id, and saves the map back.
                    Map<String, String> res_name_map = ConstantMethods.loadRes();
                    res_name_map.put(restInfo.getString("restaurant_id"), rname);
                    ConstantMethods.saveRes(res_name_map);

                    String currency = restInfo.getString("currency");
                    ConstantMethods.setStringPreference("res_name", rname, SingleResHomeActivity.this);
                    ConstantMethods.setStringPreference("currency", currency, SingleResHomeActivity.this);
                    ConstantMethods.setStringPreference("pickup_discount", pickup_discount, SingleResHomeActivity.this);
                    // Appended in the order item_click reads them: event at 0, coupon at 1, table
                    // booking at 2. A second successful response would append three more, and the
                    // reads keep using the first three.
                    tabsStatus.add(event);
                    tabsStatus.add(coupon);
                    tabsStatus.add(tablebooking);

                    // Only ever shows the button here; a "0" flag leaves its visibility as it was.
                    if (!tabsStatus.get(2).equals("0")) {
                        demoTableBooking.setVisibility(View.VISIBLE);
                    }
                    resNameTxt.setText(rname);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void notifyError(String tag, VolleyError error) {
                hideProgressBar();
                Toast.makeText(SingleResHomeActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        };
        VolleyService mVolleyService = new VolleyService(mVolleyResponse, SingleResHomeActivity.this);
        mVolleyService.getDataVolley("https://orders-backend.example/admin/mobileApi/restDetails/viewDetails/restId/87953731");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also closes the activities below this one in the task that share its
        // affinity, so back leaves the app instead of returning to earlier screens.
        finishAffinity();
    }

    /**
     * Fetches the gallery categories and starts one getGalryInfoById request per category id; an
     * empty category list sends none and the slider gets no adapter.
     */
    private void callApiForGallery() {
        showProgressBar("Loading Gallery...");
        VolleyResponse mVolleyResponse = new VolleyResponse() {
            @Override
            public void notifySuccess(String tag, String response) {
                try {
                    hideProgressBar();
                    JSONObject object = new JSONObject(response);
                    JSONArray galleryCatInfo = object.getJSONArray("galleryCatInfo");
                    for (int i = 0; i < galleryCatInfo.length(); i++) {
                        JSONObject galleryCatJsonObject = galleryCatInfo.getJSONObject(i);
                        String id = galleryCatJsonObject.getString("id");
                        getGalryInfoById(id);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void notifyError(String tag, VolleyError error) {
                hideProgressBar();
            }
        };
        VolleyService mVolleyService = new VolleyService(mVolleyResponse, SingleResHomeActivity.this);
        mVolleyService.getDataVolley("https://orders-backend.example/admin/mobileApi/gallery/viewGalleryCat/restId/87953731");
    }

    /**
     * Fetches one category's images, appending each path to the thumbnail base URL, and shows them
     * in the banner slider.
     */
    private void getGalryInfoById(String galleryId) {
        showProgressBar("Loading Gallery...");
        // imgList is a field, not a local: each call replaces it, and every response appends to
        // and shows whichever list the latest call created, so images from several categories end
        // up together in that one list.
        imgList = new ArrayList<String>();
        VolleyResponse mVolleyResponse = new VolleyResponse() {
            @Override
            public void notifySuccess(String tag, String response) {
                try {
                    hideProgressBar();
                    JSONObject object = new JSONObject(response);
                    JSONArray galleryInfo = object.getJSONArray("galleryInfo");
                    for (int i = 0; i < galleryInfo.length(); i++) {
                        JSONObject galleryJsonObject = galleryInfo.getJSONObject(i);
                        String path = galleryJsonObject.getString("path");
                        imgList.add("http://orders-backend.example/admin/img/87953731/gallery/thumb/" + path);
                    }
                    slider = findViewById(R.id.banner_slider1);
                    slider.setAdapter(new MainSliderAdapter(imgList));
                    // Slides change every 3000 ms.
                    slider.setInterval(3000);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void notifyError(String tag, VolleyError error) {
                hideProgressBar();
            }
        };
        VolleyService mVolleyService = new VolleyService(mVolleyResponse, SingleResHomeActivity.this);
        mVolleyService.getDataVolley("https://orders-backend.example/admin/mobileApi/gallery/viewGallery/restId/87953731/galleryCatId/" + galleryId);
    }

    /**
     * Asks the user to turn on location only when both the GPS and network providers are off; an
     * exception from isProviderEnabled leaves that provider counted as off. The dialog can only be
     * closed with Ok, which opens the system location settings.
     */
    private void checkGPSStatus() {

        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        if (!gps_enabled && !network_enabled) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Please enable your GPS");
            builder.setCancelable(false);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent gpsOptionsIntent = new Intent(
                            android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(gpsOptionsIntent);

                }
            });

            final AlertDialog alert = builder.create();
            alert.show();
        }
    }
}
