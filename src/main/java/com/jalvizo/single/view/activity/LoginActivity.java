/*
 * Signs a member in either with a username and password sent as a Volley LoginRequest, or through
 * Google or Facebook sign-in, whose account id is then checked against the backend. Every
 * successful path ends in setLoginDataIntoPref, which maps the JSON reply onto a LoginResponse
 * with Gson, copies the first member's fields into preferences and finishes the activity. Social
 * sign-in keeps the name, email and id in fields so that, when the backend answers FAIL, they can
 * be passed on to SignUpActivity. A forgot-password dialog first checks that the email is
 * registered and requests a reset link only for web accounts.
 */
package com.jalvizo.single.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvizo.single.R;
import com.jalvizo.single.databinding.ActivityLoginBinding;
import com.jalvizo.single.domain.constant.ConstantMethods;
import com.jalvizo.single.domain.constant.VolleyResponse;
import com.jalvizo.single.domain.constant.VolleyService;
import com.jalvizo.single.domain.model.login.LoginResponse;
import com.jalvizo.single.presenter.JsonUtil;
import com.jalvizo.single.presenter.OperationUtil.NetworkUtils;
import com.jalvizo.single.presenter.api.LoginRequest;
import com.jalvizo.single.presenter.api.VolleyNetworkRequest;
import com.jalvizo.single.view.BaseActivity;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnConnectionFailedListener because enableAutoManage in googlePlusConfiguration takes
 * this activity as its failure listener.
 */
public class LoginActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener {

