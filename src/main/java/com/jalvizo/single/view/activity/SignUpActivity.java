/*
 * Registers a new member, either from the full web form or, when launched with a "facebook" or
 * "google" type, from the name, email and id passed in the intent plus a mobile number and country
 * code. Registration is posted through VolleyService, and the reply arrives in notifySuccess. On
 * success it logs the member in, and on "FAIL" it looks up the email's existing account and offers
 * to switch it. A successful login response is parsed with Gson, copied field by field into
 * preferences, and the home screen is opened. The fields type, socialId, the form inputs and the
 * country strings are read again by later callbacks, so they must keep their values through the
 * whole request chain.
 */
package com.jalvizo.single.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvizo.single.R;
import com.jalvizo.single.domain.constant.ConstantMethods;
import com.jalvizo.single.domain.constant.VolleyResponse;
import com.jalvizo.single.domain.constant.VolleyService;
import com.jalvizo.single.domain.model.login.LoginResponse;
import com.jalvizo.single.domain.model.login.MemberDataItem;
import com.jalvizo.single.presenter.JsonUtil;
import com.jalvizo.single.presenter.api.LoginRequest;
import com.jalvizo.single.presenter.api.VolleyNetworkRequest;
import com.jalvizo.single.view.BaseActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignUpActivity extends BaseActivity implements VolleyResponse {
    /**
     * Request code for the country picker; onActivityResult only acts on results that carry it.
     */
    public static final int RESULT_CODE = 100;
    /**
     * The country code and country are set only by onActivityResult and stay empty strings until a
     * country is picked; both registration requests send them.
     */
    private String cntryCodeStr = "", cntryStr = "", mobileNo;
    private FrameLayout signUpTv;
    private EditText firstName, userName, password, email, mobileNumber;
    private LinearLayout fnameLay, unameLay, emaiLay, passwordLay;
    private TextView cntyCodeTxt, termsText;
    private VolleyService volleyService;
    private ImageView backImg;
    /**
     * The type comes from the launching intent's "type" extra and chooses between the web form
     * flow and the social flow at every later step. The three social values are set only for
     * "facebook" or "google".
     */
    private String type, socialName, socialEmail, socialId;
    private LoginRequest loginRequest;
    private CheckBox acceptTermContion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        firstName = findViewById(R.id.firstName);
        userName = findViewById(R.id.userName);
        password = findViewById(R.id.password);
        email = findViewById(R.id.email);

        backImg = findViewById(R.id.back_img);
        backImg.setOnClickListener(view -> onBackPressed());

        mobileNumber = findViewById(R.id.mobileNumber);
        cntyCodeTxt = findViewById(R.id.cnty_code_txt);
        termsText = findViewById(R.id.termNCondition);

        fnameLay = findViewById(R.id.fname_lay);
        unameLay = findViewById(R.id.uname_lay);
        emaiLay = findViewById(R.id.email_lay);
        passwordLay = findViewById(R.id.password_lay);

        acceptTermContion = findViewById(R.id.acceptTermContion);

        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra("type");
        }
        // For social sign-ups the name, username, email and password rows are hidden because those
        // values come from the intent; the user enters only the mobile number and country code.
        if (type.equals("facebook") || type.equals("google")) {
            socialName = intent.getStringExtra("s_name");
            socialEmail = intent.getStringExtra("s_email");
            socialId = intent.getStringExtra("s_id");

            fnameLay.setVisibility(View.GONE);
            unameLay.setVisibility(View.GONE);
            emaiLay.setVisibility(View.GONE);
            passwordLay.setVisibility(View.GONE);
        }

        // The picked code comes back through onActivityResult with RESULT_CODE.
        cntyCodeTxt.setOnClickListener(view -> {
            startActivityForResult(new Intent(this, CountryCodeActivity.class), RESULT_CODE);
        });

        termsText.setOnClickListener(view -> {
            startActivity(new Intent(this, TermsAndConditionsActivity.class));
        });

        signUpTv = findViewById(R.id.signUpTv);
        // Registration starts only when the terms box is ticked. The social path sends the values
        // captured from the intent, while the web path reads all five form fields fresh and
        // trimmed.
        signUpTv.setOnClickListener(view -> {
            if (acceptTermContion.isChecked()) {
                mobileNo = mobileNumber.getText().toString().trim();
                if (type.equals("facebook") || type.equals("google")) {
                    postFacebookGoogleData(socialName, socialId, socialEmail, mobileNo);
                } else {
                    postSignUpData(firstName.getText().toString().trim(), userName.getText().toString().trim(), password.getText().toString().trim(), email.getText().toString().trim(), mobileNumber.getText().toString().trim());
                }
            } else {
                Toast.makeText(this, "Please accept terms and conditions", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * This activity is the listener for both registration calls. When RESULT matches the success
     * literal, the member is logged in at once. Social types go through loginWithSocial with the
     * stored id, and web sign-ups go through loginApiRequest with the username and password still
     * in the form and empty login type and device values. Any RESULT other than the two handled
     * values does nothing beyond hiding the progress bar.
     */
    @Override
    public void notifySuccess(String requestType, String response) {
        hideProgressBar();
        try {
            JSONObject jsonObject = new JSONObject(response);
            String resultStr = jsonObject.getString("RESULT");
            if (resultStr.equals("SUCESS")) {
                String uname = userName.getText().toString().trim();
                String pass = password.getText().toString().trim();
                if (type.equals("facebook") || type.equals("google")) {
                    loginWithSocial(type, socialId);
                } else {
                    loginApiRequest(uname, pass, "", "", "");
                }
            } else if (resultStr.equals("FAIL")) {
                // Registration failed: the email may already belong to another account type
                checkEmailExistence(type.equals("facebook") || type.equals("google") ? socialEmail : email.getText().toString().trim());
            }
        } catch (JSONException e) {
            // A body that is not JSON or has no RESULT key lands here and shows a generic toast.
            e.printStackTrace();
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        hideProgressBar();
        // Network errors only hide the bar and log the message; the user sees no toast.
        Log.e("err", String.valueOf(error.getMessage()));

    }

    /**
     * All five values must be non-empty, and the country label must no longer read its placeholder
     * "Code", which onActivityResult replaces with the picked code. A new VolleyService is built
     * per call with this activity as listener, so the reply reaches notifySuccess. The type is
     * always sent as "web".
     */
    private void postSignUpData(String fname, String uname, String pass, String eMail, String mobile) {
        if (!fname.isEmpty() && !uname.isEmpty() && !pass.isEmpty() && !eMail.isEmpty() && !mobile.isEmpty()) {
            String resCode = cntyCodeTxt.getText().toString().trim();
            if (resCode.equals("Code")) {
                Toast.makeText(this, "Please select country code", Toast.LENGTH_SHORT).show();
            } else {
                showProgressBar("Please wait...");
                volleyService = new VolleyService(this, this);
                Map<String, String> params = new HashMap();
                params.put("firstname", fname);
                params.put("email", eMail);
                params.put("mobile", mobile);
                params.put("country", cntryStr);
                params.put("countrycode", cntryCodeStr);
                params.put("username", uname);
                params.put("pass", pass);
                params.put("type", "web");
                String regUrl = "https://backend.example/admin/mobileApi//member/register/restId/1";
                volleyService.postDataVolley(regUrl, params);
            }
        } else {
            Toast.makeText(this, "All fields are mandatory", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Social registration requires a picked country code and a non-empty mobile number; the name
     * and email come from the intent. The social id is sent as both username and pass, and once
     * more under a provider-specific key. The type sent is the one from the launching intent.
     */
    private void postFacebookGoogleData(String name, String socialId, String email, String mobile) {
        String resCode = cntyCodeTxt.getText().toString().trim();
        if (resCode.equals("Code")) {
            Toast.makeText(this, "Please select country code", Toast.LENGTH_SHORT).show();
        } else if (mobile.isEmpty()) {
            Toast.makeText(this, "Please select mobile number", Toast.LENGTH_SHORT).show();
        } else {
            showProgressBar("Please wait...");
            volleyService = new VolleyService(this, this);
            Map<String, String> params = new HashMap();
            params.put("firstname", name);
            params.put("email", email);
            params.put("mobile", mobile);
            params.put("country", cntryStr);
            params.put("countrycode", cntryCodeStr);
            params.put("username", socialId);
            params.put("pass", socialId);
            params.put("type", type);
            // For example, type "google" gives the key social_account_id and "facebook" gives
            // facebook_id; any other type would put the id under an empty-string key.
            String idKey = type.equals("facebook") ? "facebook_id" : type.equals("google") ? "social_account_id" : "";
            params.put(idKey, socialId);
            String regUrl = "https://backend.example/admin/mobileApi//member/register/restId/1";
            volleyService.postDataVolley(regUrl, params);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results from other request codes, or cancelled picks, leave the country strings
        // unchanged.
        if (requestCode == RESULT_CODE && resultCode == RESULT_OK) {
            intent.getExtras();
            // The value must contain at least one hyphen so that index 1 exists. For "+91-India"
            // the code becomes "+91" and the country "India"; any text after a second hyphen is
            // dropped.
            String selCntyCode = intent.getStringExtra("send_code_key");
            // Expected format: "<code>-<country>"
            String[] codeNCountry = selCntyCode.split("-");
            cntryCodeStr = codeNCountry[0];
            cntryStr = codeNCountry[1];

            // Only the code is shown, which also clears the "Code" placeholder that both
            // registration methods check.
            cntyCodeTxt.setText(cntryCodeStr);
        }
    }


    /**
     * Both login paths call this only after a "SUCCESS" result and pass the whole response object.
     * Only the first memberData entry is read. It stores isLogin "True" and each member field
     * under its own key, writing member_id also through ConstantMethods. It then opens
     * SingleResHomeActivity and finishes, so Back does not return to sign-up.
     */
    public void setLoginDataIntoPref(JSONObject response) {
        LoginResponse loginResponse = parseList(response);
        Toast.makeText(this, "Login successfully...", Toast.LENGTH_SHORT).show();
        myPrefernce.saveData("isLogin", "True");
        myPrefernce.saveData("member_id", loginResponse.getMemberData().get(0).getMemberId());
        ConstantMethods.setStringPreference("member_id", loginResponse.getMemberData().get(0).getMemberId(), this);
        myPrefernce.saveData("restaurant_id", loginResponse.getMemberData().get(0).getRestaurantId());
        myPrefernce.saveData("firstname", loginResponse.getMemberData().get(0).getFirstname());
        myPrefernce.saveData("lastname", loginResponse.getMemberData().get(0).getLastname());
        myPrefernce.saveData("sex", loginResponse.getMemberData().get(0).getSex());
        myPrefernce.saveData("dob", loginResponse.getMemberData().get(0).getDob());
        myPrefernce.saveData("address", loginResponse.getMemberData().get(0).getAddress());
        myPrefernce.saveData("city", loginResponse.getMemberData().get(0).getCity());
        myPrefernce.saveData("state", loginResponse.getMemberData().get(0).getState());
        myPrefernce.saveData("zipcode", loginResponse.getMemberData().get(0).getZipcode());
        myPrefernce.saveData("email", loginResponse.getMemberData().get(0).getEmail());
        myPrefernce.saveData("username", loginResponse.getMemberData().get(0).getUsername());
        myPrefernce.saveData("password", loginResponse.getMemberData().get(0).getPassword());
        myPrefernce.saveData("picture", loginResponse.getMemberData().get(0).getPicture());
        myPrefernce.saveData("countrycode", loginResponse.getMemberData().get(0).getCountrycode());
        myPrefernce.saveData("country", loginResponse.getMemberData().get(0).getCountry());
        myPrefernce.saveData("mobile", loginResponse.getMemberData().get(0).getMobile());
        Intent intent = new Intent(SignUpActivity.this, SingleResHomeActivity.class);
        startActivity(intent);
        finish();

    }

    /**
     * Converts the JSONObject back to a string and lets Gson map it onto LoginResponse. For this
     * non-generic class the TypeToken type is simply LoginResponse.
     */
    public static LoginResponse parseList(JSONObject jsonObject) {
        Gson gson = new Gson();
        Type listType = new TypeToken<LoginResponse>() {
        }.getType();
        return gson.fromJson(jsonObject.toString(), listType);

    }

    /**
     * Builds a LoginRequest with inline listeners and adds it to the shared VolleyNetworkRequest
     * queue. Success is tested case-insensitively through JsonUtil. Any other result, a parse
     * failure or a network error just hides the bar and leaves the user on this screen.
     */
    private void loginApiRequest(String username, String password, String loginType, String deviceType, String deviceToken) {
        showProgressBar("for login...");
        Response.Listener<String> loginListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressBar();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (JsonUtil.getString(jsonObject, "RESULT").equalsIgnoreCase("SUCCESS")) {
                        setLoginDataIntoPref(jsonObject);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                hideProgressBar();
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressBar();
            }
        };
        loginRequest = new LoginRequest(username, password, loginType, deviceType, deviceToken, loginListener, errorListener);
        VolleyNetworkRequest.getInstance(this).addToRequestQueue(loginRequest);
    }


    /**
     * Checks a social login by sending empty username and pass, with the social id under the
     * provider's key. Only a "SUCCESS" reply continues to setLoginDataIntoPref. Errors are
     * ignored, and neither callback touches the progress bar.
     */
    private void loginWithSocial(String type, String socialId){
        VolleyService volleyService = new VolleyService(new VolleyResponse() {
            @Override
            public void notifySuccess(String requestType, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only a successful login carries the member's data.
                    if (jsonObject.getString("RESULT").equals("SUCCESS")) {
                        setLoginDataIntoPref(jsonObject);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void notifyError(String requestType, VolleyError error) {

            }
        }, this);
        Map<String, String> params = new HashMap<>();
        String acc = type.equals("facebook") ? "facebook_id" : type.equals("google") ? "social_account_id" : "";
        params.put("username" , "");
        params.put("pass" , "");
        params.put(acc , socialId);
        params.put("type" , type);
        String loginUrl = "https://backend.example/admin/mobileApi/checkLogin/loginCheck";
        volleyService.postDataVolley(loginUrl , params);
    }

    /**
     * Posts the email and expects a DATA array whose first element holds account_type and
     * member_id. Those values, together with the current username and trimmed password from the
     * form, go to switchAccPopup.
     */
    private void checkEmailExistence(String email){
        showProgressBar("Please wait...");
        String url = "https://backend.example/admin/mobileApi//checkLogin/checkEmail/";
        Map<String, String> emailMap = new HashMap<>();
        emailMap.put("email" , email);
        VolleyService volleyService = new VolleyService(new VolleyResponse() {
            @Override
            public void notifySuccess(String requestType, String response) {
                try {
                    // The bar is hidden before parsing, so a malformed reply still clears it; the
                    // exception is then only printed.
                    hideProgressBar();
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray data = jsonObject.getJSONArray("DATA");
                    JSONObject dataVar = data.getJSONObject(0);
                    String account_type = dataVar.getString("account_type");
                    String memberId = dataVar.getString("member_id");
                    String uname = userName.getText().toString();
                    String pass = password.getText().toString().trim();
                    switchAccPopup(account_type , memberId , uname , pass);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void notifyError(String requestType, VolleyError error) {
                hideProgressBar();
                Toast.makeText(SignUpActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        }, this);
        volleyService.postDataVolley(url , emailMap);
    }

    /**
     * OK passes the member id and credentials to callSwitchAccApi. Cancel only closes the dialog
     * and leaves the user on the form.
     */
    private void switchAccPopup(String accountType , final String memberId, String username, String password){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("You already login with "+ accountType +" with same email id.\nDo you want to switch account?");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callSwitchAccApi(memberId ,username, password);
            }
        });
        builder.setNegativeButton("Cancel" , null);
        builder.show();
    }

    /**
     * Sends memberId, facebook_id, account_type and social_account_id on every call, with the id
     * that does not apply left as an empty string. The web flow also adds username and password.
     * For example, type "google" sends facebook_id "", social_account_id set to the social id, and
     * account_type "google".
     */
    private void callSwitchAccApi(String memberId, String username, String password){
        showProgressBar("Please wait...");
        String facebookId = "" , loginType = "", googleId = "";
        Map<String, String> params = new HashMap<>();

        if (type.equals("facebook")){
            facebookId = socialId;
            loginType = "facebook";
        } else if (type.equals("google")){
            googleId = socialId;
            loginType = "google";
        } else {
                params.put("username" , username);
                params.put("password" , password);
            loginType = "web";
        }
            params.put("memberId" , memberId);
            params.put("facebook_id" , facebookId);
            params.put("account_type" , loginType);
            params.put("social_account_id" , googleId);

        String url = "https://backend.example/admin/mobileApi/member/update";
        new VolleyService(new VolleyResponse() {
            @Override
            public void notifySuccess(String requestType, String response) {
                try {
                    hideProgressBar();
                    JSONObject jsonObject = new JSONObject(response);
                    String resultStr = jsonObject.getString("RESULT");
                    // Only a "SUCCESS" update repeats the same login step that notifySuccess takes
                    // after registration; any other result just leaves the bar hidden.
                    if (resultStr.equals("SUCCESS"))
                        if (type.equals("facebook") || type.equals("google")) {
                            loginWithSocial(type, socialId);
                        } else {
                            loginApiRequest(username, password, "", "", "");
                        }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void notifyError(String requestType, VolleyError error) {
                hideProgressBar();
                Toast.makeText(SignUpActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        }, this).postDataVolley(url , params);
    }

}
