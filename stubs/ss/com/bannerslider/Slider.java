// Stand-in for the banner slider library's view (ss.com.bannerslider, not served by any registry).
// It shows one slide at a time in one ImageView, bound by the adapter through the loading service
// given to init, and moves on to the next slide (wrapping round) every interval on the main looper.
package ss.com.bannerslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class Slider extends FrameLayout {

    private static ImageLoadingService imageLoadingService;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageView imageView;
    private SliderAdapter adapter;
    private int position;
    private int interval;

    private final Runnable nextSlide = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getItemCount() > 0) {
                position = (position + 1) % adapter.getItemCount();
                bindSlide();
            }
            handler.postDelayed(this, interval);
        }
    };

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Slider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static void init(ImageLoadingService imageLoadingService) {
        Slider.imageLoadingService = imageLoadingService;
    }

    /** Shows the adapter's first slide. */
    public void setAdapter(SliderAdapter adapter) {
        this.adapter = adapter;
        position = 0;
        bindSlide();
    }

    /** Moves on to the next slide every millis milliseconds. */
    public void setInterval(int millis) {
        interval = millis;
        handler.removeCallbacks(nextSlide);
        if (interval > 0) {
            handler.postDelayed(nextSlide, interval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setInterval(interval);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextSlide);
        super.onDetachedFromWindow();
    }

    private void bindSlide() {
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.onBindImageSlide(position, new ImageSlideViewHolder(imageView, imageLoadingService));
        }
    }
}
