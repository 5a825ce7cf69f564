/*
 * Hands each of the slider's three load requests to Picasso, built from the stored context, which
 * fetches the image and sets it on the given view.
 */
package com.jalvizo.single.domain.constant;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import ss.com.bannerslider.ImageLoadingService;

/**
 * Loads the banner slider's images with Picasso.
 */
public class PicassoImageLoadingService implements ImageLoadingService {
    private Context context;

    public PicassoImageLoadingService(Context context) {
        this.context = context;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        Picasso.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(int resource, ImageView imageView) {
        // Here the image comes from a drawable resource id instead of an address.
        Picasso.with(context).load(resource).into(imageView);
    }

    @Override
    public void loadImage(String url, int placeHolder, int errorDrawable, ImageView imageView) {
        // Picasso shows placeHolder while loading and errorDrawable if the load fails.
        Picasso.with(context).load(url).placeholder(placeHolder).error(errorDrawable).into(imageView);
    }
}
