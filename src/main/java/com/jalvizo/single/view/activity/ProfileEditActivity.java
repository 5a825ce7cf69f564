/*
 * Loads the member's details when the screen is created and fills the form from the first
 * memberInfo entry. On save it posts every field back through ProfileUpdateRequest and copies the
 * edited values into the preference store only when the server answers SUCCESS. Fields the screen
 * cannot edit (state, country, dob, country code) come unchanged from the preferences, and phone
 * comes from the loaded record. Picking a picture is separate from saving: the chosen image is
 * stored and shown at once, whether or not the details are saved later.
 */
package com.jalvizo.single.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jalvizo.single.R;
import com.jalvizo.single.databinding.ActivityProfileEditBinding;
import com.jalvizo.single.domain.constant.ApiConstants;
import com.jalvizo.single.domain.constant.ConstantMethods;
import com.jalvizo.single.domain.constant.VolleyResponse;
import com.jalvizo.single.domain.constant.VolleyService;
import com.jalvizo.single.presenter.JsonUtil;
import com.jalvizo.single.presenter.ValidationErrorHelper;
import com.jalvizo.single.presenter.api.ProfileUpdateRequest;
import com.jalvizo.single.presenter.api.VolleyNetworkRequest;
import com.jalvizo.single.view.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edits the member's details, loaded from and sent back to the member endpoints, and the profile
 * picture that ProfileActivity shows from the Base64 default preference "saved_image_path".
 */
public class ProfileEditActivity extends BaseActivity implements VolleyResponse {

    /**
     * Request code that ties the picker's result back to onActivityResult, which ignores any other
     * code.
     */
    private static final int PICK_IMAGE = 1010;
    private ActivityProfileEditBinding mBinding;
    /** The member's phone as loaded from the server; the screen has no field for it, so it is sent back as it was. */
    private String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_edit);
        mBinding.toolbar.title.setText("EDIT PROFILE");
        mBinding.toolbar.btnBack.setVisibility(View.VISIBLE);
        mBinding.toolbar.btnBack.setOnClickListener(v -> finish());

        // The stored picture is a Base64 PNG written by onActivityResult; an empty preference
        // means none was chosen, and the layout's default image stays.
        String path = ConstantMethods.getStringPreference("saved_image_path", this);
        if (path != null && !path.equals("")) {
            mBinding.profileImg.setImageBitmap(ProfileActivity.decodeFromBase64(path));
        }
        mBinding.profileImg.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // The result comes back to onActivityResult with PICK_IMAGE.
            startActivityForResult(intent, PICK_IMAGE);
        });
        // Uses the same first-name message that saveProfile shows when the field is empty.
        ValidationErrorHelper.showHideError(mBinding.firstNameLayout, "Please enter first name");
        mBinding.saveTv.setOnClickListener(v -> saveProfile());

        // The dialog stays up until notifySuccess or notifyError hides it; the member id from the
        // preferences is appended directly to the profile URL.
        showProgressBar("Loading...");
        new VolleyService(this, this).getDataVolley(ApiConstants.URL_GET_USER_PROFILE + myPrefernce.getData("member_id"));
    }

    @Override
    public void notifySuccess(String requestType, String response) {
        hideProgressBar();
        try {
            // Only the first memberInfo entry is used; if any of these keys is missing, getString
            // throws and the catch swallows it, so the fields after that point stay empty and
            // phone stays "".
            JSONObject member = new JSONObject(response).getJSONArray("memberInfo").getJSONObject(0);
            mBinding.firstName.setText(member.getString("firstname"));
            mBinding.lastName.setText(member.getString("lastname"));
            mBinding.email.setText(member.getString("email"));
            mBinding.mobile.setText(member.getString("mobile"));
            mBinding.address.setText(member.getString("address"));
            mBinding.city.setText(member.getString("city"));
            mBinding.zipcode.setText(member.getString("zipcode"));
            // optString gives "" instead of throwing when the record has no phone.
            phone = member.optString("phone");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        hideProgressBar();
        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
    }

    private void saveProfile() {
        final String firstName = mBinding.firstName.getText().toString();
        // Only the first name is required; every other field may be sent empty.
        if (firstName.isEmpty()) {
            ValidationErrorHelper.showError(mBinding.firstNameLayout, "Please enter first name");
            return;
        }
        final String lastName = mBinding.lastName.getText().toString();
        final String email = mBinding.email.getText().toString();
        final String mobile = mBinding.mobile.getText().toString();
        final String address = mBinding.address.getText().toString();
        final String city = mBinding.city.getText().toString();
        final String zipcode = mBinding.zipcode.getText().toString();
        showProgressBar("Please wait...");
        // The arguments are positional strings, so their order has to follow
        // ProfileUpdateRequest's constructor.
        ProfileUpdateRequest request = new ProfileUpdateRequest(myPrefernce.getData("member_id"), firstName, lastName, email, address, city,
                myPrefernce.getData("state"), zipcode, myPrefernce.getData("country"), mobile, myPrefernce.getData("dob"),
                phone, myPrefernce.getData("countrycode"), response -> {
            hideProgressBar();
            try {
                // RESULT is compared without regard to case; any other value, or a body that is
                // not JSON, falls through to the "Update failed" toast and leaves the screen open.
                if ("SUCCESS".equalsIgnoreCase(JsonUtil.getString(new JSONObject(response), "RESULT"))) {
                    // The local copies change only after the server has accepted the update.
                    myPrefernce.saveData("firstname", firstName);
                    myPrefernce.saveData("lastname", lastName);
                    myPrefernce.saveData("email", email);
                    myPrefernce.saveData("mobile", mobile);
                    myPrefernce.saveData("address", address);
                    myPrefernce.saveData("city", city);
                    myPrefernce.saveData("zipcode", zipcode);
                    Toast.makeText(this, "Update successfully...", Toast.LENGTH_SHORT).show();
                    // The return skips the failure toast below.
                    finish();
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Toast.makeText(this, "Update failed", Toast.LENGTH_LONG).show();
        }, error -> {
            hideProgressBar();
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
        });
        VolleyNetworkRequest.getInstance(this).addToRequestQueue(request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a result that carries no content Uri.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            // decodeStream returns null when the data is not a decodable image; in that case
            // nothing is stored or shown.
            Bitmap picture = BitmapFactory.decodeStream(in);
            if (picture == null) {
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value has no effect; the bytes are Base64-encoded so
            // they fit in a string preference, which ProfileActivity.decodeFromBase64 reads back.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            ConstantMethods.setStringPreference("saved_image_path", Base64.encodeToString(out.toByteArray(), Base64.DEFAULT), this);
            mBinding.profileImg.setImageBitmap(picture);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
