/*
 * Shows the order summary as rows holding the item name, quantity, price and a single
 * comma-separated line of all its modifiers. Each OrderSummeryModel keeps the item data under
 * getP, plus four modifier lists that may be null. Binding reads those lists in a fixed order and
 * skips any that are null.
 */
package com.jalvizo.single.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvizo.single.R;
import com.jalvizo.single.domain.model.OrderSummeryModel;

import java.util.List;

public class OrderSummaryAdapter extends RecyclerView.Adapter<OrderSummaryAdapter.OrdrSmtyHolder> {

    private List<OrderSummeryModel> summryModals;
    private LayoutInflater layoutInflater;

    public OrderSummaryAdapter(List<OrderSummeryModel> summeryModal, Context context) {
        summryModals = summeryModal;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public OrdrSmtyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_odr_smry, null);
        return new OrdrSmtyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrdrSmtyHolder holder, int position) {
        // getP must be non-null for every row, because its fields are read without a check.
        OrderSummeryModel.Data item = summryModals.get(position).getP();
        holder.itmTxt.setText(item.getName());
        holder.qtyTxt.setText(item.getQuantity());
        holder.totlTxt.setText(item.getPrice());
        // Names are joined in this order: forced modifiers, optional modifiers, pizza bases, then
        // toppings, with ", " only between names. For example, forced "Large", no optional
        // modifiers, base "Thin" and topping "Olive" give "Large, Thin, Olive".
        StringBuilder allModifiers = new StringBuilder();
        if (summryModals.get(position).getFm() != null) {
            for (OrderSummeryModel.M_Data fmItem : summryModals.get(position).getFm()) {
                if (allModifiers.length() > 0) {
                    allModifiers.append(", " + fmItem.getFm_item_name());
                } else {
                    allModifiers.append(fmItem.getFm_item_name());
                }
            }
        }
        // This loop uses the shared builder, so the first optional name gets a leading comma only
        // when a forced name came before it.
        if (summryModals.get(position).getOm() != null) {
            for (OrderSummeryModel.M_Data omItem : summryModals.get(position).getOm()) {
                if (allModifiers.length() > 0) {
                    allModifiers.append(", " + omItem.getOm_item_name());
                } else {
                    allModifiers.append(omItem.getOm_item_name());
                }
            }
        }
        if (summryModals.get(position).getBase() != null) {
            for (OrderSummeryModel.M_Data pizzaBase : summryModals.get(position).getBase()) {
                if (allModifiers.length() > 0) {
                    allModifiers.append(", " + pizzaBase.getName());
                } else {
                    allModifiers.append(pizzaBase.getName());
                }
            }
        }

        if (summryModals.get(position).getTopping() != null) {
            for (OrderSummeryModel.M_Data pizzaTops : summryModals.get(position).getTopping()) {
                if (allModifiers.length() > 0) {
                    allModifiers.append(", " + pizzaTops.getName());
                } else {
                    allModifiers.append(pizzaTops.getName());
                }
            }
        }

        // A row with all four lists null or empty shows an empty modifier line.
        holder.modifier_txt.setText(allModifiers);
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list passed to the constructor must not be null.
        return summryModals.size();
    }

    /**
     * Looks up the four text views once per holder, so binding does not search the layout again.
     */
    class OrdrSmtyHolder extends RecyclerView.ViewHolder {
        TextView itmTxt, modifier_txt, qtyTxt, totlTxt;

        OrdrSmtyHolder(@NonNull View itemView) {
            super(itemView);

            itmTxt = itemView.findViewById(R.id.item_txt);
            modifier_txt = itemView.findViewById(R.id.modifier_txt);
            qtyTxt = itemView.findViewById(R.id.qty_txt);
            totlTxt = itemView.findViewById(R.id.total_txt);
        }
    }
}
