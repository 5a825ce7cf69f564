/*
 * Lists optional modifier items, each with its name, a price formatted to two decimals, and an
 * arrow icon when the item is flagged selected. Tapping a row does not change the flag itself. It
 * reports the position and the opposite of the current flag to the listener. The icon changes only
 * after the item's flag is updated and the row is bound again.
 */
package com.jalvizo.single.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvizo.single.R;
import com.jalvizo.single.databinding.AdapterModifierAdapterBinding;
import com.jalvizo.single.domain.model.modifier.OmInfoItem;

import java.text.DecimalFormat;
import java.util.List;

public class OMModifierListAdapter extends RecyclerView.Adapter<OMModifierListAdapter.ViewHolder> {
    private static final int MAX_LINES = 3;
    private Context context;
    private List<OmInfoItem> omList;
    private OnEventListenerOM onEventListener;

    public OMModifierListAdapter(Context context, List<OmInfoItem> omList) {
        this.context = context;
        this.omList = omList;
    }

    public interface OnEventListenerOM {
        /**
         * selected is the state the tapped row should move to: true when it is currently
         * unselected, false when it is selected.
         */
        void onEventClickOM(int position, boolean selected);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_modifier_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Holders are never reused. The arrow is set only on selected rows and never cleared, so
        // it cannot carry over to an unselected row.
        holder.setIsRecyclable(false);
        holder.mBinding.item.setText(omList.get(position).getOmItemName());
        String price = omList.get(position).getPrice();
        // With the pattern 0.00, "3.5" shows as 3.50 and "2.456" as 2.46.
        DecimalFormat priceFormat = new DecimalFormat("0.00");
        // A missing or empty price shows as 0.00; a non-numeric one throws here and fails the bind.
        Number priceValue = TextUtils.isEmpty(price) ? 0 : Double.parseDouble(price);
        String formattedPrice = priceFormat.format(priceValue);
        holder.mBinding.amount.setText(formattedPrice);
        if (omList.get(position).isSelected()){
            holder.mBinding.selection.setImageResource(R.drawable.right_arrow_2x);
        }
        holder.mBinding.itemCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEventListener != null) {
                    // The flag is read at click time, not bind time, so the request is always the
                    // toggle of the item's current state.
                    if (omList.get(position).isSelected()) {
                        onEventListener.onEventClickOM(position, false);
                    } else {
                        onEventListener.onEventClickOM(position, true);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return omList == null ? 0 : omList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private AdapterModifierAdapterBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }

    public void setOnEventListener(OnEventListenerOM onEventListener) {
        this.onEventListener = onEventListener;
    }
}
