/*
 * Renders the order basket as one row per ItemsItem. Each row shows the restaurant name from
 * stored preferences, the dish name and happy-hour text, and the forced modifiers. A combined line
 * holds the optional modifiers plus pizza size, base and toppings, followed by the item count and
 * the line total. Plus and minus taps go to one listener along with the tapped button, so the
 * callback can tell increment from decrement by the view. Before a minus tap on an empty list is
 * reported, the hosting activity is sent back.
 */
package com.jalvizo.single.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvizo.single.R;
import com.jalvizo.single.databinding.AdapterOrderListItemBinding;
import com.jalvizo.single.domain.constant.ConstantMethods;
import com.jalvizo.single.domain.model.PizzaToppingModel;
import com.jalvizo.single.domain.model.modifier.FmInfoItem;
import com.jalvizo.single.domain.model.modifier.OmInfoItem;
import com.jalvizo.single.domain.model.order.ItemsItem;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {
    private Context context;
    private List<ItemsItem> list;
    private OnEventListener onEventListener;

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    public OrderListAdapter(Context context, List<ItemsItem> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * view is the plus or minus button that was tapped; position is the row's bound position.
     */
    public interface OnEventListener {
        void onEventClick(View view, int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_order_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        ItemsItem itemInfoModel = this.list.get(position);
        // Read from preferences under the "res_name" key on every bind, so every row shows the
        // same restaurant name.
        final String restoName = ConstantMethods.getStringPreference("res_name",context);
        holder.mBinding.restroName.setText(restoName);
        holder.mBinding.dishName.setText(itemInfoModel.getName());
        holder.mBinding.hppyHour.setText(itemInfoModel.getHappy_txt());
        StringBuilder allFms = new StringBuilder();
        if (itemInfoModel.getForcedModifiers()!=null){
            // Forced modifier names are joined with commas, e.g. "Large" and "Thin" become
            // "Large, Thin".
            for (FmInfoItem fmItem : itemInfoModel.getForcedModifiers()) {
                allFms.append((allFms.length() > 0 ? ", " : "") + fmItem.getFmItemName());
            }
        }
        holder.mBinding.fm.setText(allFms.toString());
        // Optional modifiers start this builder, and the pizza details below are appended to it,
        // so the om line ends up holding both.
        StringBuilder allOms = new StringBuilder();
        if (itemInfoModel.getOptionalModifiers()!=null) {
            for (OmInfoItem omItem : itemInfoModel.getOptionalModifiers()) {
                if (allOms.length() > 0) {
                    allOms.append(", " + omItem.getOmItemName());
                } else {
                    allOms.append(omItem.getOmItemName());
                }
            }
        }
        // Set here so the optional modifiers still show if the price parse below throws and skips
        // the later update.
        holder.mBinding.om.setText(allOms.toString());

        // Price stays 0 when the price string is empty or unparseable, which makes the line total
        // 0.00.
        float price = 0.0f;
        float total;
            try {
                // An empty price counts as 0. A non-numeric price throws NumberFormatException,
                // which skips the pizza details and leaves price at 0.
                price = price + ((!itemInfoModel.getPrice().equals("")) ? Float.parseFloat(itemInfoModel.getPrice()) : 0);
                if (itemInfoModel.getPizzaSizes() != null) {
                    // The size follows the last optional modifier after a comma.
                    allOms.append((allOms.length() > 0 ? ", " : "") + itemInfoModel.getPizzaSizes().getSize());
                }
                if (itemInfoModel.getPizzaBases() != null) {
                    allOms.append(", " + itemInfoModel.getPizzaBases().getName());
                }
                if (itemInfoModel.getPizzaToppings() != null) {
                    for (PizzaToppingModel topping : itemInfoModel.getPizzaToppings()) {
                        allOms.append(", " + topping.getName());
                    }
                }
                holder.mBinding.om.setText(allOms.toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // The line total is unit price times quantity, so "4.50" with quantity 2 gives 9.00.
            // The count shown next to it comes from getTotal_qty instead.
            total = price * itemInfoModel.getQuantity();
            holder.mBinding.orderItemNumber.setText(itemInfoModel.getTotal_qty() + "");
            // Formatted with the default locale, so the decimal separator follows the device
            // settings.
            holder.mBinding.total.setText(String.format("%.2f", total));
            holder.mBinding.orderListPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onEventListener != null) {
                        onEventListener.onEventClick(holder.mBinding.orderListPlus, position);
                    }
                }
            });

            holder.mBinding.orderListMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onEventListener != null) {
                        // The context must be an Activity for this cast. The listener is still
                        // called after the back press.
                        if(list.size() ==0){
                            ((Activity)context).onBackPressed();
                        }

                        onEventListener.onEventClick(holder.mBinding.orderListMinus, position);
                    }
                }
            });
        }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private AdapterOrderListItemBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }
}
