// Stand-in for the banner slider library's image loader hook (ss.com.bannerslider, not served by
// any registry): the app's PicassoImageLoadingService implements it and Slider.init takes it.
package ss.com.bannerslider;

import android.widget.ImageView;

public interface ImageLoadingService {
    void loadImage(String url, ImageView imageView);

    void loadImage(int resource, ImageView imageView);

    void loadImage(String url, int placeHolder, int errorDrawable, ImageView imageView);
}
