/*
 * Lets a signed-in user reserve a table in one of two modes, chosen by the "last_activity" extra.
 * In "home_activity" mode the user books a room for a date and time slot. In "order_list_activity"
 * mode the user books a table for a locally saved order, and that order is then submitted. Every
 * network reply arrives in notifySuccess, which tells replies apart by their top-level JSON keys
 * and fills the room, time-slot and table lists the picker dialogs show. Picker choices come back
 * through onRecyclerValues, routed by the static tagId set just before each dialog opens, and
 * bookTheTable turns the collected values into a POST whose reply lands in notifySuccess again.
 */
package com.jalvizo.single.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.jalvizo.single.FlavourInfo;
import com.jalvizo.single.R;
import com.jalvizo.single.domain.constant.ConstantMethods;
import com.jalvizo.single.domain.constant.CustomDialog;
import com.jalvizo.single.domain.constant.OnRecyclerText;
import com.jalvizo.single.domain.constant.ValueConstants;
import com.jalvizo.single.domain.constant.VolleyResponse;
import com.jalvizo.single.domain.constant.VolleyService;
import com.jalvizo.single.domain.model.RoomTableInfo;
import com.jalvizo.single.domain.model.order.ItemsItem;
import com.jalvizo.single.domain.model.order.MainOrderItem;
import com.jalvizo.single.domain.model.order.Order;
import com.jalvizo.single.presenter.AppUtils.AppUtils;
import com.jalvizo.single.presenter.OperationUtil.MyDateUtils;
import com.jalvizo.single.view.BaseActivity;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TableBookingActivity extends BaseActivity implements View.OnClickListener, VolleyResponse,OnRecyclerText {
    private ImageView bookTable,backImg;
    private Context context;
    private RelativeLayout madRel, numberPerson, dateRel,timeRel,cntryCodeRel;
    private String bookingDate = "";
    private TextView madTxt, timeTxt,noPplTxt,contctTxt,calendrTxt,actualPepl,cCodeTxt,actualCntryCode;
    private VolleyService volleyService;
    private String previousActvt;
    /**
     * madList and roomIdList are always appended together, so index i of one matches index i of
     * the other; madData exposes them under "mad_key" and "room_id_key", and timeSlotData exposes
     * timeList under "time_key".
     */
    private List<String> madList,timeList,roomIdList;
    private List<ItemsItem> mOrderItems;
    private Map<String, List<String>> madData,timeSlotData;
    private List<RoomTableInfo> roomTableInfos;
    private RoomTableInfo roomTableInfo;
    /**
     * timeForTblBook is captured in bookTheTable just before the dialog opens and is read later by
     * the dialog's confirm button, while tableId is set from the table list on confirm in the
     * order flow and later passed to make_new_mainOrder.
     */
    String tableId,timeForTblBook;
    String commentStr;
    /**
     * Request code for the country-code picker, matched again in onActivityResult.
     */
    public final static int TBRESULT = 100;
    /**
     * Static, so it is shared by every instance; it records which picker was opened last so
     * onRecyclerValues knows which field the chosen value belongs to.
     */
    public static int tagId;
    /**
     * Kept as a field because make_new_mainOrder reads the "amount" and "tax_total" extras from it
     * long after onCreate.
     */
    private Intent intent;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tbl_bokng);
        bookTable = findViewById(R.id.book_table);

        // Passing this as both context and listener routes every reply to notifySuccess or
        // notifyError.
        volleyService = new VolleyService(this, this);

        context = this;
        madData = new HashMap<>();
        madList = new ArrayList<>();
        timeSlotData=new HashMap<>();
        timeList=new ArrayList<>();
        roomIdList=new ArrayList<>();

        // The progress bar stays up until the first reply or error hides it.
        showProgressBar("Please wait...");
        findIdAndOnClick();

    }

    private void findIdAndOnClick() {
        madRel = findViewById(R.id.mad_rel);
        numberPerson = findViewById(R.id.number_person);
        dateRel = findViewById(R.id.date_rel);
        timeRel=findViewById(R.id.time_rel);
        cntryCodeRel=findViewById(R.id.country_code_rel);

        madTxt = findViewById(R.id.mad_text);
        timeTxt=findViewById(R.id.time_txt);
        noPplTxt=findViewById(R.id.no_ppl_txt);
        contctTxt=findViewById(R.id.contct_txt);
        calendrTxt=findViewById(R.id.calender_txt);
        actualPepl=findViewById(R.id.actual_ppl_txt);
        actualCntryCode=findViewById(R.id.cntr_code);
        cCodeTxt=findViewById(R.id.c_code_txt);
        backImg=findViewById(R.id.back_img);

        madRel.setOnClickListener(this);
        numberPerson.setOnClickListener(this);
        dateRel.setOnClickListener(this);
        bookTable.setOnClickListener(this);
        timeRel.setOnClickListener(this);
        cntryCodeRel.setOnClickListener(this);
        backImg.setOnClickListener(this);

        // The contact number is shown from stored preferences, and the same key is sent as the
        // phone when booking.
        String contact=myPrefernce.getData("mobile");

        contctTxt.setText(contact);

        String home_url ="https://booking.example/admin/mobileApi/newTableBooking/viewRoom/restId/87953731";
        // Both modes load the room list first; its reply is recognised by the "roomInfo" key.
        volleyService.getDataVolley(home_url);

         intent = getIntent();
        // Every later branch compares this value with the two known modes, so any other value sets
        // up neither flow.
        previousActvt = intent.getStringExtra("last_activity");

        // The order flow has no time or country-code input, and it reuses the date row and
        // calendrTxt as a table chooser filled by the "roomTableInfo" reply.
        if(previousActvt.equals("order_list_activity")){

            timeRel.setVisibility(View.GONE);
            cntryCodeRel.setVisibility(View.GONE);

            String setUrl_text = "https://booking.example/admin/newdmenuapi/tableRes/viewRoomTables/restId/87953731/roomId/87";
            volleyService.getDataVolley(setUrl_text);
            calendrTxt.setText("Choose Your Table");


        }else if(previousActvt.equals("home_activity")){

            timeRel.setVisibility(View.VISIBLE);
            cntryCodeRel.setVisibility(View.VISIBLE);

            String setUrl_text="https://booking.example/admin/mobileApi/newTableBooking/roomAndTimeSlot/restaurantId/87953731";
            volleyService.getDataVolley(setUrl_text);

            calendrTxt.setText(ValueConstants.CURRENT_DATE);
            ConstantMethods.isItCurrentDate = true;

        }

    }

    @Override
    public void onClick(View view) {

        // Each picker case sets tagId first, because the dialog reports its choice back through
        // onRecyclerValues without saying which picker it came from.
        switch (view.getId()) {

            case R.id.back_img:

                onBackPressed();

                break;
            case R.id.mad_rel:
                tagId=1;
                new CustomDialog(this, "Select Room",madData, this).show();
                break;
            case R.id.number_person:
                tagId=3;
                new CustomDialog(this, "Person", ValueConstants.SELECT_PERSON, this).show();
                break;
            case R.id.date_rel:
                tagId=6;
                // The same row opens a table list in the order flow and a future-date calendar in
                // the home flow.
                if(previousActvt.equals("order_list_activity")){

                    new CustomDialog(this, "Choose Table",roomTableInfos, this).show();

                }else if(previousActvt.equals("home_activity")) {
                    ConstantMethods.calenderForFutreDate(this, calendrTxt);
                }

                break;
            case R.id.time_rel:
                tagId=5;
                new CustomDialog(this, "Set Time",timeSlotData,this).show();

                break;

            case R.id.country_code_rel:

                // The chosen code comes back in onActivityResult under TBRESULT.
                Intent intent = new Intent(this, CountryCodeActivity.class);
                startActivityForResult(intent, TBRESULT);
                break;

            case R.id.book_table:
                bookTheTable();
                break;


        }
    }

    /**
     * Handles every successful request by looking at the key names the JSON reply carries, in the
     * order names() returns them, and picking one branch. Room, time-slot and table replies fill
     * the picker data. A reply starting with "RESULT" is a booking result, and "message" or "MSG"
     * replies are shown in a dialog.
     */
    @Override
    public void notifySuccess(String tag, String result) {
        try {
            hideProgressBar();

            JSONObject jsonObject = new JSONObject(result);
            JSONArray jsonArray = jsonObject.names();


            int length_value = jsonArray.length();

            // A room reply fills the parallel name and id lists; rooms from a repeated reply are
            // appended, not replaced.
            if (jsonArray.get(0).equals("roomInfo")) {

                JSONArray roomInfo=jsonObject.getJSONArray("roomInfo");
                for(int i=0;i<roomInfo.length();i++){

                    JSONObject room=roomInfo.getJSONObject(i);

                    String madName=room.getString("name");
                    String roomId=room.getString("room_id");

                    madList.add(madName);
                    roomIdList.add(roomId);

                    madData.put("mad_key",madList);
                    madData.put("room_id_key",roomIdList);

                    // The first room is shown by default, and since mPos starts at 0, booking
                    // without picking a room uses that first room's id.
                    if(i==0){
                        madTxt.setText(madName);
                    }

                }

            } else if (length_value>1 && jsonArray.get(1).equals("timeSlotListDetails")){
                JSONArray timeSlots=jsonObject.getJSONArray("timeSlotListDetails");

                for(int i=0;i<timeSlots.length();i++){
                    JSONObject timeSlot=timeSlots.getJSONObject(i);

                    String timeAdded=timeSlot.getString("time_slot");

                    timeList.add(timeAdded);
                    timeSlotData.put("time_key",timeList);
                }

            }else if(jsonArray.get(0).equals("RESULT")){

                // A bare result such as {"RESULT":"SUCCESS"} shows the success toast and closes
                // the screen, while any other single result value only shows an error toast.
                if(jsonArray.length()==1) {

                    JSONObject jsonObject1 = new JSONObject(result);
                    String tagresult = jsonObject1.getString("RESULT");


                    if (tagresult.equals("SUCCESS")) {

                        hideProgressBar();

                        Toast.makeText(context, "Table book successfully", Toast.LENGTH_SHORT).show();
                        onBackPressed();

                    } else {

                        hideProgressBar();

                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }else{

                    hideProgressBar();

                    JSONObject props_result = new JSONObject(result);
                    String tagresult = props_result.getString("RESULT");

                    String bookingId=props_result.getString("BOOKING_ID");

                    if (tagresult.equals("SUCCESS")) {


                        if(previousActvt.equals("home_activity")){
                            Toast.makeText(context, "Table book successfully", Toast.LENGTH_SHORT).show();
                            onBackPressed();

                        }else if(previousActvt.equals("order_list_activity")){

                            // In the order flow a successful booking is followed by submitting the
                            // saved order, built by make_new_mainOrder with the booking id and
                            // table id, wrapped in an Order, serialised with Gson and sent under
                            // the "table" type.
                            Order order = new Order();
                            List<MainOrderItem> mainOrders = new ArrayList<>();

                            MainOrderItem mainOrderItem = make_new_mainOrder(bookingId,tableId);

                            mainOrders.add(mainOrderItem);

                            order.setMainOrder(mainOrders);

                            ConstantMethods.apiRequest(this,new Gson().toJson(order),"table");

                        }
                        }
                    }

            }else if (jsonArray.get(0).equals("message")){

                hideProgressBar();

                JSONObject object = new JSONObject(result);
                String messageresult = object.getString("message");

                ConstantMethods.showDialog(messageresult,"",this);

            }else if (jsonArray.get(0).equals("roomTableInfo")){

                // The table list is rebuilt on every such reply, so the chooser shows only the
                // latest tables.
                roomTableInfos=new ArrayList<>();

                JSONObject props_result = new JSONObject(result);

                JSONArray roomTableInfoArray=props_result.getJSONArray("roomTableInfo");

                for(int i=0;i<roomTableInfoArray.length();i++){
                    JSONObject table=roomTableInfoArray.getJSONObject(i);

                    String tableName=table.getString("table_name");
                    String seats=table.getString("table_no_of_seats");
                    String tableIdValue=table.getString("table_id");

                    roomTableInfos.add(new RoomTableInfo(tableName,seats,tableIdValue));
                }


            }else if(jsonArray.get(0).equals("MSG")){

                JSONObject jsonObject1=new JSONObject(result);

                String msgValue=jsonObject1.getString("MSG");

                ConstantMethods.showDialog(msgValue,"Restaurant Info",this);


            }else {

                hideProgressBar();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Errors only clear the progress bar, so the screen stays open with whatever data has loaded
     * so far.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {

        hideProgressBar();
    }

    /**
     * Opens a comment dialog whose confirm button builds and posts the booking for the current
     * mode. The dialog opens only once the room list has arrived, in the home flow only when a time
     * has been chosen and in the order flow only when a table has been picked. The reply is
     * handled asynchronously in notifySuccess.
     */
    private void bookTheTable() {

        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_for_table_bok);

        TextView tv_alert = dialog.findViewById(R.id.text_dialog);
        EditText commentEdt=dialog.findViewById(R.id.pass_edt);

        ImageView cancel = dialog.findViewById(R.id.cancel_img);
        Button yes = dialog.findViewById(R.id.button_call);

        commentEdt.getText().toString().trim();

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showProgressBar("Please wait...");

                // mPos indexes the room-id list filled from the room reply; it is 0 until the user
                // picks a room.
                List<String> roomIds=madData.get("room_id_key");

                String roomId=roomIds.get(mPos);

                String name=myPrefernce.getData("firstname");
                String email_address=myPrefernce.getData("email");
                String member_id=myPrefernce.getData("member_id");
                String mobile=myPrefernce.getData("mobile");

                // The country code is read from the view, which onActivityResult fills when the
                // picker returns a result as "<code>-<country>"; only the code is sent.
                String countryc=actualCntryCode.getText().toString().split("-")[0];

                String number_of_people=actualPepl.getText().toString();

                commentStr=commentEdt.getText().toString().trim();

                bookingDate=calendrTxt.getText().toString();

                // These fields are sent in both modes; the branches below add the mode-specific
                // ones.
                Map<String, String> params = new HashMap<String, String>();
                params.put("roomId", roomId);
                params.put("email", email_address);
                params.put("phone", mobile);
                params.put("noOfPeople", number_of_people);
                params.put("comment", commentStr);

                if(previousActvt.equals("home_activity")){

                    // only the home flow shows a date in calendrTxt
                    String convrtDate=convertDate(bookingDate);

                    // The calendar shows the date as day, abbreviated month and year, and
                    // convertDate turns it into year-month-day for this request; timeForTblBook
                    // was captured when the dialog opened.
                    String home_url="https://booking.example/admin/mobileApi/newTableBooking/reserveTable/";

                    params.put("restId",String.valueOf(FlavourInfo.RESTAURENT_ID));
                    params.put("customer_id", member_id);
                    params.put("dateOfBooking", convrtDate);
                    params.put("name", name);
                    params.put("countrycode", countryc);
                    params.put("timeSlot", timeForTblBook);
                    volleyService.postDataVolley(home_url, params);

                }else if(previousActvt.equals("order_list_activity")){

                    // The order flow books a specific table at the current time and tags the
                    // request as coming from the app.
                    tableId= roomTableInfo.getTable_id();

                    String setUrl_text = "https://booking.example/admin/newdmenuapi/tableRes/reserveTable/restId/87953731";

                    params.put("firstname", name);
                    params.put("tableId", tableId);
                    params.put("customer_id", member_id);
                    params.put("time", ConstantMethods.currentTime());
                    params.put("booking_from", "AndroidApp");

                    volleyService.postDataVolley(setUrl_text, params);

                }

                // The dialog closes right after the request is queued, and the result arrives
                // later in notifySuccess.
                dialog.dismiss();
            }
        });

        tv_alert.setText("Enter Comment");

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Booking needs the room list, and in the order flow a picked table. The home flow blocks
        // booking while the time label still reads "CHOOSE TIME", meaning no slot has been picked yet.
        if(madData.get("room_id_key")==null){

            Toast.makeText(context, "Please select room", Toast.LENGTH_SHORT).show();

        }else if(previousActvt.equals("order_list_activity") && roomTableInfo==null){

            Toast.makeText(context, "Please choose your table", Toast.LENGTH_SHORT).show();

        }else if(previousActvt.equals("home_activity")){

            timeForTblBook=timeTxt.getText().toString();

            if(timeForTblBook.equals("CHOOSE TIME")){

                Toast.makeText(context, "Please select time", Toast.LENGTH_SHORT).show();

            }else {

                dialog.show();
            }

        }else {

            dialog.show();
        }


    }


    /**
     * Index of the room last picked in the room dialog, used to look up its id in madData at
     * booking time.
     */
    int mPos;
    @Override
    public void onRecyclerValues(String values,int pos) {
        switch (tagId) {

            case 1:

                madTxt.setText(values);
                mPos=pos;

                break;
            case 3:
                actualPepl.setText(values);

                // Picking "4", for example, hides the people hint, while picking "2" leaves its
                // visibility unchanged.
                if(!actualPepl.getText().toString().equals("2")){

                    noPplTxt.setVisibility(View.INVISIBLE);
                }

                break;
            case 5:
                timeTxt.setText(values);
                break;

            case 6:
                calendrTxt.setText(values);
                // Only the order flow's table list reports here; the home flow's calendar sets the
                // date itself.
                roomTableInfo=roomTableInfos.get(pos);
                break;
        }
    }


    /**
     * Shows the country code returned by the picker and hides the placeholder label; a cancelled
     * pick leaves both unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == TBRESULT) {
            if (resultCode == RESULT_OK) {
                String result = data.getStringExtra("send_code_key");

                actualCntryCode.setText(result);
                cCodeTxt.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Loads the order saved locally, stamps each item with the new order id and copies its product
     * id into orderProductId; the items are changed in place and also kept in mOrderItems.
     */
    List<ItemsItem> order_items(String orderId) {
        mOrderItems = myPrefernce.getOrder("Order_save_locally");
        for (ItemsItem item : mOrderItems) {
            item.setOrderId(orderId);
            item.setOrderProductId(item.getProductId());
        }
        return mOrderItems;
    }

    /**
     * Builds the order record submitted after a table booking succeeds. It fills the customer and
     * delivery fields from stored preferences and uses fixed values for an unpaid open table
     * order, with no delivery cost, discount or tip. It links the order to the booking id and
     * table id passed in.
     */
    MainOrderItem make_new_mainOrder(String bookingId,String tableNo) {
        MainOrderItem mainOrderItem = new MainOrderItem();
        mainOrderItem.setBookingId("" + bookingId);
        mainOrderItem.setChainId("0");
        mainOrderItem.setChainOrderId("0");
        mainOrderItem.setCountrycode(myPrefernce.getData("countrycode"));
        mainOrderItem.setComments(commentStr);
        mainOrderItem.setDeliveryAddress(myPrefernce.getData("address"));
        mainOrderItem.setDeliveryOption("0");
        mainOrderItem.setDeliveryCost("0");
        mainOrderItem.setDeliveryTime(ConstantMethods.currentTime());
        mainOrderItem.setDeliveryCity(myPrefernce.getData("city"));
        mainOrderItem.setDeliveryZipcode(myPrefernce.getData("zipcode"));
        mainOrderItem.setDeliveryMobile(myPrefernce.getData("mobile"));
        mainOrderItem.setDeliveryState(myPrefernce.getData("state"));
        mainOrderItem.setDeliveryDate("");
        mainOrderItem.setDistance("0");
        mainOrderItem.setDeliveryFirstname(myPrefernce.getData("firstname"));
        mainOrderItem.setDeliveryLastname(myPrefernce.getData("lastname"));
        mainOrderItem.setDeliveryEmail(myPrefernce.getData("email"));
        mainOrderItem.setDeliveryCountry(myPrefernce.getData("country"));
        mainOrderItem.setDeliveryPhone(myPrefernce.getData("mobile"));
        mainOrderItem.setGeneralDiscount("0.00");
        mainOrderItem.setIsOnline("1");
        mainOrderItem.setLocalTax(myPrefernce.getData("local_tax"));
        mainOrderItem.setMemberId(myPrefernce.getData("member_id"));
        mainOrderItem.setOrderTime(MyDateUtils.getTime(MyDateUtils.currentTimeInMillis()));
        mainOrderItem.setOtherTax(myPrefernce.getData("other_tax"));
        mainOrderItem.setOrderLocation("mweb");
        mainOrderItem.setOrderStatus("New");

        // The order id is "26" followed by the generated number, so a generated "123" gives
        // "26123"; the same id is stamped on every item.
        String orderId = "26" + AppUtils.createOrderNumber(this);
        mainOrderItem.setItems(order_items(orderId));
        mainOrderItem.setOrderId(orderId);
        mainOrderItem.setOrderDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        mainOrderItem.setUpdateStatus("");
        mainOrderItem.setMweb("1");
        mainOrderItem.setPickup("0");
        mainOrderItem.setPaid("0");
        mainOrderItem.setPayStatus("1");
         mainOrderItem.setPaymentStatus("1");
          mainOrderItem.setPosTableName("");
           mainOrderItem.setPaymentMethod("1");
            mainOrderItem.setPromoDiscount("0");
             mainOrderItem.setPoints("");
              mainOrderItem.setRestId(String.valueOf(FlavourInfo.RESTAURENT_ID));
               mainOrderItem.setSavings("0.00");
             mainOrderItem.setStreet(myPrefernce.getData("address"));
        // The tax comes from the static total kept by DishesActivity, so it reflects the order
        // built there.
        mainOrderItem.setTax( ""+DishesActivity.totalTax);
         mainOrderItem.setTimeForDelivery("");
        mainOrderItem.setTip("0.00");
         mainOrderItem.setType("open");
        mainOrderItem.setTableId("" +tableNo);
        mainOrderItem.setTransactionId("");
        mainOrderItem.setVat( myPrefernce.getData("vat"));
        mainOrderItem.setWeb("mob");
        // Grand total is the "amount" extra as passed in, and the total comes from that amount and
        // the "tax_total" extra via substract_two_string.
        String sub_Total=ConstantMethods.substract_two_string(intent.getStringExtra("amount"), intent.getStringExtra("tax_total"));

        mainOrderItem.setTotal(sub_Total);
        mainOrderItem.setGrandTotal(intent.getStringExtra("amount"));


        return mainOrderItem;

    }

    private String convertDate(String date) {
        //convert old format in new format
        LocalDate parseDate = LocalDate.parse(date,
                new DateTimeFormatterBuilder().appendPattern("dd-MMM-yyyy").toFormatter());
        // LocalDate.parse throws DateTimeParseException if the text does not match the
        // day-month-name-year pattern.
        return parseDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
    }

}
