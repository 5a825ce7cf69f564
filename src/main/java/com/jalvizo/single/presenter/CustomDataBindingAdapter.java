/*
 * Data Binding adapters that let layout XML set view properties. loadImageWithGlide builds one
 * Glide request from whichever image attributes are bound. The other two adapters map a boolean to
 * a visibility value. Because requireAll is false, any subset of the five image attributes may be
 * bound, and unbound ones arrive as null or false.
 */
package com.jalvizo.single.presenter;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class CustomDataBindingAdapter {

    @BindingAdapter(requireAll = false, value = {"imageUrl", "imageName", "placeHolder", "centerCrop", "transformation"})
    public static void loadImageWithGlide(ImageView imageView, String imageUrl, String imageName, Drawable placeHolder,
                                          boolean centerCrop, BitmapTransformation transformation) {
        if (imageView == null)
            return;

        // An empty URL becomes null, so Glide treats an empty string the same way as an unbound
        // URL.
        if (TextUtils.isEmpty(imageUrl))
            imageUrl = null;

        DrawableTypeRequest<String> request = Glide.with(imageView.getContext()).load(imageUrl);
        if (placeHolder != null)
            request.placeholder(placeHolder);

        if (centerCrop)
            request.centerCrop();

        if (transformation != null)
            request.transform(transformation);

        request.into(imageView);
    }

    @BindingAdapter("visibleGone")
    public static void showHide(View view, boolean show) {
        // false gives GONE, which frees the view's space in the layout.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("visibleInvisible")
    public static void visibleInvisible(View view, boolean show) {
        // false gives INVISIBLE, which hides the view but keeps its space, unlike visibleGone.
        view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
