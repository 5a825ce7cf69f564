/*
 * Draws a TextView over a colored disc with a ring around it. The setters store the ring color,
 * fill color and ring width in pixels. On each draw the view squares itself to its larger side,
 * paints the ring circle, then a smaller fill circle, then the text through super.draw.
 */
package com.jalvizo.single.domain.constant;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class CircularTextView extends AppCompatTextView {
    private float strokeWidth;
    /**
     * Both colors default to 0, which is fully transparent, until their setters are called.
     */
    int solidColor;
    int strokeColor;
    public CircularTextView(Context context) {
        super(context);
    }

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {

        Paint circlePaintBG = new Paint();
        circlePaintBG.setColor(solidColor);
        circlePaintBG.setFlags(Paint.ANTI_ALIAS_FLAG);

        Paint circlePaint = new Paint();
        circlePaint.setColor(strokeColor);
        circlePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        int h = this.getHeight();
        int w = this.getWidth();

        // The larger side sets the circle, e.g. 40 by 60 gives diameter 60 and radius 30, centered
        // at (30, 30).
        int diameter = ((h > w) ? h : w);
        int radius = diameter / 2;

        // Asks the view to become a square of the diameter, so the circle fits the view once it is
        // laid out again.
        this.setHeight(diameter);
        this.setWidth(diameter);

        canvas.drawCircle(radius, radius, radius, circlePaint);

        // Drawn inside the ring circle and smaller by strokeWidth, so only a ring of that width
        // shows; radius 30 with strokeWidth 6 leaves a fill of radius 24.
        canvas.drawCircle(radius, radius, radius-strokeWidth, circlePaintBG);

        // Called last so the text sits on top of both circles.
        super.draw(canvas);
    }
    public void setStrokeWidth(int dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Converts dp to pixels by screen density, e.g. 2 dp at density 3.0 gives 6 px.
        strokeWidth = dp*scale;
    }

    public void setStrokeColor(String color){
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a string it cannot read.
        strokeColor = Color.parseColor(color);
    }

    public void setSolidColor(String color){
        solidColor = Color.parseColor(color);

    }
}
