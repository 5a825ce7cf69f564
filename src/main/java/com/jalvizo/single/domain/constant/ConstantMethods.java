/*
 * Static helpers for an ordering app: QR bitmaps, signing-key hash logging, spinner setup,
 * preference storage, date and time checks, tax math, happy-hour pricing and a chained payment
 * flow. In the paid path, pay_token or pay_card posts a payment and, on success, stamps a
 * transaction id on each order item of PaymentActivity.mOrder and copies it into trnsction_id. It
 * then calls apiRequest with "payment", which on SUCCESS or DUPLICATE calls Api_for_mail to send
 * that id in PaymentActivity.mail_json. The date picker writes isItCurrentDate, and findHappyHours
 * only ever adds to ttl_happy_discount here.
 */
package com.jalvizo.single.domain.constant;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.jalvizo.single.R;
import com.jalvizo.single.data.MySingleton;
import com.jalvizo.single.domain.model.order.Happy_Hours;
import com.jalvizo.single.domain.model.order.ItemsItem;
import com.jalvizo.single.domain.model.order.MainOrderItem;
import com.jalvizo.single.domain.model.order.Order;
import com.jalvizo.single.presenter.JsonUtil;
import com.jalvizo.single.view.BaseActivity;
import com.jalvizo.single.view.activity.PaymentActivity;
import com.jalvizo.single.view.activity.ProfileActivity;
import com.jalvizo.single.view.activity.SingleResHomeActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConstantMethods {
    /**
     * Computed once, when the class loads, in the default locale and time zone; if the process
     * outlives midnight, it keeps the earlier day.
     */
    public static final String CURRENT_DATE = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
    /**
     * True when the picker last accepted today and false when it accepted a later day; a rejected
     * past day or a parse failure leaves it as it was.
     */
    public static boolean isItCurrentDate = true;
    /**
     * Running happy-hour discount summed over every findHappyHours call: per-unit discount times
     * the item's total quantity, including free units.
     */
    public static double ttl_happy_discount = 0.0;
    /**
     * Written by the payment success handlers and read by Api_for_mail, so it must be set before
     * the mail request is built; starts empty.
     */
    public static String trnsction_id = "";

    /**
     * Draws inputValue as a QR code, with set modules in the theme's dark text colour and the rest
     * white. Returns null when the encoder rejects the input with IllegalArgumentException, while
     * a WriterException reaches the caller.
     */
    public static Bitmap textToQRCode(Context context, String inputValue) throws WriterException {
        int color_black = context.getResources().getColor(R.color.textColorDark);
        int color_white = context.getResources().getColor(R.color.colorWhite);

        BitMatrix matrix = null;
        try {
            matrix = new MultiFormatWriter().encode(inputValue,
                    BarcodeFormat.QR_CODE, 500, 500);
        } catch (IllegalArgumentException e) {
            return null;
        }

        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Pixels are stored row by row, so module (x, y) lands at y * width + x; with width 500,
        // (3, 2) goes to index 1003.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ?
                        color_black : color_white;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixels, 0, 500, 0, 0, width, height);

        return bitmap;
    }

    /**
     * Looks up a fixed package name rather than the running app's and logs a Base64 SHA-1 digest
     * of each signing certificate. A missing package prints a stack trace, and a missing algorithm
     * is silently ignored.
     */
    public static void getFacebookKey(Context mContext) {            /*****getting facebook hash key******/

        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(
                    "com.hayatt.single",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {

        }
    }

    /**
     * Same digest as getFacebookKey but for the running app's own package, logged at four levels;
     * Base64.DEFAULT wraps and ends the text with a newline, and any exception is logged, not
     * thrown.
     */
    public static void printHashKey(Context context) {            /*****getting facebook hash key******/
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), Base64.DEFAULT));
                Log.i("KeyHash:", "printHashKey() Hash Key: " + hashKey);
                Log.d("KeyHash:", "printHashKey() Hash Key: " + hashKey);
                Log.wtf("KeyHash:", "printHashKey() Hash Key: " + hashKey);
                Log.v("KeyHash:", "printHashKey() Hash Key: " + hashKey);
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e("KeyHash:", "printHashKey()", e);
        } catch (Exception e) {
            Log.e("KeyHash:", "printHashKey()", e);
        }
    }

    /**
     * Binds the array to the spinner through the platform's simple item layouts, replacing
     * whatever adapter it had; the array order is the display order.
     */
    public static void setSpinner(Context mContext, Spinner spinner, String[] spinper_array) {


        ArrayAdapter<String> myadapter = new ArrayAdapter<String>(mContext,
                android.R.layout.simple_spinner_item, spinper_array);
        myadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(myadapter);

    }

    /**
     * Posts the JSON payment body with a progress bar shown. On a "success" status, type "unpaid"
     * only opens the profile screen; any other type, null included, finishes the order through
     * apiRequest. A non-success status or an unparsable body shows a retry toast, while a network
     * error only hides the progress bar.
     */
    public static void pay_token(final BaseActivity baseActivity, String url, JSONObject jsonObject,
                                 String transaction_id, final String type) {

        baseActivity.showProgressBar("");
        Log.e("payment_final", "" + jsonObject);
        Main_request main_request = new Main_request(baseActivity);

        main_request.make_post_request(url, jsonObject, new Main_request.VolleyResponseListener() {
            @Override
            public void onResponse(String response) {
                try {
                    baseActivity.hideProgressBar();
                    JSONObject jsonObject = new JSONObject(response);

                    if (jsonObject.getString("status").equals("success")) {

                        if(type!=null&&type.equals("unpaid")){

                            baseActivity.startActivity(new Intent(baseActivity, ProfileActivity.class));
                        }else {
                            Order mNewOrder = new Order();
                            // PaymentActivity.mOrder must already hold the order when the response
                            // arrives, because its items are stamped and resent.
                            List<MainOrderItem> mainOrder = PaymentActivity.mOrder.getMainOrder();

                            for (MainOrderItem item : mainOrder) {

                                // An empty caller id means the gateway's "txnid" from the response
                                // is used; otherwise the caller's id wins for every item.
                                if (transaction_id.equals("")) {
                                    item.setTransactionId(jsonObject.getString("txnid"));
                                } else {
                                    item.setTransactionId(transaction_id);
                                }
                                // After the loop this holds the last item's id; with no items it
                                // keeps its previous value.
                                trnsction_id = item.getTransactionId();
                            }
                            mNewOrder.setMainOrder(mainOrder);
                            Gson gson = new Gson();
                            String mainOrderJson = gson.toJson(mNewOrder);

                            apiRequest(baseActivity, mainOrderJson, "payment");
                        }
                    } else {

                        Toast.makeText(baseActivity, "Oops something wrong.. \n Please try again ",
                                Toast.LENGTH_SHORT).show();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(baseActivity, "Oops something wrong.. \n Please try again ",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String error) {
                Log.e("response", error);
                baseActivity.hideProgressBar();
            }
        });
    }

    /**
     * Same flow as pay_token, but the payment goes out as form parameters and the "unpaid" case
     * opens the home screen instead of the profile.
     */
    public static void pay_card(final BaseActivity baseActivity, String url, HashMap<String, String> hashMap,
                                String transaction_id, final String type) {

        baseActivity.showProgressBar("");
        Log.e("payment_final", "" + hashMap);
        Main_request main_request = new Main_request(baseActivity);

        main_request.make_post_request(url, hashMap, new Main_request.VolleyResponseListener() {
            @Override
            public void onResponse(String response) {
                try {
                    baseActivity.hideProgressBar();
                    JSONObject jsonObject = new JSONObject(response);

                    if (jsonObject.getString("status").equals("success")) {
                        if(type!=null&&type.equals("unpaid")){

                            baseActivity.startActivity(new Intent(baseActivity, SingleResHomeActivity.class));
                        }else {
                            Order mNewOrder = new Order();
                            List<MainOrderItem> mainOrder = PaymentActivity.mOrder.getMainOrder();

                            for (MainOrderItem item : mainOrder) {

                                if (transaction_id.equals("")) {
                                    item.setTransactionId(jsonObject.getString("txnid"));
                                } else {
                                    item.setTransactionId(transaction_id);
                                }
                                trnsction_id = item.getTransactionId();
                            }
                            mNewOrder.setMainOrder(mainOrder);
                            Gson gson = new Gson();
                            String mainOrderJson = gson.toJson(mNewOrder);

                            apiRequest(baseActivity, mainOrderJson, "payment");
                        }

                    } else {

                        Toast.makeText(baseActivity, "Oops something wrong.. \n Please try again ",
                                Toast.LENGTH_SHORT).show();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(baseActivity, "Oops something wrong.. \n Please try again ",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String error) {
                Log.e("response", error);
                baseActivity.hideProgressBar();
            }
        });
    }

    /**
     * Sends the serialized order as the "mainorder" parameter. SUCCESS or DUPLICATE, matched
     * case-insensitively, counts as placed: "payment" chains to the mail step, which does its own
     * navigation, while any other type is treated as a table booking that clears the locally saved
     * order and returns home. FAIL shows the server's MESSAGE; any other RESULT only hides the
     * progress bar.
     */
    public static void apiRequest(final BaseActivity baseActivity, String orderJson, final String type) {

        baseActivity.showProgressBar("");
        HashMap hashMap = new HashMap();
        hashMap.put("mainorder", orderJson);
        Log.e("main order", "" + hashMap);
        Main_request main_request = new Main_request(baseActivity);

        main_request.make_post_request("https://orders.example/admin/mobileApi/ordersApi/sendOrders/restId/", hashMap, new Main_request.VolleyResponseListener() {
            @Override
            public void onResponse(String response) {
                Log.e("responce ", " is " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    if (JsonUtil.getString(jsonObject, "RESULT").equalsIgnoreCase("SUCCESS") ||
                            JsonUtil.getString(jsonObject, "RESULT").equalsIgnoreCase("DUPLICATE")) {

                        // Unlike in the payment methods, type is dereferenced directly here, so
                        // callers must pass a non-null value.
                        if (type.equals("payment")) {
                            Api_for_mail(baseActivity);

                            Toast.makeText(baseActivity, "Payment Completed and Order Placed.\nThank you", Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(baseActivity, "Table book successfully", Toast.LENGTH_SHORT).show();

                            baseActivity.myPrefernce.remove_key("Order_save_locally");
                            Intent intent = new Intent(baseActivity, SingleResHomeActivity.class);
                            baseActivity.startActivityWithAnimation(intent);
                        }

                    } else if (JsonUtil.getString(jsonObject, "RESULT").equalsIgnoreCase("FAIL")) {

                        String message = JsonUtil.getString(jsonObject, "MESSAGE");
                        Toast.makeText(baseActivity, message, Toast.LENGTH_SHORT).show();
                    }
                    baseActivity.hideProgressBar();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                baseActivity.hideProgressBar();
            }

            @Override
            public void onError(String error) {
                Log.e("response", error);
                baseActivity.hideProgressBar();
            }
        });
    }

    /**
     * Adds trnsction_id to the shared PaymentActivity.mail_json object in place and posts its text
     * as "content". Any response, whatever its body, clears the saved order and goes home; an
     * error only hides the progress bar. mail_json must be non-null.
     */
    public static void Api_for_mail(final BaseActivity mBaseActivity) {
        mBaseActivity.showProgressBar("");
        JSONObject jsonObject = PaymentActivity.mail_json;
        try {
            // A repeated call replaces the earlier transaction_id key rather than adding a second
            // one.
            jsonObject.put("transaction_id", trnsction_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("payment_final", "" + jsonObject);
        HashMap hashMap = new HashMap();
        hashMap.put("content", "" + jsonObject);

        Main_request main_request = new Main_request(mBaseActivity);

        main_request.make_post_request("https://orders.example/admin/mobileApi/message/sendMail", hashMap, new Main_request.VolleyResponseListener() {
            @Override
            public void onResponse(String response) {
                Log.e("response mail", response);
                mBaseActivity.hideProgressBar();


                mBaseActivity.myPrefernce.remove_key("Order_save_locally");
                Intent intent = new Intent(mBaseActivity, SingleResHomeActivity.class);
                mBaseActivity.startActivityWithAnimation(intent);
            }

            @Override
            public void onError(String error) {
                Log.e("response", error);

                mBaseActivity.hideProgressBar();
            }
        });
    }

    /**
     * Lowercase hex SHA-256 of the text's bytes in the platform default charset, 64 characters
     * long; e.g. a digest byte of 0x0A becomes "0a". Returns "" if hashing fails. A null argument
     * gives "" too, because getBytes is called inside the try and the exception is caught.
     */
    public static String getHash(String txt) {

        StringBuilder hex = new StringBuilder();
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(txt.getBytes());
            byte byteData[] = md.digest();
            for (int i = 0; i < byteData.length; i++) {
                // Masking with 0xFF stops sign extension, so the byte -1 gives "ff" and not
                // "ffffffff".
                String hx = Integer.toHexString(0xFF & byteData[i]);
                if (hx.length() < 2) {
                    hex.append('0');
                }
                hex.append(hx);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return hex.toString();
    }


    /**
     * Writes to the default shared preferences, a different file from the "MyVariables" store used
     * by saveRes and loadRes; commit writes synchronously, and its result is ignored.
     */
    public static void setStringPreference(String keyName, String keyValue, Context context) {

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(keyName, keyValue);
        editor.commit();

    }

    /**
     * A key that was never stored reads as an empty string, not null.
     */
    public static String getStringPreference(String keyName, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(keyName, "");
    }

    /**
     * Null or empty input gives false; otherwise the whole text must match the platform's email
     * pattern.
     */
    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * True only when an active network exists and reports itself connected; as an instance method
     * it needs an object of this class.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Replaces, not merges, the whole map as one JSON string under "My_map". The Facebook SDK's
     * application context is used, so the SDK must be initialized first; the remove is committed
     * before the new value is put.
     */
    public static void saveRes(Map<String, String> myMap) {

        SharedPreferences prefs = FacebookSdk.getApplicationContext().getSharedPreferences("MyVariables", Context.MODE_PRIVATE);
        if (prefs != null) {
            JSONObject jsonObject = new JSONObject(myMap);

            String jsonString = jsonObject.toString();
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("My_map").commit();
            editor.putString("My_map", jsonString);
            editor.commit();
        }
    }

    /**
     * Reverses saveRes: a missing entry reads as an empty JSON object and gives an empty map. A
     * non-string value throws ClassCastException, which is caught, so the map then holds only the
     * entries read before it.
     */
    public static Map<String, String> loadRes() {
        Map<String, String> outputMap = new HashMap<>();
        SharedPreferences settings = FacebookSdk.getApplicationContext().getSharedPreferences("MyVariables", Context.MODE_PRIVATE);
        if (settings != null) {
            try {
                String jsonString = settings.getString("My_map", (new JSONObject()).toString());
                JSONObject jsonObject = new JSONObject(jsonString);
                Iterator<String> keysItr = jsonObject.keys();
                while (keysItr.hasNext()) {
                    String key = keysItr.next();
                    String value = (String) jsonObject.get(key);
                    outputMap.put(key, value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return outputMap;
    }

    /**
     * Opens a date picker starting on today. A chosen day of today or later is written to tvDate
     * as dd-MMM-yyyy and sets isItCurrentDate, while an earlier day only shows a toast.
     */
    public static void calenderForFutreDate(final Context context, final TextView tvDate) {

        final Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR); // current year
        int mMonth = calendar.get(Calendar.MONTH); // current month
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // The picker's month is zero-based, hence the +1: month index 2 with day 5
                        // becomes "5/3/" followed by the four-digit year.
                        String reserv_date =

                                String.valueOf(dayOfMonth) + "/"
                                        + String.valueOf(monthOfYear + 1) + "/"
                                        + String.valueOf(year);

                        // Parsing with "yy" still reads a four-digit year literally, so the year
                        // survives this pattern.
                        SimpleDateFormat picker_format = new SimpleDateFormat("dd/MM/yy");

                        SimpleDateFormat display_format;

                        try {
                            display_format = new SimpleDateFormat("dd-MMM-yyyy");
                            String converted_Date = display_format.format(picker_format.parse(reserv_date));


                            // Parsing the display text back gives midnight of the chosen day,
                            // which the past-day test below relies on.
                            Date picked_date = new SimpleDateFormat("dd-MMM-yyyy").parse(converted_Date);

                            // Comparing formatted strings accepts today at any hour, which the
                            // millisecond test below would reject because today's midnight is
                            // already past.
                            if (converted_Date.equals(display_format.format(new Date()))) {
                                tvDate.setText(converted_Date);
                                isItCurrentDate = true;
                            } else {
                                // For any earlier day, midnight is before now and the pick is
                                // refused; a later day's midnight is still ahead and is accepted.
                                if (System.currentTimeMillis() >= picked_date.getTime()) {
                                    Toast.makeText(context, "Please select current date or future date", Toast.LENGTH_SHORT).show();
                                } else {

                                    tvDate.setText(converted_Date);
                                    isItCurrentDate = false;
                                }
                            }
                        } catch (ParseException e) {
                            // On a parse failure, both tvDate and isItCurrentDate keep their
                            // values.
                            e.printStackTrace();
                        }

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * True only when start is strictly before end on the same base day: "08:00:00" to "17:00:00"
     * is true, equal times are false, and an overnight span such as "22:00:00" to "02:00:00" is
     * false. Unparsable text also gives false.
     */
    private boolean checktimings(String starttime, String endtime) {
        String pattern = "HH:mm:ss";
        boolean isValid = false;
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date startDate = null;
        Date endDate = null;
        try {
            startDate = format.parse(starttime);
            endDate = format.parse(endtime);

            if (startDate.before(endDate)) {
                isValid = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            isValid = false;
        }
        return isValid;
    }

    /**
     * Current wall-clock time as 24-hour "HH:mm" in the default time zone, suitable for
     * compareTiming.
     */
    public static String currentTime() {
        long cureentSystemTime = System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(cureentSystemTime);
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(cal.getTime());
    }

    /**
     * Minute-precision form of checktimings: "09:30" before "18:00" is true, and "23:00" to
     * "01:00" is false. DateFormat.parse reads only the leading text, so "09:30:45" counts as
     * 09:30.
     */
    public static boolean compareTiming(String starttime, String endtime) {

        String pattern = "HH:mm";
        boolean isValid = false;
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date startDate = null;
        Date endDate = null;
        try {
            startDate = format.parse(starttime);
            endDate = format.parse(endtime);

            if (startDate.before(endDate)) {
                isValid = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            isValid = false;
        }
        return isValid;
    }

    public static void showDialog(String msg, String title, Context context) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

        // Setting Dialog Title
        alertDialog.setTitle(title);

        // Setting Dialog Message
        alertDialog.setMessage(msg);

        // A null listener means the button only dismisses the dialog.
        alertDialog.setPositiveButton("Ok", null);

        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Empty strings count as 0.0, and the float difference is formatted to two decimals in the
     * default locale: "12.5" and "3" give "9.50". Non-numeric text throws NumberFormatException.
     */
    public static String substract_two_string(String items_price, String total) {
        if (items_price.equals("")) {
            items_price = "0.0";
        }
        if (total.equals("")) {
            total = "0.0";
        }
        float actual_sub_total = Float.parseFloat(items_price) - Float.parseFloat(total);

        return String.format("%.2f", actual_sub_total);
    }

    /**
     * Returns tax_percent percent of price, e.g. 200 at 5 gives 10.0; findHappyHours also uses it
     * for percentage discounts.
     */
    public static double taxPercent(double price, double tax_percent) {

        return (price * tax_percent) / 100;
    }

    /**
     * Price plus its percentage share: 200 at 5 gives 210.0.
     */
    public static double taxPlsActualPrice(double price, double tax_percent) {

        return price + ((price * tax_percent) / 100);
    }

    /**
     * Same formula as taxPercent, used for the per-item tax amount.
     */
    public static double tax_onItem(double price, double tax_percent) {

        return (price * tax_percent) / 100;
    }


    /**
     * Adds up the rates stored in MySingleton for each tax whose flag on the item is exactly "1".
     * With vat 5 and service 10 enabled and price "200", it sets taxTotal "30.0", subTotal "200"
     * and price "230.0". Because price is overwritten with the taxed value, a second call taxes
     * 230 again, so call it once per item. An empty price sets all three to "0".
     */
    public static void set_tax_onItem(ItemsItem itemsItem) {


        double tax_percent = 0;
        MySingleton mySingleton = MySingleton.getInstance(FacebookSdk.getApplicationContext());
        if (itemsItem.getVat().equals("1")) {
            tax_percent = tax_percent + Double.parseDouble(mySingleton.getData("vat"));
        }
        if (itemsItem.getLocalTax().equals("1")) {
            tax_percent = tax_percent + Double.parseDouble(mySingleton.getData("local_tax"));

        }
        if (itemsItem.getOtherTax().equals("1")) {

            tax_percent = tax_percent + Double.parseDouble(mySingleton.getData("other_tax"));
        }
        if (itemsItem.getServiceTax().equals("1")) {
            tax_percent = tax_percent + Double.parseDouble(mySingleton.getData("service_tax"));
        }
        if (!itemsItem.getPrice().equals("")) {
            itemsItem.setTaxTotal("" + ConstantMethods.tax_onItem(Double.valueOf(itemsItem.getPrice()), tax_percent));
            itemsItem.setSubTotal(itemsItem.getPrice());
            itemsItem.setPrice("" + ConstantMethods.taxPlsActualPrice(Double.valueOf(itemsItem.getPrice()), tax_percent));
        } else {
            itemsItem.setSubTotal("0");
            itemsItem.setTaxTotal("0");
            itemsItem.setPrice("0");
        }
    }

    /**
     * Lists every minute from start to end inclusive in "kk:mm" (hours 1 to 24): "10:00" to
     * "10:03" gives four entries. If start is not before end, the list is empty. A parse error
     * returns what was built so far.
     */
    public static List<String> getTimeStampBtwnTwoTime(String start, String end) {
        List<String> time_stamp = new ArrayList<>();
        DateFormat sdf = new SimpleDateFormat("kk:mm");

        try {
            Date startDate = sdf.parse(start);
            System.out.println("Date and Time: " + startDate);
            Date endDate = sdf.parse(end);
            System.out.println("Date and Time1: " + endDate);

            SimpleDateFormat format = new SimpleDateFormat("kk:mm");
            Calendar calendar = GregorianCalendar.getInstance();
            calendar.setTime(startDate);


            if (calendar.getTime().before(endDate)) {
                time_stamp.add(format.format(calendar.getTime()));
                System.out.println("Initial time:  " + time_stamp);
            }
            // one entry per minute up to the end time
            while (calendar.getTime().before(endDate)) {
                // Both ends are parsed to whole minutes, so stepping one minute lands exactly on
                // the end time, and it is added once.
                calendar.add(Calendar.MINUTE, +1);


                time_stamp.add(format.format(calendar.getTime()));
                System.out.println(time_stamp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("my time", "" + time_stamp);
        return time_stamp;
    }


    /**
     * Sets total_qty to quantity, then sorts the item's offers in place by type, ignoring case, so
     * they run as Amount, Buy_n_Get, Discount, Points. Each offer adds its label to the text,
     * joined by " & ", and may lower discounted_price and add to ttl_happy_discount. Discount and
     * Buy_n_Get read discounted_price, so it must already be set when no Amount offer precedes
     * them. With no offer list, the item is untouched apart from total_qty, and "" is returned.
     */
    public static String findHappyHours(ItemsItem itemsItem) {

        // Number of free units granted by Buy_n_Get. Because Amount sorts before Buy_n_Get, freeQty
        // is still 0 whenever the Amount case runs.
        int freeQty = 0;
        itemsItem.setTotal_qty(itemsItem.getQuantity());

        if (itemsItem.getHappy_hour() != null) {
            Collections.sort(itemsItem.getHappy_hour(), new Comparator<Happy_Hours>() {
                @Override
                public int compare(Happy_Hours o1, Happy_Hours o2) {
                    return (o1.getHappy_type().compareToIgnoreCase(o2.getHappy_type()));
                }
            });
            String happy_text = "";
            for (Happy_Hours happy_hours : itemsItem.getHappy_hour()) {


                if (!happy_text.equalsIgnoreCase("")) {
                    happy_text += " & ";
                }
                switch (happy_hours.getHappy_type()) {
                    case "Amount":
                        happy_text += "Get " + happy_hours.getHappy_value() + " OFF";
                        double discount_price_on_item;
                        // Spreads the fixed discount over the paid units only; e.g. quantity 4,
                        // value 10, freeQty 2 gives (40 - 20) / 4 = 5 per unit.
                        if (freeQty > 0) {
                            double total_discount = itemsItem.getQuantity() * Float.parseFloat(happy_hours.getHappy_value());
                            double ful_price_item = freeQty * Float.parseFloat(happy_hours.getHappy_value());
                            discount_price_on_item = (total_discount - ful_price_item) / (itemsItem.getQuantity());
                        } else {
                            discount_price_on_item = (Float.parseFloat(happy_hours.getHappy_value()));//amount
                        }
                        // A fixed discount comes off the base price: price 50 and value 10 give a
                        // discounted price of 40.0, and ttl_happy_discount grows by 10 times
                        // total_qty.
                        double actual_price = Float.parseFloat(itemsItem.getPrice()) - (discount_price_on_item);


                        ttl_happy_discount = ttl_happy_discount + (discount_price_on_item * itemsItem.getTotal_qty());
                        itemsItem.setDiscounted_price(actual_price + "");
                        break;

                    case "Discount":

                        happy_text += "Get " + happy_hours.getHappy_value() + " percent discount";
                        // The percentage applies to the current discounted price, after any Amount
                        // or Buy_n_Get step. 10 percent of 40 gives 4, a new price of 36.0
                        // (computed in float), and 4 times total_qty added to the total, where
                        // total_qty may already include free units.
                        double discount_price = ConstantMethods.taxPercent(Double.parseDouble(itemsItem.getDiscounted_price())
                                , Double.parseDouble(happy_hours.getHappy_value()));

                        itemsItem.setDiscounted_price(((double) (Float.parseFloat(itemsItem.getDiscounted_price()) - ((float) discount_price)) + ""));

                        ttl_happy_discount = ttl_happy_discount + (discount_price * itemsItem.getTotal_qty());
                        break;

                    case "Points":

                        // Points only adds label text; prices and totals are unchanged.
                        happy_text += "Get " + happy_hours.getHappy_value() + " Points";
                        break;

                    case "Buy_n_Get":
                        // Free units are full groups of the buy quantity times the get value,
                        // using integer division. Quantity 5 with buy 2 get 1 gives 2 free and
                        // total_qty 7. The paid units' cost is then spread over all 7, so price p
                        // becomes (7p - 2p) / 7 = 5p/7.
                        happy_text += "Buy " + happy_hours.getHappy_qty() + " Get " + happy_hours.getHappy_value();
                        //if same item have more than one quantity
                        int quantity = Integer.parseInt(happy_hours.getHappy_qty());

                        // Below the buy threshold, or with an empty get value, the offer only adds
                        // its label.
                        if (itemsItem.getQuantity() >= quantity) {
                            if (!happy_hours.getHappy_value().equals("")) {


                                freeQty = (itemsItem.getQuantity() / quantity) * Integer.parseInt(happy_hours.getHappy_value());
                                itemsItem.setTotal_qty((itemsItem.getQuantity() + freeQty));

                                double onActualQty = itemsItem.getTotal_qty();
                                double onActualPrice = onActualQty * Double.valueOf(itemsItem.getDiscounted_price());

                                double onBuyQty = freeQty;
                                double onBuyQtyPrice = onBuyQty * Double.valueOf(itemsItem.getDiscounted_price());

                                double new_price = (onActualPrice - onBuyQtyPrice) / onActualQty;
                                itemsItem.setDiscounted_price(new_price + "");
                            }
                        }
                        break;
                    default:
                        break;
                }

            }
            return happy_text;
        } else {
            return "";
        }
    }

    public void twoButtonShowDialog(Activity mActivity, String title, CharSequence message) {
    }

}