    private CallbackManager callbackManager;
    private LoginButton loginButton;
    private SignInButton signInButton;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Request code that onActivityResult uses to tell a Google sign-in result apart from the
     * Facebook results it forwards otherwise.
     */
    private static final int RC_SIGN_IN = 1007;
    private static final String EMAIL = "email";
    /**
     * Set by the Google or Facebook sign-in callbacks before updateGoogleFacebookLogin runs; its
     * FAIL branch reads socialName and socialEmail from here to fill the sign-up extras.
     */
    private String socialName, socialEmail, socialId;
    ActivityLoginBinding mBinding;
    private LoginRequest loginRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before the configuration methods run because they attach
        // listeners to views reached through mBinding.
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_login);
        googlePlusConfiguration();
        facebookConfiguration();
        listener();
        String resName = ConstantMethods.getStringPreference("res_name", this);
        mBinding.resName.setText(resName);
    }

    private void listener() {

        mBinding.login.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // validateField returns true when a field is empty, so the request goes out only
                // when both fields are filled; the type and device arguments are empty strings for
                // a password login.
                if (!validateField()) {
                    loginApiRequest(mBinding.userName.getText().toString(), mBinding.password.getText().toString(),"", "", "");
                }
            }
        });

        mBinding.backImg.setOnClickListener(view -> onBackPressed());

        mBinding.forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                forgotPasswordDialogForEmail();
            }
        });

        // Opens sign-up as a plain web account, with "simple" in the three social extras that a
        // social sign-up would otherwise fill from updateGoogleFacebookLogin.
        mBinding.newUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, SignUpActivity.class);
                intent.putExtra("type", "web1");
                intent.putExtra("s_name", "simple");
                intent.putExtra("s_email", "simple");
                intent.putExtra("s_id", "simple");
                startActivity(intent);
            }
        });
    }

    /**
     * Returns true when input is missing, after a toast that names the first empty field. The
     * username is checked first, so with both fields empty only the username message appears. Text
     * is not trimmed, so a field holding only spaces counts as filled.
     */
    private boolean validateField() {
        if (!TextUtils.isEmpty(mBinding.userName.getText().toString())) {
            if (!TextUtils.isEmpty(mBinding.password.getText().toString())) {
                return false;
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.enter_password), Toast.LENGTH_SHORT).show();
                return true;
            }
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.enter_username), Toast.LENGTH_SHORT).show();
            return true;
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Wires the custom googleFull view to start Google sign-in and builds the GoogleApiClient that
     * the click handler needs. The client is assigned later in this method than the listener, but
     * the handler can only run after onCreate returns, so mGoogleApiClient is set by then.
     */
    public void googlePlusConfiguration() {
        signInButton = findViewById(R.id.sign_in_button);

        mBinding.googleFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When offline the tap does nothing and shows no message.
                if (NetworkUtils.isOnline(LoginActivity.this)) {
                    Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
                    // The outcome returns to onActivityResult under RC_SIGN_IN.
                    startActivityForResult(signInIntent, RC_SIGN_IN);
                }
            }
        });


        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // Build a GoogleApiClient with access to the Google Sign-In API and the
        // options specified by gso.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        // The stock SignInButton gets the same scopes as gso; the sign-in flow itself is started
        // from googleFull above.
        signInButton.setSize(SignInButton.SIZE_STANDARD);
        signInButton.setScopes(gso.getScopeArray());
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Wires the custom facebookFull view to log out any current Facebook session and then click
     * the stock LoginButton after a delay, and registers the callbacks that receive the login
     * result. callbackManager must exist before any result arrives, because onActivityResult
     * forwards every non-Google result to it.
     */
    public void facebookConfiguration() {
        loginButton = findViewById(R.id.login_button);

        mBinding.facebookFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isOnline(LoginActivity.this)) {
                    try {
                        // Logging out first means the stock button's click below starts a new
                        // login rather than acting on an existing session; any exception from the
                        // logout is ignored.
                        LoginManager.getInstance().logOut();
                    } catch (Exception e) {

                    }

                    // The click is posted to the main thread and runs 1000 ms after the logout
                    // call.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loginButton.performClick();
                        }
                    }, 1000);
                }
            }
        });

        // Only the email permission is requested, and getFBInfo reads the email field from the
        // profile reply.
        loginButton.setReadPermissions(Arrays.asList(EMAIL));
        callbackManager = CallbackManager.Factory.create();

        // Both this button callback and the LoginManager callback below are registered on the same
        // callbackManager, and each calls getFBInfo on success; cancel and error do nothing.
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                getFBInfo(loginResult);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {

            }
        });

        // Callback registration
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                getFBInfo(loginResult);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * Results with the RC_SIGN_IN request code come from Google sign-in;
         * everything else is handed to the Facebook callback manager.
         * */
        if (requestCode == RC_SIGN_IN) {
            // The result is read from the returned Intent; when it is not a success nothing is
            // shown and no backend call is made.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.isSuccess()) {
                GoogleSignInAccount account = result.getSignInAccount();
                // Any exception while reading the account is caught and ignored, so the backend
                // check is then skipped without a message.
                try {
                    socialName = account.getDisplayName();
                    socialEmail = account.getEmail();
                    socialId = account.getId();
                    updateGoogleFacebookLogin(socialId, "google");
                } catch (Exception e) {

                }
            }
        } else {
            // Every other request code goes to the Facebook manager, which dispatches to the
            // callbacks registered in facebookConfiguration.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Facebook Info handling method
     **/
    public void getFBInfo(final LoginResult loginResult) {

        // Requests the signed-in user's own profile with the login access token; the callback runs
        // after the asynchronous request completes.
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(
                            JSONObject object,
                            GraphResponse response) {

                        try {
                            // getString throws JSONException when a key is absent, for example
                            // when no email comes back, so the backend check is skipped and only a
                            // stack trace is printed.
                            socialName = object.getString("name");
                            socialEmail = object.getString("email");
                            socialId = object.getString("id");
                            updateGoogleFacebookLogin(socialId, "facebook");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
        Bundle parameters = new Bundle();
        // Asks the Graph API for these profile fields; only id, name and email are read in the
        // callback.
        parameters.putString("fields", "id,name,email,gender, birthday");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Shows the progress bar, builds a LoginRequest carrying both listeners and adds it to the
     * shared Volley queue; the listeners run later, when the server replies or the request fails.
     */
    private void loginApiRequest(String username, String password, final String type, final String deviceType, String deviceToken) {

        showProgressBar("for login...");

        Response.Listener<String> responseListener = response -> {
            hideProgressBar();
            try {
                JSONObject jsonObject = new JSONObject(response);
                String result = JsonUtil.getString(jsonObject, "RESULT");
                // RESULT is compared case-insensitively, so "success" also counts; any other value
                // shows the incorrect-credentials snackbar.
                if (result.equalsIgnoreCase("SUCCESS")) {
                    setLoginDataIntoPref(jsonObject);
                } else {
                    Snackbar snackbar = Snackbar.make(mBinding.getRoot(), "Username or password is incorrect", Snackbar.LENGTH_SHORT);
                    // The snackbar's own text view is found by its library id and recolored white.
                    TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
                    tv.setTextColor(Color.WHITE);
                    snackbar.show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            hideProgressBar();
        };

        // Network or server errors only hide the progress bar and show a generic toast.
        Response.ErrorListener errorListener = error -> {
            hideProgressBar();
            Toast.makeText(LoginActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
        };

        loginRequest = new LoginRequest(username, password, type, deviceType, deviceToken, responseListener, errorListener);
        VolleyNetworkRequest.getInstance(LoginActivity.this).addToRequestQueue(loginRequest);
    }

    /**
     * Gson maps the whole reply onto LoginResponse; keys with no matching field are ignored and
     * fields with no matching key keep their defaults.
     */
    public static LoginResponse parseList(JSONObject content) {
        Gson gson = new Gson();
        Type type = new TypeToken<LoginResponse>() {
        }.getType();
        return gson.fromJson(content.toString(), type);
    }


    /**
     * Posts the email and reads RESULT from the reply: DUPLICATE means the email is registered,
     * and the account_type of the first DATA entry decides the outcome. "web" requests a reset
     * link, "facebook" or "google" explains that the password cannot be changed, and any other
     * type does nothing further. Any other RESULT shows a not-found toast.
     */
    private void checkEmailExistenceForForgotPass(final String email) {
        showProgressBar("Please wait...");
        Map<String, String> params = new HashMap<String, String>();
        params.put("email", email);

        VolleyService mVolleyService = new VolleyService(new VolleyResponse() {
            @Override
            public void notifySuccess(String requestType, String response) {
                try {
                    hideProgressBar();
                    JSONObject object = new JSONObject(response);
                    // A reply without RESULT, or a DUPLICATE without DATA, throws JSONException,
                    // which is only printed after the progress bar has been hidden.
                    if (object.getString("RESULT").equals("DUPLICATE")) {
                        JSONArray jsonArray = object.getJSONArray("DATA");
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        String type = jsonObject.getString("account_type");
                        if (type.equals("web")) {
                            forgetPasswordSendUrl(email);
                        } else if (type.equals("facebook") || type.equals("google")) {
                            showDialog("You are logged in by your facebook or gmail account\nYou can't change your password");
                        }
                    } else {
                        Toast.makeText(LoginActivity.this, "Email id not exist", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void notifyError(String requestType, VolleyError error) {
                hideProgressBar();
                Toast.makeText(LoginActivity.this, "Something went wrong",Toast.LENGTH_LONG).show();
            }

        }, LoginActivity.this);

        mVolleyService.postDataVolley("https://backend.example/admin/mobileApi//checkLogin/checkEmail/", params);
    }


    /**
     * Shows a dialog that cannot be cancelled, so only the submit or close control dismisses it.
     * The email is trimmed before validation, and an invalid email closes the dialog after the
     * toast, so the user has to open it again.
     */
    public void forgotPasswordDialogForEmail() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.forgot_pass_dialog_for_check_email, null);
        dialogBuilder.setView(dialogView);

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        final EditText eMailEditText = dialogView.findViewById(R.id.emailedittext);
        Button okButton = dialogView.findViewById(R.id.btnSubmit);
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View clickedView) {
                final String email = eMailEditText.getText().toString().trim();
                if (!ConstantMethods.isValidEmail(email)) {
                    Toast.makeText(LoginActivity.this, "Please enter valid email", Toast.LENGTH_LONG).show();
                    alertDialog.dismiss();
                } else {
                    showProgressBar("Please Wait...");
                    // The email check runs asynchronously while the dialog closes at once.
                    checkEmailExistenceForForgotPass(email);
                    alertDialog.dismiss();
                }
            }
        });
        final ImageView noButton = dialogView.findViewById(R.id.tv_no);
        noButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View clickedView) {
                alertDialog.dismiss();
            }
        });
    }


    /**
     * Sends the email under the "username" key to request a reset link. Only a SUCCESS reply shows
     * the confirmation dialog; any other result just hides the progress bar.
     */
    private void forgetPasswordSendUrl(final String email) {
        showProgressBar("Please wait...");
        VolleyService mVolleyService = new VolleyService(new VolleyResponse() {
            @Override
            public void notifySuccess(String requestType, String response) {
                try {
                    hideProgressBar();
                    JSONObject object = new JSONObject(response);
                    String resultType = object.getString("RESULT");
                    if (resultType.equals("SUCCESS")) {
                        showDialog("Forgot password link sent to your email");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void notifyError(String requestType, VolleyError error) {
                hideProgressBar();
                Toast.makeText(LoginActivity.this, "Something went wrong",Toast.LENGTH_SHORT).show();
            }

        }, LoginActivity.this);

        Map<String, String> params = new HashMap<String, String>();
        params.put("username", email);
        mVolleyService.postDataVolley("https://backend.example/admin/mobileApi//member/reset/username", params);
    }

    /**
     * Shows a simple message dialog whose Ok button only closes it.
     */
    public void showDialog(String text) {
        android.support.v7.app.AlertDialog.Builder builder;
        builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setMessage(text);
        builder.setPositiveButton("Ok", null);
        builder.show();
    }


    /**
     * Chooses the backend key for the social id by provider and sends empty username and pass
     * values. For type "google" and id "123" the params are social_account_id=123, type=google,
     * username="" and pass="". A FAIL reply opens sign-up prefilled with the social details, and a
     * SUCCESS reply stores the member data.
     */
    private void updateGoogleFacebookLogin(final String accountId, final String type) {
        showProgressBar("Please wait...");
        Map<String, String> params = new HashMap<String, String>();
        String idkey = "";
        if (type.equals("facebook")) {
            idkey = "facebook_id";
        } else if (type.equals("google")) {
            idkey = "social_account_id";
        }
        params.put(idkey, accountId);
        params.put("type", type);
        params.put("username", "");
        params.put("pass", "");

        VolleyService mVolleyService = new VolleyService(new VolleyResponse() {
            @Override
            public void notifySuccess(String requestType, String response) {
                try {
                    hideProgressBar();
                    JSONObject object = new JSONObject(response);
                    String result = object.getString("RESULT");

                    // The provider type and account id are passed along so that sign-up can
                    // register the social account.
                    if (result.equals("FAIL")) {
                        Intent intent = new Intent(LoginActivity.this, SignUpActivity.class);
                        intent.putExtra("s_id", accountId);
                        intent.putExtra("s_name", socialName);
                        intent.putExtra("s_email", socialEmail);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    } else if (result.equals("SUCCESS")) {
                        hideProgressBar();
                        setLoginDataIntoPref(object);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void notifyError(String requestType, VolleyError error) {
                hideProgressBar();
                // Errors are only logged, so the user sees nothing beyond the hidden progress bar.
                Log.e("response", String.valueOf(error.getMessage()));
            }
        }, LoginActivity.this);
        mVolleyService.postDataVolley("https://backend.example/admin/mobileApi/checkLogin/loginCheck", params);
    }

    /**
     * Expects at least one entry in the member data, because every line reads entry 0 and an empty
     * list throws. It saves the login flag and the profile fields, then closes this screen.
     */
    public void setLoginDataIntoPref(JSONObject jsonObject) {
        LoginResponse loginResponse = parseList(jsonObject);
        Toast.makeText(this, "Login successfully...", Toast.LENGTH_SHORT).show();
        myPrefernce.saveData("isLogin", "True");
        myPrefernce.saveData("member_id", loginResponse.getMemberData().get(0).getMemberId());
        // member_id is written both to myPrefernce and through ConstantMethods, so code reading
        // either store finds it.
        ConstantMethods.setStringPreference("member_id",loginResponse.getMemberData().get(0).getMemberId(),this);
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
        // finish returns to the screen that opened login once the data is stored.
        finish();
    }
}
