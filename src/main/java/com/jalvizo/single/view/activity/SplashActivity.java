/*
 * Shows a splash image with a sliding dots animation, then after 4 seconds checks both location
 * permissions. When both are granted it opens SingleResHomeActivity; otherwise it requests them,
 * and onRequestPermissionsResult either finishes the splash after a denied fine-location request
 * or starts the 4-second check again. Each wait and check runs on a new thread, so the animation
 * keeps playing during the sleep.
 */
package com.jalvizo.single.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import com.jalvizo.single.R;
import com.jalvizo.single.domain.constant.ConstantMethods;

public class SplashActivity extends Activity {
    private ImageView splashImg, dots;
    /**
     * Request codes for requestPermissions, matched in onRequestPermissionsResult; both codes ask
     * for the same two permissions.
     */
    public static final int ACCESS_FINE_LOCATION = 1;
    public static final int ACCESS_COARSE_LOCATION = 2;
    private static final int PERMISSION_ACCESS_COARSE_LOCATION = 202;
    /**
     * Fine before coarse, so grantResults[0] is the fine-location result.
     */
    private static String[] PERMISSIONS_ACCESS_FINE_LOCATION = {Manifest.permission
            .ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        dots = findViewById(R.id.dots);
        splashImg = findViewById(R.id.splash_img);
        splashImg.setImageResource(R.drawable.splash_image);
        Animation animTranslate = AnimationUtils.loadAnimation(this,
                R.anim.traslate_to_hald);
        animTranslate.setInterpolator(new AnticipateOvershootInterpolator());
        // Keeps the dots at the animation's end position instead of jumping back.
        animTranslate.setFillAfter(true);
        dots.setAnimation(animTranslate);
        animTranslate.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // The dots become visible as the animation starts.
                dots.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        goToNextScreen();
    }

    private void goToNextScreen() {
        // The 4-second sleep runs off the main thread so the splash animation is not blocked; an
        // interrupted sleep is printed and the check goes on at once.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(4000);
                } catch (Exception e) {
                    System.err.print(e.getMessage());
                }

                final int permissionCheck = ContextCompat.checkSelfPermission(SplashActivity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION);
                int permissionCheckCoarse = ContextCompat.checkSelfPermission(SplashActivity.this,
                        Manifest.permission.ACCESS_COARSE_LOCATION);

                // Both permissions must be granted to move on; the splash itself is not finished
                // here.
                if (permissionCheck == PackageManager.PERMISSION_GRANTED && permissionCheckCoarse == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(SplashActivity.this, SingleResHomeActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);

                } else {
                    // Fine missing asks for both permissions under code 1, only coarse missing
                    // asks for the same pair under code 2; below API 23 no request is made and the
                    // thread just ends.
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(PERMISSIONS_ACCESS_FINE_LOCATION, ACCESS_FINE_LOCATION);

                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(PERMISSIONS_ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
                        }

                    }
                }


            }
        }).start();
    }

    /**
     * Each handled result, unless it finished the splash, starts goToNextScreen again, which waits
     * 4 s and re-checks both permissions.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull int[] grantResults) {

        // Codes other than 1 and 2 return without a new check and without touching the first-run
        // flag.
        switch (requestCode) {
            case ACCESS_FINE_LOCATION:
                // A denial, or a prompt closed without an answer (empty results), finishes the
                // splash; the code after the switch still runs, but does not start the check again.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    finish();
                }
                break;

            // A denied coarse request does not finish the splash; it falls through to the new
            // check below.
            case ACCESS_COARSE_LOCATION:
                break;

            default:
                return;
        }
        // The first-run flag is cleared whether or not the permission was granted. Only the toast
        // differs, and a finishing splash starts no new check.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            SplashActivity.this.goToNextScreen();
            ConstantMethods.setStringPreference("is_app_first_time", "no", SplashActivity.this);
        } else {


            if (!isFinishing()) {
                SplashActivity.this.goToNextScreen();
            }
            Toast.makeText(this, "Need your location!", Toast.LENGTH_SHORT).show();
            ConstantMethods.setStringPreference("is_app_first_time", "no", SplashActivity.this);
        }
    }

}
