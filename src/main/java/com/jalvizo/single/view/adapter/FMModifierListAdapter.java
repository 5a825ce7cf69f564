/*
 * Lists modifier items with their names and prices, marking selected items with an arrow. The
 * adapter never changes selection itself: a tap only reports the position and the row's selection
 * image to the registered listener. Any change to the items' selected state, and the redraw that
 * shows it, is left to that listener.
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
import com.jalvizo.single.databinding.AdapterModifierAdapterBinding;
import com.jalvizo.single.domain.model.modifier.FmInfoItem;

import java.util.List;

public class FMModifierListAdapter  extends RecyclerView.Adapter<FMModifierListAdapter.ViewHolder>{

    private Context context;
    private List<FmInfoItem> fmlist;
    private FMModifierListAdapter.onEventListener onEventListener;
    private static final int MAX_LINES = 3;


    public FMModifierListAdapter(Context context, List<FmInfoItem> fmlist){
        this.context = context;
        this.fmlist = fmlist;
    }

    @NonNull
    @Override
    public FMModifierListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_modifier_adapter, parent, false);
        return new FMModifierListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FMModifierListAdapter.ViewHolder holder, final int position) {
        // Bind sets the arrow only for selected items and never clears it, so keeping holders out
        // of reuse stops an arrow from carrying over to an unselected row.
        holder.setIsRecyclable(false);
        holder.mBinding.item.setText(fmlist.get(position).getFmItemName());
        holder.mBinding.amount.setText(fmlist.get(position).getPrice());
       if(fmlist.get(position).isSelected()){
            holder.mBinding.selection.setImageResource(R.drawable.right_arrow);
        }
        holder.mBinding.itemCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps do nothing.
                if (onEventListener != null) {
                    onEventListener.onEventClick(position, holder.mBinding.selection);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than throwing.
        if (fmlist == null) {
            return 0;
        }
        return fmlist.size();
    }

    public void setOnEventListener(FMModifierListAdapter.onEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private AdapterModifierAdapterBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }
    public interface onEventListener {
        void onEventClick(int position, View view);
    }

}
