// Stand-in for TopOn's ATSDK (an ad service, not served): keeps and logs what the app sets.
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

public class ATSDK {
    private static final String TAG = "ATSDK";

    public static boolean networkLogDebug;
    /**
     * These public static fields exist only in this stub, so tests can read back what the app set;
     * TopOn's ATSDK has no such fields.
     */
    public static String channel;
    public static String appId;
    public static String appKey;

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
        Log.i(TAG, "setNetworkLogDebug " + debug);
    }

    public static void setChannel(String value) {
        channel = value;
        Log.i(TAG, "setChannel " + value);
    }

    /**
     * This stub only logs the call's name, while TopOn's integrationChecking checks the integrated
     * networks and writes the result to the log.
     */
    public static void integrationChecking(Context context) {
        Log.i(TAG, "integrationChecking");
    }

    public static void init(Context context, String id, String key) {
        appId = id;
        appKey = key;
        Log.i(TAG, "init appId = " + id + "; appKey = " + key);
    }
}
