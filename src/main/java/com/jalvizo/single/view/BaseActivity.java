package com.jalvizo.single.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jalvizo.single.R;
import com.jalvizo.single.data.MySingleton;

/**
 * Base of the app's screens: the shared preference store, one progress dialog, a snackbar helper
 * and the app's screen-change animation.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The app's key/value store; set in onCreate, before a subclass's own onCreate code runs.
     */
    public MySingleton myPrefernce;

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myPrefernce = MySingleton.getInstance(this);
    }

    /**
     * Shows the progress dialog with the message. If it already shows, only the message changes,
     * so dialogs never stack.
     */
    public void showProgressBar(String message) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Hides the progress dialog; does nothing when none shows.
     */
    public void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showSnakebar(String message, View root) {
        Snackbar.make(root, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Starts the screen with the app's enter and exit animations.
     */
    public void startActivityWithAnimation(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @Override
    protected void onDestroy() {
        hideProgressBar();
        super.onDestroy();
    }
}
