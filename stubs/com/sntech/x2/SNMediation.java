// Stand-in for the SN ad SDK's SNMediation (an ad service, not served): with no mediation server,
// a scene has no placement of its own, so the default id is the answer ("" without one).
package com.sntech.x2;

import android.util.Log;

public class SNMediation {
    private static final String TAG = "SNMediation";

    private static String placement(String kind, int scene, String defaultId) {
        Log.i(TAG, kind + " scene " + scene + " -> " + defaultId);
        return defaultId;
    }

    public static String getRewardVideoPlacementId(int scene) {
        return getRewardVideoPlacementId(scene, "");
    }

    public static String getRewardVideoPlacementId(int scene, String defaultId) {
        return placement("rewardVideo", scene, defaultId);
    }

    public static String getInterstitialPlacementId(int scene) {
        return getInterstitialPlacementId(scene, "");
    }

    public static String getInterstitialPlacementId(int scene, String defaultId) {
        return placement("interstitial", scene, defaultId);
    }

    public static String getBannerPlacementId(int scene) {
        return getBannerPlacementId(scene, "");
    }

    public static String getBannerPlacementId(int scene, String defaultId) {
        return placement("banner", scene, defaultId);
    }

    public static String getNativePlacementId(int scene) {
        return getNativePlacementId(scene, "");
    }

    public static String getNativePlacementId(int scene, String defaultId) {
        return placement("native", scene, defaultId);
    }

    public static String getSplashPlacementId(int scene) {
        return getSplashPlacementId(scene, "");
    }

    public static String getSplashPlacementId(int scene, String defaultId) {
        return placement("splash", scene, defaultId);
    }
}
