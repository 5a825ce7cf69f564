/*
 * Shows the demo shop layout and sets its list to a two-column grid, with no adapter attached
 * here.
 */
package com.jalvizo.single.view.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalvizo.single.R;
import com.jalvizo.single.view.BaseActivity;

public class DemoShopActivity extends BaseActivity {

    private RecyclerView demoRcylr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demoshop_homepage);
        demoRcylr = findViewById(R.id.demo_shop_rcylr);
        demoRcylr.setLayoutManager(new GridLayoutManager(this,2));

    }
}
