// Stand-in for TopOn's ATSplashAd (an ad service, not served): serves a placeholder ad for any
// placement id, shows it, reports clicks and dismisses it after a countdown.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATSplashAd {
    private static final String TAG = "ATSplashAd";
    public static final long COUNTDOWN_MS = 3000;

    /** The ad network's answer for the served ad; a run or test may set them. */
    public static int networkFirmId = 0;
    public static double ecpm = 0;

    private final String placementId;
    private final ATSplashAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        Log.i(TAG, "loadAd " + placementId);
        handler.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onNoAdError(new AdError("4001", "no placement id"));
            } else {
                listener.onAdLoaded();
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = new ATAdInfo(networkFirmId, placementId, ecpm);
        TextView ad = new TextView(activity);
        ad.setText("AD");
        ad.setTextColor(Color.WHITE);
        ad.setTextSize(48);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.rgb(30, 136, 229));
        ad.setOnClickListener(v -> listener.onAdClick(info));
        container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Log.i(TAG, "show " + placementId);
        listener.onAdShow(info);
        handler.postDelayed(() -> listener.onAdDismiss(info, null), COUNTDOWN_MS);
    }

    public void onDestory() {
        handler.removeCallbacksAndMessages(null);
    }
}
