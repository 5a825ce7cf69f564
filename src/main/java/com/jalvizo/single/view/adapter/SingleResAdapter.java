/*
 * Shows a fixed set of home tiles, each an image and title taken from two parallel arrays at the
 * same index. A tap is routed by tile position: 0 and 2 check availability flags in tabsStatus, 1
 * opens DishesActivity and 3 opens RestroDetailsActivity. An available coupon tile also checks the
 * stored login flag to choose between CouponCodeActivity and LoginActivity.
 */
package com.jalvizo.single.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvizo.single.R;
import com.jalvizo.single.data.MySingleton;
import com.jalvizo.single.domain.constant.ConstantMethods;
import com.jalvizo.single.view.activity.CouponCodeActivity;
import com.jalvizo.single.view.activity.DishesActivity;
import com.jalvizo.single.view.activity.LoginActivity;
import com.jalvizo.single.view.activity.RestroDetailsActivity;

import java.util.List;

public class SingleResAdapter extends RecyclerView.Adapter<SingleResAdapter.SingleHomeHolder> {
    private LayoutInflater layoutInflater;
    /**
     * Drawable ids, one per tile; its length sets the tile count, so titleNames needs at least as
     * many entries.
     */
    private int[] imageNames;
    private String[] titleNames;
    private Context context;
    /**
     * Must be set through setTabsStatus with at least two entries before tiles 0 or 2 are tapped,
     * or the click throws. Entry 0 gates events and entry 1 gates coupons; "0" means unavailable.
     */
    public List<String> tabsStatus;
    /**
     * Preference store from MySingleton, read for the "isLogin" flag when the coupon tile is
     * tapped.
     */
    public MySingleton myPrefernce;

    public SingleResAdapter(int[] imageNames, String[] titleNames, Context context) {
        this.imageNames = imageNames;
        this.titleNames = titleNames;
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        myPrefernce = MySingleton.getInstance(context);
    }

    @NonNull
    @Override
    public SingleHomeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_single_res, null);
        return new SingleHomeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SingleHomeHolder holder, final int position) {
        holder.images.setImageResource(imageNames[position]);
        holder.titles.setText(titleNames[position]);

        // The listener captures the bound position; positions above 3 match no case and do
        // nothing.
        holder.fullView.setOnClickListener(v -> {
            switch (position) {
                case 0:
                    // Event tile: "0" shows the unavailable alert; any other value shows a
                    // coming-soon dialog and opens nothing.
                    if (tabsStatus.get(0).equals("0")) {
                        ConstantMethods.showDialog("Event is not available", "Restaurant Alert", context);
                    } else {
                        ConstantMethods.showDialog("Coming soon...", "", context);
                    }
                    break;

                case 1:
                    Intent intent = new Intent(context, DishesActivity.class);
                    context.startActivity(intent);
                    break;

                case 2:
                    if (tabsStatus.get(1).equals("0")) {
                        ConstantMethods.showDialog("Coupons is not available", "Restaurant Alert", context);
                    } else {
                        // A stored "isLogin" of "true" in any letter case opens coupons; any other
                        // value sends the user to LoginActivity.
                        if (myPrefernce.getData("isLogin").equalsIgnoreCase("True")) {
                            Intent intent1 = new Intent(context, CouponCodeActivity.class);
                            context.startActivity(intent1);
                        } else {
                            Intent intent1 = new Intent(context, LoginActivity.class);
                            context.startActivity(intent1);
                        }

                    }
                    break;

                case 3:
                    Intent intent2 = new Intent(context, RestroDetailsActivity.class);
                    context.startActivity(intent2);
                    break;
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageNames.length;
    }

    /**
     * Holds the tile's image, title and the full-tile layout that takes the click.
     */
    public class SingleHomeHolder extends RecyclerView.ViewHolder {
        public TextView titles;
        ImageView images;
        RelativeLayout fullView;

        public SingleHomeHolder(@NonNull View itemView) {
            super(itemView);
            images = itemView.findViewById(R.id.image);
            titles = itemView.findViewById(R.id.titles);
            fullView = itemView.findViewById(R.id.full_view);
        }
    }

    /**
     * Keeps the given list without copying it and does not trigger a redraw.
     */
    public void setTabsStatus(List<String> tabsStatus) {
        this.tabsStatus = tabsStatus;
    }

}
