/*
 * Shows a no-network screen that closes itself once connectivity returns. A NetworkStateReceiver
 * registered for connectivity broadcasts calls networkAvailable, which finishes the activity, and
 * the refresh handler closes it only if NetworkUtils reports the device online. The receiver is
 * registered in onCreate and must be unregistered in onDestroy, paired with it, so it does not
 * outlive the activity.
 */
package com.jalvizo.single.view.activity;

import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.jalvizo.single.R;
import com.jalvizo.single.databinding.ActivityNoNetworksBinding;
import com.jalvizo.single.presenter.NetworkStateReceiver;
import com.jalvizo.single.presenter.OperationUtil.NetworkUtils;

public class NoNetworksActivity extends AppCompatActivity implements NetworkStateReceiver.NetworkStateReceiverListener {
    ActivityNoNetworksBinding binding;

    private NetworkStateReceiver networkStateReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_no_networks);
        networkStateReceiver=new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        this.registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Stays open and shows a short toast while still offline, and closes once online.
     */
    public void  onClickRefresh(View v){
        if(!NetworkUtils.isOnline(NoNetworksActivity.this)){
            Toast.makeText(this,getString(R.string.msg_no_internet),Toast.LENGTH_SHORT).show();
        }
        else {
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        networkStateReceiver.removeListener(this);
        this.unregisterReceiver(networkStateReceiver);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void networkAvailable() {
        // Closes the screen as soon as the receiver reports a connection, so the user does not
        // have to press refresh.
        this.finish();
    }

    @Override
    public void networkUnavailable() {

    }
}
