// Stand-in for TalkingData's game analytics (a tracking service, not served): logs what it gets.
package com.tendcloud.tenddata;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.util.Map;

public class TalkingDataGA {
    private static final String TAG = "TalkingDataGA";

    /**
     * This stub only logs the call, while TalkingData's init starts its analytics session.
     */
    public static void init(Context context, String appId, String channel) {
        Log.i(TAG, "init appId = " + appId + "; channel = " + channel);
    }

    /**
     * This stub only logs the event, while TalkingData's onEvent records it for upload.
     */
    public static void onEvent(String eventId, Map<String, Object> values) {
        Log.i(TAG, "onEvent " + eventId + " " + values);
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
