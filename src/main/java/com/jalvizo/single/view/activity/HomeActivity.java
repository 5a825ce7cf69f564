/*
 * Runs the home screen with a custom bottom bar that swaps between the restaurant and coupon
 * fragments in one container. Coupon, cart and profile first check the stored isLogin flag and
 * open LoginActivity when the user is not logged in. onResume reloads the locally saved order to
 * update the cart badge count and the welcome title. Back leaves the whole task.
 */
package com.jalvizo.single.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.jalvizo.single.R;
import com.jalvizo.single.databinding.ActivityHomeBinding;
import com.jalvizo.single.domain.model.order.ItemsItem;
import com.jalvizo.single.view.BaseActivity;
import com.jalvizo.single.view.fragment.CoupanFragment;
import com.jalvizo.single.view.fragment.RestroFragment;

import java.util.List;

public class HomeActivity extends BaseActivity {


    public static final String INDEX_POSITION_FOR_FRAGMENT = "INDEX_POSITION_FOR_FRAGMENT";
    ActivityHomeBinding mBinding;
    private List<ItemsItem> mOrderItems;
    RestroFragment mRestroFragment;
    CoupanFragment mCouponFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);

        setupBottomCustomNavigationView();
        // The bookmarks button shows only with the restaurant fragment; the coupon tab hides it.
        mBinding.btnBookmarks.setVisibility(View.VISIBLE);
        mRestroFragment = new RestroFragment();
        // Passing false keeps the first fragment off the back stack.
        replaceFrag(mRestroFragment, false);
        mBinding.home.setImageResource(R.drawable.home_orange);
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setupBottomCustomNavigationView() {

        mBinding.home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.btnBookmarks.setVisibility(View.VISIBLE);
                // Each tap builds a new fragment, even when the restaurant list is already
                // showing.
                mRestroFragment = new RestroFragment();
                replaceFrag(mRestroFragment, false);
                mBinding.home.setImageResource(R.drawable.home_orange);
                mBinding.coupon.setImageResource(R.drawable.coupon_black);
            }
        });

        mBinding.coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is compared to "True" ignoring case; any other value, including an
                // empty one, sends the user to login.
                if (myPrefernce.getData("isLogin").equalsIgnoreCase("True")) {
                    mBinding.btnBookmarks.setVisibility(View.GONE);
                    mCouponFragment = new CoupanFragment();
                    replaceFrag(mCouponFragment, false);
                    mBinding.home.setImageResource(R.drawable.home_black);
                    mBinding.coupon.setImageResource(R.drawable.coupon_orange);
                } else {
                    startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                }


            }
        });
        mBinding.cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (myPrefernce.getData("isLogin").equalsIgnoreCase("True")) {
                    // The saved order counts as empty when the stored text is "" or "[]";
                    // otherwise the payment screen opens.
                    if (myPrefernce.getData("Order_save_locally").equalsIgnoreCase("") || myPrefernce.getData("Order_save_locally").equalsIgnoreCase("[]")) {
                        showSnakebar("Your Cart is Empty Please Choose any Item.", mBinding.getRoot());
                    } else {
                        startActivity(new Intent(HomeActivity.this, PaymentActivity.class));
                    }
                } else {
                    startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                }
            }
        });
        mBinding.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myPrefernce.getData("isLogin").equalsIgnoreCase("True")) {
                    startActivity(new Intent(HomeActivity.this, ProfileActivity.class));
                } else {
                    startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                }


            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so the badge reflects items added or removed on other screens,
        // e.g. three saved items show "3".
        mOrderItems = myPrefernce.getOrder("Order_save_locally");
        mBinding.circularTextView.setStrokeWidth(1);
        mBinding.circularTextView.setStrokeColor("#000000");
        mBinding.circularTextView.setSolidColor("#ffffff");
        // getOrder must return a list, not null; an empty list hides the badge.
        if (mOrderItems.size() == 0) {
            mBinding.circularTextView.setVisibility(View.GONE);
        } else {
            mBinding.circularTextView.setVisibility(View.VISIBLE);
            mBinding.circularTextView.setText("" + mOrderItems.size());
        }
        String username = myPrefernce.getData("username");
        if (!TextUtils.isEmpty(username)) {
            mBinding.tvTitle.setText("Welcome " + username);
        } else {
            mBinding.tvTitle.setText("");
        }

    }

    /**
     * Removes a badge from a standard BottomNavigationView by taking its first child as the menu
     * view, picking the item at index, and dropping that item's last child view.
     */
    public void removeBadge(BottomNavigationView bottomNavigationView, int index) {

        BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        BottomNavigationItemView bottomNavigationItemView =
                (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(index);
        bottomNavigationItemView.removeViewAt(bottomNavigationItemView.getChildCount() - 1);

    }

    public void replaceFrag(Fragment fragment, boolean isAnimate) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // isAnimate only decides whether the transaction goes on the back stack; no animation is
        // set here.
        if (isAnimate) {
            ft.addToBackStack(null);
        }

        ft.replace(R.id.container_framelayout, fragment);
        // commit schedules the swap, so the new fragment is attached after this method returns.
        ft.commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default handling, so even when a back-stack entry is popped, this
        // activity and those beneath it with the same affinity are finished.
        finishAffinity();
    }
}
