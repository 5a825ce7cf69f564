package com.jalvizo.single.presenter.AppUtils;

import android.content.Context;

import com.jalvizo.single.domain.model.order.ItemsItem;

import java.util.concurrent.atomic.AtomicLong;

/**
 * App-wide state and helpers shared between screens.
 */
public class AppUtils {

    /**
     * The pizza being configured. The menu screen sets it, and each pizza step reads and updates
     * the same object.
     */
    public static ItemsItem pizza_Item;

    private static final AtomicLong lastOrderNumber = new AtomicLong();

    /**
     * Returns a new order number made of digits only: the current time in milliseconds, raised
     * past the last number given out, so calls in a tight loop still get distinct numbers.
     */
    public static String createOrderNumber(Context context) {
        long now = System.currentTimeMillis();
        while (true) {
            long last = lastOrderNumber.get();
            long next = Math.max(now, last + 1);
            if (lastOrderNumber.compareAndSet(last, next)) {
                return String.valueOf(next);
            }
        }
    }
}
