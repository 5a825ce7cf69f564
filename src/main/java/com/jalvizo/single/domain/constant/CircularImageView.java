/*
 * Redraws the image through a circle clip on each onDraw, rebuilding the reused path from the
 * current size so the circle follows resizes without a new Path per frame.
 */
package com.jalvizo.single.domain.constant;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image view that shows its image clipped to the largest circle centred in the view, e.g. for a
 * profile picture.
 */
public class CircularImageView extends AppCompatImageView {

    private final Path clipPath = new Path();

    public CircularImageView(Context context) {
        super(context);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        clipPath.reset();
        // A 200 by 120 view gives centre (100, 60) and radius 60.
        clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring undoes the clip, so later drawing on this canvas is not cut to the circle.
        canvas.restore();
    }
}
