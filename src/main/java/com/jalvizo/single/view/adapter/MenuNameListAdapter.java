/*
 * Shows a list of TempMenu entries as tappable name rows, greying the background of the one
 * flagged selected. The adapter keeps no selection logic of its own: a tap only reports its
 * position and view to the listener set through setOnEventListener. The highlight therefore moves
 * only once the caller changes the list flags and the rows are bound again.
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
import com.jalvizo.single.databinding.AdapterDishTypeListBinding;
import com.jalvizo.single.domain.model.dummyDataForDisplayMenuAndItem.TempMenu;

import java.util.List;

public class MenuNameListAdapter extends RecyclerView.Adapter<MenuNameListAdapter.ViewHolder> {
    private Context context;
    private List<TempMenu> list;
    OnEventListener mOnEventListener;
    private String menuType;

    public void setOnEventListener(OnEventListener onEventListener) {
        this.mOnEventListener = onEventListener;
    }

    public MenuNameListAdapter(Context context, List<TempMenu> list, String menuType) {
        this.context = context;
        this.list = list;
        this.menuType = menuType;
    }

    /**
     * Receives the bound position of the tapped row and the name view itself.
     */
    public interface OnEventListener {
        void onEvent(int position, View view);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_dish_type_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Holders are never reused. The grey background is set only for selected rows and never
        // cleared, so it cannot carry over to another row.
        holder.setIsRecyclable(false);
        holder.mBinding.item.setText(list.get(position).getName());
        if (list.get(position).isSelected()){
            holder.mBinding.item.setBackgroundColor(context.getResources().getColor(R.color.colorTextGray));
        }
        holder.mBinding.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored. The position is captured at bind
                // time, so it goes stale if rows are inserted or removed without a rebind.
                if (mOnEventListener != null)
                    mOnEventListener.onEvent(position, holder.mBinding.item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private AdapterDishTypeListBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }
}
