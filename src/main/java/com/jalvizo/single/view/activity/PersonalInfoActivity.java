/*
 * Shows the personal-info layout and nothing else; no views are looked up, filled or given
 * listeners in this class.
 */
package com.jalvizo.single.view.activity;

import android.os.Bundle;

import com.jalvizo.single.R;
import com.jalvizo.single.view.BaseActivity;

public class PersonalInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
    }

}
