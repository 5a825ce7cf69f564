/*
 * Shows the locally saved cart, prices it for the chosen fulfilment mode (delivery, eat in or
 * pickup), and at checkout turns it into an Order grouped by restaurant plus mail and payment JSON
 * before opening a card screen. init loads the cart and starts requests that fill the delivery
 * cost, free-delivery threshold and merchant key, while getDiscountData fills the pickup discount.
 * findTotalAmount runs 1.5 s after each request for it and reads whatever those fields hold by
 * then. Checkout needs merchant_key to be set first, and the order builder reads the totals left
 * by the last calculation.
 */
package com.jalvizo.single.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.jalvizo.single.FlavourInfo;
import com.jalvizo.single.R;
import com.jalvizo.single.databinding.ActivityPaymentBinding;
import com.jalvizo.single.domain.constant.ConstantMethods;
import com.jalvizo.single.domain.constant.VolleyResponse;
import com.jalvizo.single.domain.constant.VolleyService;
import com.jalvizo.single.domain.model.order.ItemsItem;
import com.jalvizo.single.domain.model.order.MainOrderItem;
import com.jalvizo.single.domain.model.order.Order;
import com.jalvizo.single.presenter.AppUtils.AppUtils;
import com.jalvizo.single.presenter.OperationUtil.MyDateUtils;
import com.jalvizo.single.presenter.OrderSendAsync;
import com.jalvizo.single.view.BaseActivity;
import com.jalvizo.single.view.adapter.OrderListAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentActivity extends BaseActivity implements OrderListAdapter.OnEventListener, OrderSendAsync.OrderSendListener {

    public static final String ARGS_EXTRA_AMOUNT_VALUE = "payment_extra_amount";
    /**
     * Public static so other classes can read the last checkout's data; make_final_MainOrder
     * replaces all three on each call.
     */
    public static JSONObject mail_json;
    public static JSONArray pament_json;
    public static Order mOrder;
    private Intent intent;
    private ActivityPaymentBinding mBinding;
    /**
     * Cart as stored under "Order_save_locally"; the plus and minus buttons edit it and write it
     * back, while display and order building use the copies in discounted_item.
     */
    private List<ItemsItem> mOrderItems;
    private OrderListAdapter adapter;
    /**
     * Empty until the first checkout, which sets it to the order id of the first payment entry;
     * that id is then passed to the payment screens.
     */
    private String tempOrderId="";
    private String tempchainOrderId="";
    private String deliveryOption = "pickup";

    /**
     * Stays null until the payment-list response supplies it; checkout and make_final_MainOrder
     * test it before building anything.
     */
    String merchant_key, currency="";
    /**
     * Kept parallel to the local final_orders list in make_final_MainOrder: index i holds the
     * restaurant id of the main order at index i.
     */
    ArrayList<String> items_restorents;
    String isDiscount ="";
    /**
     * total sums price times quantity and is shown as the subtotal label; subtotal sums subTotal
     * times quantity and is sent as the mail "total".
     */
    float subtotal = 0, total = 0;
    /**
     * Sum of discounted price times total_qty, then plus the delivery fee or minus the pickup
     * discount.
     */
    double grand_total = 0;
    float total_tax = 0;
    String delivery_cost = "";
    /** The delivery cost added to grand_total by the last recalculation, "0" when none was added. */
    String added_delivery_cost = "0";
    /**
     * Free-delivery threshold as text; while empty it counts as 0, and no non-negative total is
     * below 0, so no delivery fee is added.
     */
    String free_delivery_amount = "";

    /**
     * Deep copies of mOrderItems in the same order, so an adapter position also indexes
     * mOrderItems.
     */
    private List<ItemsItem> discounted_item;
    double discountTotal =0;
    /**
     * Starts at "0" with an empty type, so before the discount arrives pickup takes the
     * fixed-amount branch and subtracts 0.
     */
    private String discountValue="0";
    private String pickupValueType="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        init();
        listener();
        getDiscountData();
        isDiscount= ConstantMethods.getStringPreference("pickup_discount", this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate as well, and again on each return to this screen, so the cart,
        // profile fields and network data are reloaded after the address screen.
        init();
    }

    private void init() {
        mOrderItems = myPrefernce.getOrder("Order_save_locally");
        mBinding.toolbar.title.setText("PAYMENT");
        currency=ConstantMethods.getStringPreference("currency", this);

        mBinding.userName.setText(myPrefernce.getData("firstname"));
        mBinding.userAddress.setText(myPrefernce.getData("address"));
        mBinding.userMobile.setText(myPrefernce.getData("mobile"));

        mBinding.filter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The position of the checked button in the group sets the mode: 0 is delivery, 1
                // is eat in, and anything else is pickup.
                int index = group.indexOfChild(findViewById(checkedId));

                if(index==0)
                    deliveryOption="delivery";
                else if(index==1)
                {
                    deliveryOption="eat_in";
                }
                else
                    deliveryOption="pickup";

                // Changing the mode reprices the cart, because the delivery fee and pickup
                // discount depend on it.
                findTotalAmount("adapter");

            }
        });

        getIntent();

        // Rebuilds the display copies and schedules a total. The two requests below fill fields
        // that only the delayed total calculation reads.
        setUpDateListAdapter();
        getDelivery_Data();
       getAPi_Murchent();
    }

    private void listener() {

        mBinding.toolbar.btnBack.setOnClickListener(view -> {

            onBackPressed();
        });
        mBinding.fullViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ii=new Intent(PaymentActivity.this, DeliveryAddressActivity.class);
                startActivity(ii);
            }
        });

        mBinding.checkout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Delivery needs a saved address. Without one, the dialog offers the address
                // screen and no order is built.
                if(deliveryOption.equals("delivery") && myPrefernce.getData("address").equals("")){
                    noAddressDialog();
                }else {
                    // Builds mOrder, mail_json and pament_json from the current copies and totals
                    // before the member's saved cards are looked up.
                    make_final_MainOrder();
                    // Without the merchant key no order was built and the screen is closing.
                    if(merchant_key!=null)
                        getRegister_user_forPayment();
                }
            }
        });
    }

    private void setUpDateListAdapter() {

        discounted_item = new ArrayList<>();
        // The shared happy-hours total is cleared before the items pass through findHappyHours;
        // findTotalAmount later shows whatever value it holds.
        ConstantMethods.ttl_happy_discount=0;

        for (ItemsItem item : mOrderItems){
            // A Gson round trip makes a new object, so setting total_qty, discounted_price and
            // happy text leaves the saved cart entries untouched. Each copy starts with discounted
            // price equal to price.
            ItemsItem d_item = new Gson().fromJson(new Gson().toJson(item), ItemsItem.class);
            d_item.setTotal_qty(d_item.getQuantity());
            d_item.setDiscounted_price(d_item.getPrice());
            d_item.setHappy_txt(ConstantMethods.findHappyHours(d_item));
            discounted_item.add(d_item);
        }

        adapter = new OrderListAdapter(this, discounted_item);
        mBinding.orderList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.orderList.setAdapter(adapter);
        adapter.setOnEventListener(this);
        findTotalAmount("adapter");
    }

    @Override
    public void onEventClick(View view, int position) {
        // The position comes from the adapter over discounted_item, which has one copy per cart
        // entry in the same order. Minus at quantity 1 removes the entry. An empty cart then makes
        // findTotalAmount return to the dishes screen.
        ItemsItem orderItem = mOrderItems.get(position);
        if (view.getId() == R.id.orderListPlus) {
            orderItem.setQuantity(orderItem.getQuantity() + 1);
        }
        if (view.getId() == R.id.orderListMinus) {
            int quantity = orderItem.getQuantity();
            if (quantity == 1) {
                mOrderItems.remove(orderItem);
            } else {
                orderItem.setQuantity(quantity - 1);
            }
        }
        setUpDateListAdapter();
        // Saves the edited cart under the key init reads, so the change survives onResume.
        updatedLocalData();
    }

    public String get_GrandTotal(){
        // Locale.US keeps a dot as the decimal separator, for example 12.5 becomes "12.50". This
        // string goes into the order, the mail JSON and the payment intents.
        return String.format(Locale.US, "%.2f",grand_total);
    }
    private void findTotalAmount(String type) {

        showProgressBar("Loading Payment Data...");
        // The totals are computed 1500 ms later on the main thread while a progress bar shows, so
        // calls made in the meantime each queue their own run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideProgressBar();
                // Every run starts from zero, so repeated calls replace the totals instead of
                // adding to them.
                grand_total = 0;
                subtotal = 0;
                total = 0;
                total_tax = 0;
                discountTotal = 0;
                added_delivery_cost = "0";
                List<ItemsItem> d_item = mOrderItems;

                // "Local" reads the "final_order_list" preference, "adapter" uses the display
                // copies, and any other type uses the cart itself. Each call shown here passes
                // "adapter".
                if(type.equalsIgnoreCase("Local")){
                    d_item = myPrefernce.getOrder("final_order_list");
                }
                else if(type.equalsIgnoreCase("adapter")){
                    d_item = discounted_item;
                }

                // The emptiness test is on the cart, not on the chosen list. CLEAR_TOP with
                // SINGLE_TOP brings back an existing dishes screen instead of stacking a new one.
                if (mOrderItems.size()<1){

                    Intent intent;
                    intent = new Intent(PaymentActivity.this, DishesActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }else {
                    // Empty strings count as 0. A value that fails to parse skips the rest of that
                    // item, but sums already added for it stay. Example: price "5.00", discounted
                    // "4.50", quantity 2 adds 10 to total and 9 to grand_total.
                    for (ItemsItem item : d_item) {
                        try {
                            float discountedprice = 0;
                            if (!item.getDiscounted_price().equals(""))
                                discountedprice = Float.parseFloat(item.getDiscounted_price());

                            if (!item.getPrice().equals("")) {
                                float price = Float.parseFloat(item.getPrice());
                                total += (price * item.getQuantity());
                            }
                            if (!item.getSubTotal().equals("")) {
                                float sub_total = Float.parseFloat(item.getSubTotal());
                                subtotal += (sub_total * item.getQuantity());
                            }

                            grand_total = grand_total + (1.0 * (discountedprice * item.getTotal_qty()));

                            float total_tax_now = 0;
                            if (!item.getTaxTotal().equals("")) {
                                total_tax_now = Float.parseFloat(item.getTaxTotal());
                            }
                            total_tax += (total_tax_now * item.getQuantity());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    // Shows the price-based total before any discount, fee or happy-hours
                    // deduction.
                    mBinding.subTotal.setText(String.format("%.2f", total));

                    // A grand total that rounds to 0.00, for example from items without a
                    // discounted price, also returns to the dishes screen.
                    if (String.format(Locale.US, "%.2f",grand_total).equals("0.00")) {
                        Intent ii;
                        ii = new Intent(PaymentActivity.this, DishesActivity.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(ii);
                    }

                    float freeDelivery_amount=0;
                    if(!free_delivery_amount.equals("")){
                        freeDelivery_amount=Float.parseFloat(free_delivery_amount);
                    }

                    // Delivery below the free-delivery threshold adds the delivery cost
                    if(mBinding.filter.indexOfChild(findViewById(mBinding.filter.getCheckedRadioButtonId()))==0 && grand_total < freeDelivery_amount) {
                        Float dCost = 0.0f;
                        if(!delivery_cost.equals("")){
                             dCost = Float.parseFloat(delivery_cost);
                        }
                        grand_total= grand_total + (1.0 * dCost);
                        added_delivery_cost = String.format(Locale.US, "%.2f", dCost);
                        mBinding.totalPrice.setText(get_GrandTotal());
                        mBinding.deliveryFee.setText(delivery_cost);
                        mBinding.discountLbl.setText("Delivery Fee");
                        mBinding.deliveryFee.setVisibility(View.VISIBLE);
                    }
                    else {
                        if(deliveryOption.equals("pickup")){

                            // A percentage discount is worked out by ConstantMethods.taxPercent
                            // from the current grand total; any other type uses the value as a
                            // fixed amount. Example: amount "2" turns 20 into 18 and shows
                            // "-2.00". The float cast rounds the discount before it is subtracted.
                            if(pickupValueType.equals("percentage")){
                                discountTotal = ConstantMethods.taxPercent(grand_total,Double.parseDouble(discountValue));
                            } else{
                                discountTotal = Double.parseDouble(discountValue);
                            }
                            grand_total= grand_total - (1.0*(float)discountTotal);
                            mBinding.deliveryFee.setText("-"+String.format("%.2f",discountTotal));
                            mBinding.discountLbl.setText("Discount");
                            mBinding.deliveryFee.setVisibility(View.VISIBLE);

                        }
                        else if(deliveryOption.equals("eat_in")){
                            mBinding.discountLbl.setText("Eat In");
                            mBinding.deliveryFee.setVisibility(View.INVISIBLE);

                        }
                        else {
                            mBinding.deliveryFee.setText("0.00");
                            mBinding.discountLbl.setText("Delivery Fee");
                            mBinding.deliveryFee.setVisibility(View.VISIBLE);

                        }

                        // The happy-hours figure is only shown; it is not subtracted from
                        // grand_total here.
                        mBinding.happyDisc.setText("-"+String.format("%.2f",ConstantMethods.ttl_happy_discount));
                        mBinding.totalPrice.setText(get_GrandTotal());

                    }

                }
            }
        }, 1500);
    }

    private void updatedLocalData() {
        myPrefernce.saveOrder("Order_save_locally", mOrderItems);
    }

    @Override
    public void onOrderSendListener(int code, String message) {

    }

    /**
     * Reads the free-delivery threshold and delivery cost. It starts no recalculation, so the
     * values count from the next findTotalAmount run that starts after they arrive.
     */
    private void getDelivery_Data() {

        showProgressBar("Loading Payment Data...");
        VolleyService mVolley = new VolleyService(new VolleyResponse() {

            @Override
            public void notifySuccess(String requestType, String response) {

                try {
                    JSONObject responses = new JSONObject(response);
                    // Any missing key throws JSONException, which is caught, leaving the earlier
                    // values in place; the progress bar is hidden either way.
                    if(responses.getString("status").equals("success")){
                        JSONObject cost = responses.getJSONObject("data").getJSONObject("cost");
                        free_delivery_amount=cost.getString("free_delivery_eligible_amount");
                        mBinding.minimumTv.setText("For free delivery you need to make order more then "+free_delivery_amount);

                        JSONObject range = responses.getJSONObject("data").getJSONObject("range");
                        delivery_cost = range.getString("delivery_cost");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                hideProgressBar();
            }

            @Override
            public void notifyError(String requestType, VolleyError error) {

                Log.e("response", "" + error.getMessage());
                hideProgressBar();
            }
        }, this);

        String baseUrl= "https://orders.example/admin/mobileApi/deliveryApi/delivery/restaurantId/87953731";

        mVolley.getDataVolley(baseUrl);

    }
    private void getRegister_user_forPayment() {

        showProgressBar("Loading Payment Data...");
        VolleyService mVolley = new VolleyService(new VolleyResponse() {

            @Override
            public void notifySuccess(String requestType, String response) {

                try {
                    JSONObject responses = new JSONObject(response);
                    // A "FAIL" result opens the first-time payment screen. Otherwise the card list
                    // gets the raw "DATA" string as well as the amount, order id and currency.
                    if(responses.getString("RESULT").equals("FAIL")){
                        Intent ii=new Intent(PaymentActivity.this, FirstTimePaymentActivity.class);
                        // The amount is the grand total from the last calculation.
                        ii.putExtra("amount",get_GrandTotal());
                        ii.putExtra("OrderId",tempOrderId);
                        ii.putExtra("currency",currency);
                        startActivity(ii);

                    }else {
                        Intent ii=new Intent(PaymentActivity.this, CardList_Activity.class);
                        ii.putExtra("card_data",responses.getString("DATA"));
                        ii.putExtra("amount",get_GrandTotal());
                        ii.putExtra("OrderId",tempOrderId);
                        ii.putExtra("currency",currency);
                        startActivity(ii);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                hideProgressBar();
            }
            @Override
            public void notifyError(String requestType, VolleyError error) {
                Log.e("response", "" + error.getMessage());
                hideProgressBar();
            }
        }, this);

        String baseUrl= "https://orders.example/admin/pay/fetch_request/fetch/member_id/"+myPrefernce.getData("member_id");

        mVolley.getDataVolley(baseUrl);

    }

    public void noAddressDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder.setTitle("Address Missing");
        alertDialogBuilder.setMessage("Please add address before set delivery optoion");

        alertDialogBuilder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Intent ii=new Intent(PaymentActivity.this, DeliveryAddressActivity.class);
                        startActivity(ii);

                    }
                });
        // A null listener means "No" only closes the dialog.
        alertDialogBuilder.setNegativeButton("No",null);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    private void getAPi_Murchent() {

        showProgressBar("Loading Payment Data...");
        VolleyService mVolley = new VolleyService(new VolleyResponse() {

            @Override
            public void notifySuccess(String requestType, String response) {

                try {
                    JSONObject responses = new JSONObject(response);
                    // A "FAIL" result or an empty list shows a message and leaves the screen.
                    // Otherwise only the first entry's username becomes merchant_key.
                    if(responses.getString("RESULT").equals("FAIL")){

                        Toast.makeText(PaymentActivity.this,"Payment data not available..",Toast.LENGTH_SHORT).show();
                        onBackPressed();

                    }else {
                        JSONArray jArr = responses.getJSONArray("paymentListInfo");
                        if(jArr.length() > 0){
                            JSONObject paymentInfo = jArr.getJSONObject(0);
                            merchant_key = paymentInfo.getString("username");
                        }
                        else{
                            Toast.makeText(PaymentActivity.this,"Payment data not available..",Toast.LENGTH_SHORT).show();
                            onBackPressed();
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                hideProgressBar();
            }
            @Override
            public void notifyError(String requestType, VolleyError error) {
                Log.e("response", "" + error.getMessage());
                hideProgressBar();
            }
        }, this);

        String baseUrl= "https://orders.example/admin/mobileApi/payment/paymentList/restId/87953731";

        mVolley.getDataVolley(baseUrl);

    }

    public void make_final_MainOrder() {

        pament_json = new JSONArray();
        mail_json = new JSONObject();

        // Chain order ids reuse the order number with a "16" prefix instead of "18"
        if(tempOrderId==null || tempOrderId.equals("")) {
            tempOrderId = "18"+ AppUtils.createOrderNumber(PaymentActivity.this);
            tempchainOrderId = "16" + tempOrderId.substring(2);
        }
        Log.e("order_id", " is "+tempOrderId);

        List<MainOrderItem> final_orders = new ArrayList<>();
        items_restorents = new ArrayList<>();
        mOrder = new Order();

        JSONArray mailItems = new JSONArray();

        try {
            // Each copy gets a fresh order id and its own payment entry. The first item for a
            // restaurant opens a main order with that id, and later items for the same restaurant
            // join it under its id. Example: A and B from restaurant 1 and C from restaurant 2
            // give two main orders, and B's fresh id appears only in its payment entry.
            for (ItemsItem item : discounted_item) {
                /*--- make json for mail data. ---*/
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("item_name",item.getName());
                jsonObject.put("item_qty",item.getTotal_qty());
                jsonObject.put("sub_total",item.getSubTotal());
                jsonObject.put("tax",item.getTaxTotal());
                mailItems.put(jsonObject);
                JSONObject payment_jj = new JSONObject();
                String orderId = "18"+AppUtils.createOrderNumber(PaymentActivity.this);
                String chainOrderId = "16" + orderId.substring(2);
                if (merchant_key!=null) {
                    payment_jj.put("amount", "" + item.getPrice());
                    payment_jj.put("currency", currency);
                    payment_jj.put("merchant_id", merchant_key);
                    payment_jj.put("order_id", orderId);

                    pament_json.put(payment_jj);
                    if (items_restorents.contains(item.getRestaurantId())) {
                        int restaurantIndex = items_restorents.indexOf(item.getRestaurantId());
                        MainOrderItem mainOrder = final_orders.get(restaurantIndex);

                        List<ItemsItem> items = mainOrder.getItems();
                        // These calls change the display copies themselves, so the stored items
                        // carry their main order's id.
                        item.setOrderId(mainOrder.getOrderId());
                        item.setOrderProductId(item.getProductId());
                        items.add(item);
                        mainOrder.setItems(items);
                        // The restaurant total adds this item's subTotal times quantity, while
                        // every main order gets the same overall grand total.
                        mainOrder.setTotal(add_two_string(mainOrder.getTotal(),item.getSubTotal(),item.getQuantity()));
                        mainOrder.setGrandTotal(get_GrandTotal());
                        final_orders.set(restaurantIndex, mainOrder);

                    } else {
                        items_restorents.add(item.getRestaurantId());

                        List<ItemsItem> items = new ArrayList<>();
                        item.setOrderId(orderId);
                        item.setOrderProductId(item.getProductId());
                        items.add(item);
                        MainOrderItem mainOrder = make_new_mainOrder();
                        mainOrder.setItems(items);
                        mainOrder.setRestId(item.getRestaurantId());
                        mainOrder.setOrderId(orderId);
                        mainOrder.setTotal(add_two_string("", item.getSubTotal(), item.getQuantity()));
                        mainOrder.setGrandTotal(get_GrandTotal());
                        // Only the first main order fills mail_json and sets the chain id; later
                        // restaurants reuse tempchainOrderId, which has just been set from it.
                        if (final_orders.size() == 0) {
                            mainOrder.setChainOrderId(chainOrderId);
                            tempchainOrderId = chainOrderId;
                            String res_name = ConstantMethods.getStringPreference("res_name", PaymentActivity.this);
                            mail_json.put("customer_email", mainOrder.getDeliveryEmail());
                            mail_json.put("order_id", orderId);
                            mail_json.put("rest_name", res_name);
                            mail_json.put("customer_name", mainOrder.getDeliveryFirstname());
                            mail_json.put("order_date", mainOrder.getOrderDate());
                            mail_json.put("order_time", mainOrder.getOrderTime());
                            mail_json.put("payment_method", "" + mainOrder.getPaymentMethod());
                            mail_json.put("delivery_cost", "" + mainOrder.getDeliveryCost());
                            mail_json.put("currency", currency);
                            mail_json.put("general_discount", mainOrder.getGeneralDiscount());
                            mail_json.put("savings", mainOrder.getSavings());
                            mail_json.put("total", subtotal);
                            mail_json.put("tax", mainOrder.getTax());
                            mail_json.put("grand_total", get_GrandTotal());
                            mail_json.put("logo", SingleResHomeActivity.resLogo);
                        } else {
                            mainOrder.setChainOrderId(tempchainOrderId);
                        }
                        final_orders.add(mainOrder);
                    }
                }
                else{

                    // With no merchant key the screen closes and the method returns, leaving
                    // mOrder without main orders and mail_json without items.
                    Toast.makeText(PaymentActivity.this,"Payment data not available..",Toast.LENGTH_SHORT).show();
                    onBackPressed();
                    return;
                }

            }

            mail_json.put("item",mailItems);

            mOrder.setMainOrder(final_orders);

            // The first payment entry belongs to the first main order, so tempOrderId and the
            // chain id match the order sent to the payment screens.
            if(pament_json.length()>0){
                JSONObject firstPayment = pament_json.getJSONObject(0);
                tempOrderId = firstPayment.getString("order_id");
                tempchainOrderId = "16" + tempOrderId.substring(2);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes its profile fields from preferences and its tax, delivery cost, savings and
     * happy-hours values from the last findTotalAmount run. The caller replaces the restaurant id
     * set here with the item's own.
     */
    MainOrderItem make_new_mainOrder() {

        MainOrderItem MainOrderItem = new MainOrderItem();
        MainOrderItem.setDeliveryAddress(myPrefernce.getData("address"));
        MainOrderItem.setPickup(deliveryOption);
        MainOrderItem.setDeliveryOption(deliveryOption);
        MainOrderItem.setDeliveryCity(myPrefernce.getData("city"));
        MainOrderItem.setRestId(String.valueOf(FlavourInfo.RESTAURENT_ID));
        MainOrderItem.setOtherTax(myPrefernce.getData("other_tax"));
        MainOrderItem.setVat(myPrefernce.getData("vat"));
        MainOrderItem.setTax(total_tax+"");
        MainOrderItem.setLocalTax(myPrefernce.getData("local_tax"));
        MainOrderItem.setCountrycode(myPrefernce.getData("countrycode"));
        MainOrderItem.setDeliveryTime(ConstantMethods.currentTime());
        MainOrderItem.setDeliveryCost(added_delivery_cost);
        MainOrderItem.setOrderTime(MyDateUtils.getTime(MyDateUtils.currentTimeInMillis()));
        MainOrderItem.setType("open");
        MainOrderItem.setTableId("");
        MainOrderItem.setOrderLocation("mweb");
        MainOrderItem.setPoints("");
        MainOrderItem.setOrderStatus("New");
        MainOrderItem.setDeliveryZipcode(myPrefernce.getData("zipcode"));
        MainOrderItem.setDeliveryMobile(myPrefernce.getData("mobile"));
        MainOrderItem.setGeneralDiscount("0.00");
        MainOrderItem.setTip("0.00");
        MainOrderItem.setSavings(String.format(Locale.US, "%.2f",discountTotal));
        MainOrderItem.setPaymentMethod("1");
        MainOrderItem.setDeliveryPhone(myPrefernce.getData("mobile"));
        MainOrderItem.setTimeForDelivery("");
        MainOrderItem.setDeliveryState(myPrefernce.getData("state"));
        MainOrderItem.setDeliveryDate("");
        MainOrderItem.setPromoDiscount("0");
        MainOrderItem.setDistance("0");
        MainOrderItem.setChainId("0");
        MainOrderItem.setBookingId("");
        MainOrderItem.setPayStatus("1");
        MainOrderItem.setDeliveryFirstname(myPrefernce.getData("firstname"));
        MainOrderItem.setWeb("mob");
        MainOrderItem.setStreet(myPrefernce.getData("address"));
        MainOrderItem.setIsOnline("1");
        MainOrderItem.setMemberId(myPrefernce.getData("member_id"));
        MainOrderItem.setDeliveryLastname(myPrefernce.getData("lastname"));
        MainOrderItem.setDeliveryCountry(myPrefernce.getData("country"));
        MainOrderItem.setPaymentStatus("1");
        // The pattern is formatted with the device's default locale.
        MainOrderItem.setOrderDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        MainOrderItem.setUpdateStatus("");
        MainOrderItem.setPosTableName("");
        MainOrderItem.setMweb("1");
        MainOrderItem.setDeliveryEmail(myPrefernce.getData("email"));
        MainOrderItem.setPaid("1");
        MainOrderItem.setHappy_hours_discount(ConstantMethods.ttl_happy_discount+"");
        MainOrderItem.setComments(mBinding.leaveMessage.getText().toString());

        return MainOrderItem;
    }

    /**
     * Empty strings count as zero, and the result is first plus second times qty at two decimals:
     * "10.00", "4.50", 2 gives "19.00". Text that is not a number throws NumberFormatException,
     * which make_final_MainOrder does not catch.
     */
    String add_two_string(String f_amt, String s_amt, int qty){
        if(f_amt.equals(""))
            f_amt="0.0";
        if(s_amt.equals(""))
            s_amt="0.0";
        float ff_amt = Float.parseFloat(f_amt);
        float ss_amt = Float.parseFloat(s_amt);
        return String.format(Locale.US, "%.2f", ff_amt+(ss_amt*qty));
    }


    //Get Discount Data//

    private void getDiscountData() {

        String GET_DISCOUNT_DATA_URL= "https://orders.example/admin/mobileApi/discounts/viewDiscounts/restId/87953731";

        AndroidNetworking.get(GET_DISCOUNT_DATA_URL)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("discountsInfo");
                            // Only pickup entries with a percentage or amount value type are kept.
                            // Entries of other types are ignored, and a later pickup entry
                            // overwrites an earlier one.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject discountData = jsonArray.getJSONObject(i);
                                String discountType = discountData.getString("discount_type");
                                String valueType = discountData.getString("discount_val_type");
                                if (discountType.equals("pickup") && valueType.equals("percentage")) {
                                    pickupValueType = valueType;
                                    discountValue = discountData.getString("discount_value");
                                }
                                else if (discountType.equals("pickup") && valueType.equals("amount")) {
                                    pickupValueType = valueType;
                                    discountValue = discountData.getString("discount_value");
                                }


                            }
                            // Reprices once the discount is known. A parse failure skips this, and
                            // a network error only shows a message, so the zero defaults stay.
                            findTotalAmount("adapter");


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(ANError anError) {

                        Toast.makeText(PaymentActivity.this,"Something went wrong in the discount data",Toast.LENGTH_SHORT).show();

                    }
                });
    }
}
