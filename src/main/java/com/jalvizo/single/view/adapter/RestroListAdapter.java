/*
 * Lists restaurants as numbered cards with name, description and a remotely loaded logo. list is
 * what binding and the count read; filterList passes text to a FilterRestaurent built over the
 * current list and this adapter, and setList swaps in a result list and redraws. Each bind also
 * records the restaurant's name under its id in the map kept by ConstantMethods.loadRes and
 * saveRes. A tap goes to the registered onEventListener, and a long press opens
 * RestroDetailsActivity with the item.
 */
package com.jalvizo.single.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.jalvizo.single.R;
import com.jalvizo.single.constants.FilterRestaurent;
import com.jalvizo.single.databinding.AdapterHomeRestroListItemBinding;
import com.jalvizo.single.domain.constant.ConstantMethods;
import com.jalvizo.single.domain.model.RestInfoItem;
import com.jalvizo.single.view.activity.RestroDetailsActivity;

import java.util.List;
import java.util.Map;

public class RestroListAdapter extends RecyclerView.Adapter<RestroListAdapter.ViewHolder> {
    List<RestInfoItem> mFilteredList;
    private FilterRestaurent filterRestaurent;
    private Context context;
    private List<RestInfoItem> list;
    /**
     * Receives taps with the row view and position; while null, taps are ignored.
     */
    onEventListener onEventListener;

    public RestroListAdapter(Context context, List<RestInfoItem> list) {
        this.context = context;
        this.list = list;
        // mFilteredList starts as the same list object; setList replaces both with the filtered
        // list that binding and the count read.
        mFilteredList = list;
        filterRestaurent = new FilterRestaurent(list, this);
    }

    /**
     * Replaces the data, rebuilds the filter over the new list so later filtering starts from it,
     * and redraws all rows.
     */
    public void Update_adapter(List<RestInfoItem> list) {
        this.list = list;
        mFilteredList = list;
        filterRestaurent = new FilterRestaurent(list, this);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RestroListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_restro_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Keeps the holder out of the recycle pool, so the asynchronous logo callbacks below,
        // which write into this holder, are not applied after it is rebound to another row.
        holder.setIsRecyclable(false);
        // Prefixes a zero to the raw position: position 3 shows "03." and position 12 shows
        // "012.".
        holder.mBinding.number.setText("0" + position + ".");
        String restName = list.get(position).getRname();
        String resId = list.get(position).restaurantId;
        // Loads the saved id-to-name map, adds or overwrites this row's entry and saves it back,
        // once per bind.
        Map<String, String> res_name_map = ConstantMethods.loadRes();
        res_name_map.put(resId, restName);
        ConstantMethods.saveRes(res_name_map);
        holder.mBinding.restroName.setText(list.get(position).getRname());
        holder.mBinding.restroDesc.setText(list.get(position).getDescription());
        holder.mBinding.item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View itemView) {
                RestInfoItem restInfoItem = list.get(position);
                Intent openDetailsActivity = new Intent(context, RestroDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("rest_info_item", restInfoItem);
                openDetailsActivity.putExtras(bundle);
                context.startActivity(openDetailsActivity);
                return true;
            }
        });
        String imgurl = "http://restaurant-host.example/admin/img/" + list.get(position).getRestaurantId() + "/logo/thumb/" + list.get(position).getLogo();
        // Returning false from both listener methods leaves Glide's default handling in place; on
        // failure the spinner is hidden here, and on success the target below hides it.
        Glide.with(context).load(imgurl).asBitmap().placeholder(R.drawable.waiter_icon_act_2x).listener(new RequestListener<String, Bitmap>() {
            @Override
            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                holder.mBinding.progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                return false;
            }
        }).into(new SimpleTarget<Bitmap>(150, 105) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                holder.mBinding.progressBar.setVisibility(View.GONE);
                holder.mBinding.restLogo.setImageBitmap(resource);
            }
        });

        holder.mBinding.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEventListener != null) onEventListener.onEventClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public void setOnEventListener(RestroListAdapter.onEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }


    /**
     * Shows the filtered result in place of the rows bound so far.
     */
    public void setList(List<RestInfoItem> filterList) {
        mFilteredList = filterList;
        list = filterList;
        notifyDataSetChanged();
    }

    /**
     * FilterRestaurent works on the list it was built with in the constructor or Update_adapter,
     * not on one later passed to setList.
     */
    public void filterList(String text) {
        filterRestaurent.filter(text);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterHomeRestroListItemBinding mBinding = DataBindingUtil.bind(itemView);


        public ViewHolder(View v) {
            super(v);

        }

    }

    public interface onEventListener {
        void onEventClick(View view, int position);
    }


}
