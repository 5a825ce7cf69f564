package com.jalvizo.single.domain.constant;

import java.util.List;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

/**
 * Slider adapter of the home screen's gallery banner: one slide per image address.
 */
public class MainSliderAdapter extends SliderAdapter {
    private List<String> imgList;

    public MainSliderAdapter(List<String> imgList) {
        this.imgList = imgList;
    }

    @Override
    public int getItemCount() {
        return imgList.size();
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder) {
        imageSlideViewHolder.bindImageSlide(imgList.get(position));
    }
}
