/*
 * Turns each connectivity broadcast into one online check through NetworkUtils, then passes that
 * result to the listeners registered through addListener, calling exactly one of the two interface
 * methods on each. Listeners are kept in registration order and held only once, so a listener
 * added twice is still told once per broadcast.
 */
package com.jalvizo.single.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalvizo.single.presenter.OperationUtil.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives connectivity broadcasts and tells every registered listener whether the device is
 * online now.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    private final List<NetworkStateReceiverListener> listeners = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        // The check runs once per broadcast, so every listener in a round gets the same answer.
        boolean online = NetworkUtils.isOnline(context);
        // A copy, so a listener may remove itself while being told.
        for (NetworkStateReceiverListener listener : new ArrayList<>(listeners)) {
            if (online) {
                listener.networkAvailable();
            } else {
                listener.networkUnavailable();
            }
        }
    }

    public void addListener(NetworkStateReceiverListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(NetworkStateReceiverListener listener) {
        listeners.remove(listener);
    }

    public interface NetworkStateReceiverListener {
        void networkAvailable();

        void networkUnavailable();
    }
}
