/*
 * Lists previous orders, one card each, with number, status, price, date, time and a delivery
 * label derived from the order's delivery option. Every card shows the same restaurant name, read
 * from the stored "res_name" preference. Tapping a card opens OrderSummaryActivity with that
 * order's id, restaurant id, total, savings, raw delivery option and hh discount as extras.
 */
package com.jalvizo.single.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvizo.single.R;
import com.jalvizo.single.domain.constant.ConstantMethods;
import com.jalvizo.single.domain.model.PrvsOrdrModal;
import com.jalvizo.single.view.activity.OrderSummaryActivity;

import java.util.List;

public class PreviousOrderAdapter extends RecyclerView.Adapter<PreviousOrderAdapter.PrvsOdrHolder> {
    private LayoutInflater layoutInflater;
    private List<PrvsOrdrModal> prvsOrdrModals;
    private Context context;
    private PrvsOdrHolder prvsOdrHolder;

    public PreviousOrderAdapter(Context context, List<PrvsOrdrModal> prvsOrdrModals) {
        this.context = context;
        this.prvsOrdrModals = prvsOrdrModals;
        layoutInflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public PrvsOdrHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_previous_order, null);
        prvsOdrHolder = new PrvsOdrHolder(view);
        return prvsOdrHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PrvsOdrHolder holder, final int position) {

        holder.ordrNo.setText(prvsOrdrModals.get(position).getOrdrNo());
        holder.ordrStts.setText(prvsOrdrModals.get(position).getOrdrStts());
        holder.ordrPrice.setText(prvsOrdrModals.get(position).getOrdrPrice());
        holder.date.setText(prvsOrdrModals.get(position).getDate());
        holder.time.setText(prvsOrdrModals.get(position).getTime());
        // The raw option is relabelled in place below; a null option throws at the first equals.
        String deliver_type = prvsOrdrModals.get(position).getDelivery_option();
        String savings=prvsOrdrModals.get(position).getSavings();
        String hhDiscount=prvsOrdrModals.get(position).getHhDiscount();
        // "0" marks an unpaid order: the label turns red and becomes "Unpaid", which then matches
        // neither branch below.
        if(deliver_type.equals("0")){
            holder.delivery_option.setTextColor(Color.RED);
            deliver_type = "Unpaid";
        }
                // For pickup the savings are appended, e.g. savings "3.5" gives "pickup discount:
                // -3.50", and non-numeric savings throw NumberFormatException; an option other
                // than "0", "pickup" or "eat_in" is shown as it stands.
                if(deliver_type.equals("pickup")){
                    // Parsed only for pickup rows, the one place the savings are shown.
                    double savings_itm=Double.parseDouble(savings);
                    deliver_type = deliver_type+" discount: -"+String.format("%.2f", savings_itm);
                }
                else if(deliver_type.equals("eat_in")){
                    deliver_type = "Eat In";
                }
         holder.delivery_option.setText(deliver_type);
        final String resId = prvsOrdrModals.get(position).getResId();
        String resName = ConstantMethods.getStringPreference("res_name", context);
        holder.resName.setText(resName);
        // The lambda captures the bound position and row values; the is_paid extra carries the raw
        // delivery option, such as "0", not the relabelled text.
        holder.rowView.setOnClickListener(view -> {
            Intent intent = new Intent(context, OrderSummaryActivity.class);
            intent.putExtra("odr_id", prvsOrdrModals.get(position).getOrdrNo());
            intent.putExtra("res_id", resId);
            intent.putExtra("total_amount", prvsOrdrModals.get(position).getOrdrPrice());
            intent.putExtra("saving",savings);
            intent.putExtra("is_paid",prvsOrdrModals.get(position).getDelivery_option());
            intent.putExtra("hh_discount",hhDiscount);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return prvsOrdrModals.size();
    }

    /**
     * Holds the text views and the clickable card of one order row.
     */
    public class PrvsOdrHolder extends RecyclerView.ViewHolder{

        public TextView ordrNo,ordrStts,ordrPrice,date,time,delivery_option,resName;
        public CardView rowView;

         public PrvsOdrHolder(@NonNull View itemView) {
            super(itemView);
            ordrNo = itemView.findViewById(R.id.odr_txt_val);
            ordrStts = itemView.findViewById(R.id.odr_stts_val);
            ordrPrice = itemView.findViewById(R.id.odr_price_val);
            date = itemView.findViewById(R.id.odr_date_val);
            time = itemView.findViewById(R.id.odr_time_val);
            delivery_option = itemView.findViewById(R.id.odr_picup);
             resName = itemView.findViewById(R.id.dm_shp_txt);
             rowView=itemView.findViewById(R.id.second_view);

        }
    }

}
