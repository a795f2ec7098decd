// Stand-in for AppsFlyerLib (an attribution service; its SDK can't start here): no ad brought the
// install, so tracking answers an organic attribution, or a failure without a dev key.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLib {
    private static final String TAG = "AppsFlyerLib";
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private String devKey;
    private AppsFlyerConversionListener listener;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String key, AppsFlyerConversionListener conversionListener, Context context) {
        devKey = key;
        listener = conversionListener;
        Log.i(TAG, "init devKey = " + key);
        return this;
    }

    public void startTracking(Context context) {
        Log.i(TAG, "startTracking");
        if (devKey == null || devKey.isEmpty()) {
            listener.onConversionDataFail("dev key is empty");
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("af_status", "Organic");
        listener.onConversionDataSuccess(data);
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.i(TAG, "trackEvent " + eventName + " " + eventValues);
    }
}
