/*
 * Shows the special offer screen; onCreate only inflates activity_special_offer, with no data
 * loading or click handling.
 */
package com.jalvizo.single.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jalvizo.single.R;

public class SpecialOfferActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_offer);
    }
}
