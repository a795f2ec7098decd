// Stand-in for the Egret Native engine (not served; the game's renderer is not rebuilt here): an
// empty root view, and a log of each call to the game's side.
package org.egret.egretnativeandroid;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class EgretNativeAndroid {
    private static final String TAG = "EgretNativeAndroid";

    private final FrameLayout rootFrameLayout;

    public EgretNativeAndroid(Context context) {
        rootFrameLayout = new FrameLayout(context);
    }

    public void initialize(String gameUrl) {
        Log.i(TAG, "initialize " + gameUrl);
    }

    public FrameLayout getRootFrameLayout() {
        return rootFrameLayout;
    }

    public void callExternalInterface(String name, String value) {
        Log.i(TAG, "callExternalInterface " + name + " " + value);
    }
}
