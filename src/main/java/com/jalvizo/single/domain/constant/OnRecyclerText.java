package com.jalvizo.single.domain.constant;

/**
 * Receives the value picked in a CustomDialog list and its position.
 */
public interface OnRecyclerText {
    void onRecyclerValues(String values, int pos);
}
