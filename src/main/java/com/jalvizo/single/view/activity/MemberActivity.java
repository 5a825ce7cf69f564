/*
 * Shows the member card screen, putting a lock icon in the shared toolbar's notification slot and
 * the title "Member Card".
 */
package com.jalvizo.single.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.jalvizo.single.R;
import com.jalvizo.single.databinding.ActivityMemberBinding;
import com.jalvizo.single.view.BaseActivity;

public class MemberActivity extends BaseActivity {

    ActivityMemberBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_member);
        mBinding.toolbar.notification.setImageResource(R.drawable.lock_icon_act_2x);
        mBinding.toolbar.title.setText("Member Card");
    }
}
