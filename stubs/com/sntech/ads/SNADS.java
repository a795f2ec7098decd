// Stand-in for the SN ad SDK's SNADS (an ad service, not served): keeps and logs the ids, asks for
// the phone state permission and tells an emulator-like device from a plain one.
package com.sntech.ads;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.webkit.ValueCallback;

import java.util.Arrays;

/**
 * Keeps the ids only in static fields and logs them; the permission result is only logged, and the
 * risk answer comes at once from build fingerprint or hardware names.
 */
public class SNADS {
    private static final String TAG = "SNADS";
    private static final int PERMISSION_REQUEST = 1001;

    private static String userId;
    private static String appId;

    public static void initSDK(Context context, String usid, String id) {
        userId = usid;
        appId = id;
        Log.i(TAG, "initSDK userId = " + usid + "; appId = " + id);
    }

    public static void setUserId(String usid) {
        userId = usid;
        Log.i(TAG, "setUserId " + usid);
    }

    public static void requestPermissionsIfNeed(Activity activity) {
        if (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "requestPermissions READ_PHONE_STATE");
            activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST);
        }
    }

    public static void onRequestPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionResult " + requestCode + " " + Arrays.toString(permissions) + " " + Arrays.toString(grantResults));
    }

    public static void isRiskUser(ValueCallback<Boolean> callback) {
        boolean risk = Build.FINGERPRINT.startsWith("generic")
                || Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu");
        Log.i(TAG, "isRiskUser " + risk);
        callback.onReceiveValue(risk);
    }
}
