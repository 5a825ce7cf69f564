/*
 * Shows a static screen telling the user there is no internet connection, with no logic of its
 * own.
 */
package com.jalvizo.single.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.jalvizo.single.R;

public class NoInternetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);
    }
}
