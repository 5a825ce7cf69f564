/*
 * Lists dishes, each row showing the dish name, its description and a price formatted to two
 * decimals. The constructor runs ConstantMethods.set_tax_onItem on every item before any row is
 * bound, so the prices read during binding are the ones left after that call. Taps on a row's
 * second view are forwarded, with the view and position, to whatever listener has been registered.
 */
package com.jalvizo.single.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvizo.single.R;
import com.jalvizo.single.databinding.AdapterDishesDetailsBinding;
import com.jalvizo.single.domain.constant.ConstantMethods;
import com.jalvizo.single.domain.model.order.ItemsItem;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.text.DecimalFormat;
import java.util.List;

public class ItemsListViaNameAdapter extends RecyclerView.Adapter<ItemsListViaNameAdapter.ViewHolder> {

    private Context context;
    private List<ItemsItem> list;
    private KProgressHUD progressDialog;
     ItemsListViaNameAdapter.onEventListener onEventListener;
    private double taxVal;

     DecimalFormat format ;

    public ItemsListViaNameAdapter(Context context, List<ItemsItem> list, double taxVal) {
        this.context = context;
        this.list = list;
        this.taxVal = taxVal;

        // The pattern allows at most two fraction digits, and the minimum forces exactly two, so
        // 7.5 shows as "7.50" and 3 as "3.00".
        format  =new DecimalFormat("##.##");
        format.setMinimumFractionDigits(2);

        // Applies tax to each item in place, once, before any price is read for display.
        for (ItemsItem item : list) {
            ConstantMethods.set_tax_onItem(item);
        }
    }

    @NonNull
    @Override
    public ItemsListViaNameAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_dishes_details, parent, false);
        return new ItemsListViaNameAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemsListViaNameAdapter.ViewHolder holder, final int position) {

        double amount=0.0;
        // An empty price displays as the 0.0 default, while a non-numeric price makes
        // Double.valueOf throw NumberFormatException.
        if(!list.get(position).getPrice().equals("")){
            amount = Double.valueOf(list.get(position).getPrice());
        }
        list.get(position).getVat().equals("1");
        String formattedPrice = format.format(amount);
        holder.mBinding.dishName.setText(list.get(position).getName());
        holder.mBinding.dishDesc.setText(list.get(position).getDescription());
        holder.mBinding.dishPrice.setText(formattedPrice);
        holder.mBinding.secondView.setOnClickListener(v->{
            // With no listener registered, taps do nothing.
            if(onEventListener!=null){
                onEventListener.onEventClick(v,position);
            }

        });


    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than throwing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public void setOnEventListener(ItemsListViaNameAdapter.onEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private AdapterDishesDetailsBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

    }

    public interface onEventListener {
        void onEventClick(View v,int position);
    }
}
