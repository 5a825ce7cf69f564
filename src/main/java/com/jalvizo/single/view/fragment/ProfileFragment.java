/*
 * Shows the user name and member id stored in preferences under "username" and "member_id". Its
 * edit control opens the profile edit screen. Views are inflated through data binding in
 * onCreateView, which runs before onActivityCreated, so mBinding exists before any text is
 * written.
 */
package com.jalvizo.single.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvizo.single.R;
import com.jalvizo.single.databinding.FragmentProfileBinding;
import com.jalvizo.single.view.activity.ProfileEditActivity;

public class ProfileFragment extends BaseContainer {

    private FragmentProfileBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.userName.setText(myPrefernce.getData("username"));
        mBinding.memberId.setText(myPrefernce.getData("member_id"));
        setListener();
    }

    /**
     * Each tap on the edit control starts a new ProfileEditActivity.
     */
    private void setListener() {
        mBinding.profileEdit.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), ProfileEditActivity.class));
        });
    }


}
