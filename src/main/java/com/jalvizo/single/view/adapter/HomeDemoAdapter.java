/*
 * Shows a fixed grid or strip of image-and-name pairs taken from two parallel arrays at the same
 * index. The count is hard-coded to four, so both arrays need at least four entries or binding
 * throws ArrayIndexOutOfBoundsException, and any extra entries are never shown.
 */
package com.jalvizo.single.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvizo.single.R;

public class HomeDemoAdapter extends RecyclerView.Adapter<HomeDemoAdapter.HomeDemoHolder>{
    private int[] images;
    private String[] names;
    private LayoutInflater layoutInflater;

    public HomeDemoAdapter(int[] images, String[]names,Context context) {
        this.images = images;
        this.names =names;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public HomeDemoHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.adapter_home_demo, viewGroup, false);
        return new HomeDemoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeDemoHolder homeDemoHolder, int i) {
        // The images array holds drawable resource ids, not bitmaps.
        homeDemoHolder.imageView.setImageResource(images[i]);
        homeDemoHolder.nameTxt.setText(names[i]);
    }

    @Override
    public int getItemCount() {
        return 4;
    }

    public class HomeDemoHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public TextView nameTxt;
        public HomeDemoHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            nameTxt = itemView.findViewById(R.id.text_view);
        }
    }
}
