// Stand-in for the SN ad SDK's SNCC (an ad service, not served): logs each report.
package com.sntech.cc;

import android.util.Log;
import android.view.View;

import com.sntech.event.SNEvent;

/**
 * Each report is only written to the log; nothing is sent anywhere.
 */
public class SNCC {
    private static final String TAG = "SNCC";

    public static void onWithdraw(String userId, float amount, SNEvent.WithdrawChannel channel, String orderId) {
        Log.i(TAG, "onWithdraw " + userId + " " + amount + " " + channel + " " + orderId);
    }

    public static void showAd(View view, SNEvent.AdPlatform platform, String codeId, SNEvent.AdType type, SNEvent.AdEvent event) {
        Log.i(TAG, "showAd " + platform + " " + codeId + " " + type + " " + event);
    }

    public static void clickAd(SNEvent.AdPlatform platform, String codeId, SNEvent.AdType type, SNEvent.AdEvent event) {
        Log.i(TAG, "clickAd " + platform + " " + codeId + " " + type + " " + event);
    }
}
