/*
 * Thin wrapper over the SNADS, SNCC and SNMediation static APIs that turns the app's integer
 * ad-platform and ad-type codes into SNEvent enums. AFApplication.onCreate creates the instance
 * and calls initSDK for WT packs. The other methods hold no state: they translate arguments, call
 * testLog, whose body is empty, and forward. isRiskUser reports a risky device back to the game
 * asynchronously through MainActivity.nativeAndroid.
 */
package cn.pelnolia.hxqw;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;

import com.sntech.ads.SNADS;
import com.sntech.cc.SNCC;
import com.sntech.event.SNEvent;
import com.sntech.x2.SNMediation;

public class WuTongSDK {
    private static String TAG = "WuTongSDK";

    //初始化
    public void initSDK(Context context, String usid, String appId,String dataDirectorySuffix){

        // On Android 9 and later, gives this process its own WebView data directory; the platform
        // requires this before any WebView is created in the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix(dataDirectorySuffix);
        }

        testLog("initSDK userId = "+usid + ";appID = " +appId );
        SNADS.initSDK(context, usid, appId);
    }
    //设置用户id
    public void setUserId(String usid){
        testLog("setUserId userId = "+ usid);
        SNADS.setUserId(usid);
    }
    //权限请求
    public void requestPermissionsIfNeed(Activity activity){
        testLog("requestPermissionsIfNeed ");
        SNADS.requestPermissionsIfNeed(activity);
    }
    //权限回调
    public void onRequestPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults){
        testLog("onRequestPermissionResult requestCode = " + requestCode );
        SNADS.onRequestPermissionResult(activity,  requestCode,  permissions,  grantResults);
    }

    //提现
    public void onWithdraw(String usid, float amount, String orderId){
        testLog("onWithdraw userId = " + usid + "; amount = " + amount +";orderId = " + orderId);
        // The withdrawal channel is always WECHAT, whatever the caller.
        SNCC.onWithdraw(usid,  amount, SNEvent.WithdrawChannel.WECHAT,  orderId);
    }
    //广告展示回调
    public void showAd(View view, int AdPlatformid, String codeId,int adtype){

        // Both codes use the fallback rules below, so an unknown code is still reported under a
        // default enum rather than rejected.
        SNEvent.AdPlatform AdPlatform = getAdPlatform(AdPlatformid);
        SNEvent.AdType type = getAdType(adtype);

        testLog("showAd adPlatform = " + AdPlatform + "; adType = " + type);

        SNCC.showAd(view,AdPlatform,codeId,type , SNEvent.AdEvent.SHOW);
    }
    public void clickAd(int AdPlatformid, String codeId,int adtype){

        SNEvent.AdPlatform AdPlatform = getAdPlatform(AdPlatformid);
        SNEvent.AdType type = getAdType(adtype);

        testLog("clickAd adPlatform = " + AdPlatform + "; adType = " + type);
        SNCC.clickAd(AdPlatform,codeId,type , SNEvent.AdEvent.CLICK);
    }

    public SNEvent.AdPlatform getAdPlatform(int AdPlatformid){

        // Unlisted IDs fall back to BQT; for example, 99 gives BQT and 8 gives KUAISHOU.
        SNEvent.AdPlatform AdPlatform = SNEvent.AdPlatform.BQT;
        if (AdPlatformid == 8) {
            AdPlatform = SNEvent.AdPlatform.KUAISHOU;
        } else if (AdPlatformid == 15) {
            AdPlatform = SNEvent.AdPlatform.CSJ;
        } else if (AdPlatformid == 29) {
            AdPlatform = SNEvent.AdPlatform.SIGMOB;
        }else if (AdPlatformid == 28) {
            AdPlatform = SNEvent.AdPlatform.YLH;
        }

        return AdPlatform;
    }

    public SNEvent.AdType getAdType(int adTypeId){

        // Unlisted codes, including 0, fall back to SPLASH; for example, 4 gives NATIVE and 6
        // gives SPLASH.
        SNEvent.AdType AdType = SNEvent.AdType.SPLASH;
        if (adTypeId == 1) {
            AdType = SNEvent.AdType.REWARD_VIDEO;
        } else if (adTypeId == 2) {
            AdType = SNEvent.AdType.FULL_SCREEN_VIDEO;
        } else if (adTypeId == 3) {
            AdType = SNEvent.AdType.INTERSTITIAL;
        }else if (adTypeId == 4) {
            AdType = SNEvent.AdType.NATIVE;
        }else if (adTypeId == 5) {
            AdType = SNEvent.AdType.BANNER;
        }

        return AdType;
    }

    //虚拟机设备上报
    public void isRiskUser(){
        // The callback runs later. Only a true result sends the simulator event, with the string
        // "20"; false sends nothing.
        SNADS.isRiskUser(aBoolean -> {
            if (aBoolean){
                // aBoolean 为 true 时为风险设备
                MainActivity.nativeAndroid.callExternalInterface("simulator", 20+"");
            }

        });
    }



    /**
     * An empty defaultId asks for the scene's placement with no default. Otherwise defaultId is
     * passed as the default. A null defaultId throws. The getters below follow the same rule.
     */
    public String getRewardVideoId(int sceneId,String defaultId){

        String wtId = "";
        if (defaultId.equals("")) {
            wtId = SNMediation.getRewardVideoPlacementId(sceneId);

        } else {
            wtId = SNMediation.getRewardVideoPlacementId(sceneId, defaultId);
        }
        testLog("getRewardVideoId sceneId = " + sceneId + "; defaultId = " + defaultId+ "; placementId = " +wtId);
        return wtId;
    }

    public String getInterstitialId(int sceneId,String defaultId){
        String wtId = "";
        if (defaultId.equals("")) {
            wtId = SNMediation.getInterstitialPlacementId(sceneId);
        } else {
            wtId = SNMediation.getInterstitialPlacementId(sceneId,defaultId);
        }
        testLog("getInterstitialId sceneId = " + sceneId + "; defaultId = " + defaultId+ "; placementId = " +wtId);
        return wtId;
    }

    public String getBannerId(int sceneId,String defaultId){
        String wtId = "";
        if (defaultId.equals("")) {
            wtId = SNMediation.getBannerPlacementId(sceneId);
        } else {
            wtId = SNMediation.getBannerPlacementId(sceneId,defaultId);
        }

        testLog("getBannerId sceneId = " + sceneId + "; defaultId = " + defaultId+ "; placementId = " +wtId);
        return wtId;
    }

    public String getNativeId(int sceneId,String defaultId){
        String wtId = "";
        if (defaultId.equals("")){

            wtId = SNMediation.getNativePlacementId(sceneId);
        }else {

            wtId = SNMediation.getNativePlacementId(sceneId,defaultId);
        }

        testLog("getNativeId sceneId = " + sceneId + "; defaultId = " + defaultId+ "; placementId = " +wtId);
        return wtId;
    }

    public String getSplashId(int sceneId,String defaultId){
        String wtId = "";
        if (defaultId.equals("")) {
            wtId = SNMediation.getSplashPlacementId(sceneId);
        } else {
            wtId = SNMediation.getSplashPlacementId(sceneId, defaultId);
        }
        testLog("getSplashId sceneId = " + sceneId + "; defaultId = " + defaultId+ "; placementId = " +wtId);
        return wtId;
    }

    /**
     * Has no body, so every message built by the callers above is discarded.
     */
    private void testLog(String out){
    }

}
