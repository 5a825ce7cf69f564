// Stand-in for the banner slider library's slide holder (not served by any registry): binding an
// image address loads it into the slide's ImageView through the loading service given to Slider.init.
package ss.com.bannerslider.viewholder;

import android.widget.ImageView;

import ss.com.bannerslider.ImageLoadingService;

public class ImageSlideViewHolder {
    private final ImageView imageView;
    private final ImageLoadingService imageLoadingService;

    public ImageSlideViewHolder(ImageView imageView, ImageLoadingService imageLoadingService) {
        this.imageView = imageView;
        this.imageLoadingService = imageLoadingService;
    }

    public void bindImageSlide(String imageUrl) {
        imageLoadingService.loadImage(imageUrl, imageView);
    }
}
