package com.jalvizo.single.domain.constant;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener that reports a single tap as handled, so a GestureDetector using it tells a
 * tap apart from a drag.
 */
public class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return true;
    }
}
