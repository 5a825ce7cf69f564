/*
 * Shows the app's terms and conditions by loading a fixed page into a WebView with JavaScript
 * enabled, while a progress dialog covers the load. Links open inside the same WebView instead of
 * an outside browser. The progress dialog is dismissed when a page finishes loading. A load error
 * shows a toast with the error description and opens an alert dialog that says the same.
 */
package com.jalvizo.single.view.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import com.jalvizo.single.R;
import com.jalvizo.single.view.BaseActivity;

public class TermsAndConditionsActivity extends BaseActivity{

    private ImageView backBtn;
    private ProgressDialog progressBar;
    private WebView trmsAndWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_termsandconditions);

        trmsAndWeb = findViewById(R.id.trms_and_web);
        backBtn = findViewById(R.id.back_img);
        backBtn.setOnClickListener(view -> {
            onBackPressed();
        });

        WebSettings webSettings = trmsAndWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        trmsAndWeb.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        // The dialog is shown before loadUrl, so it covers the whole first load.
        progressBar = ProgressDialog.show(this, "Please wait", "Loading...");

        trmsAndWeb.setWebViewClient(new WebViewClient() {
            // Loading the URL here and returning true keeps every navigation inside this WebView.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                // onPageFinished can fire for more than one load, so the dialog is dismissed only
                // while it is still showing.
                if (progressBar.isShowing()) {
                    progressBar.dismiss();
                }
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                Toast.makeText(TermsAndConditionsActivity.this,"Oh no! " + description, Toast.LENGTH_SHORT).show();
                alertDialog.setMessage("Oh no! " + description);
                alertDialog.show();;
            }
        });

       String trmAndCondnUrl = "http://terms.example/app-terms-and-conditions";

        trmsAndWeb.loadUrl(trmAndCondnUrl);
    }
}
