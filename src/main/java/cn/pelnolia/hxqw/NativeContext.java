package cn.pelnolia.hxqw;

import android.content.Context;

/**
 * Holds the application context for the native side.
 */
public class NativeContext {

    private static Context appContext;

    public static void setAppContext(Context context) {
        appContext = context;
    }
}
