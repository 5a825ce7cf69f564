/*
 * Runs the order upload on a background thread. doInBackground posts the stored data to a fixed
 * endpoint through NetworkConnection. onPostExecute, on the UI thread, logs the response when it
 * is not empty.
 */
package com.jalvizo.single.presenter;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.jalvizo.single.presenter.AppUtils.AppLogger;

public class OrderSendAsync extends AsyncTask<Void, Void, String> {

    private String TAG = "ChangePasswordAsync";
    private String data;
    private OrderSendListener orderListener;


    public OrderSendAsync(String data_, OrderSendListener orderListener_) {
        data = data_;
        orderListener = orderListener_;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... params) {
        String response_ = "";
        try {
            String data_ = data;
            AppLogger.e(TAG, "" + data_);
            NetworkConnection networkConnection_ = new NetworkConnection();
            // data_ is sent exactly as given to the constructor; no encoding or form fields are
            // added here.
            response_ = networkConnection_.serverRequest(data_, "https://ordering.example/admin/mobileApi/ordersApi/sendOrders/restId/");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response_;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // TextUtils.isEmpty already returns true for null, so only non-empty results are logged.
        if (result != null && !TextUtils.isEmpty(result)) {
            AppLogger.e("order result", "-->" + result);
        }
    }

    public interface OrderSendListener {
        public void onOrderSendListener(int resultCode_, String orderId_);
    }
}
