/*
 * Checks whether an Activity holds runtime permissions and asks for them through ActivityCompat.
 */
package com.jalvizo.single.domain.constant;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

public class Check_permissions
{
    public static boolean hasPermissions(Activity context, String... permissions)
    {


        // The Marshmallow test already implies the other two; below it, or with a null activity or
        // array, the method returns true without checking, and an empty array also gives true.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M&& android.os.Build.VERSION.SDK_INT >=android.os.Build.VERSION_CODES.LOLLIPOP_MR1 && android.os.Build.VERSION.SDK_INT >=  android.os.Build.VERSION_CODES.LOLLIPOP &&context != null && permissions != null)
        {
            for (String permission : permissions)
            {
                // Stops at the first permission not granted.
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                {
                    return false;
                }
            }
        }

        return true;
    }

    public static void request_permissions(Activity context, String... permissions)
    {
        // Request code 1 is what the activity's onRequestPermissionsResult receives.
        ActivityCompat.requestPermissions(context, permissions,1);
    }

}
