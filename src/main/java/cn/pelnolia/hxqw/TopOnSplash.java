/*
 * Activity that loads one ATSplashAd for the placement in the splash_rit extra, shows it in
 * splash_ad_container, then hands control back to MainActivity. The ATSplashAdListener callbacks
 * drive the flow: onAdLoaded shows the ad, and onNoAdError and onAdDismiss both end in
 * goToMainActivity. Show, click and dismiss are reported to the game through
 * MainActivity.nativeAndroid, and show and click are also reported to the WuTongSDK for WT packs.
 * It depends on MainActivity's static members and on AFApplication.getInstance being set. On
 * Android 8.0, a translucent or floating theme has its fixed orientation cleared through
 * reflection.
 */
package cn.pelnolia.hxqw;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.anythink.splashad.api.IATSplashEyeAd;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class TopOnSplash extends FragmentActivity implements ATSplashAdListener {

    private static String TAG = "TopOnSplash";

    /**
     * Taken from the splash_rit extra and null if the intent lacks it.
     */
    private String splashId = "";

    /**
     * 开屏
     */
    ATSplashAd splashAd;

    /**
     * 展示开屏的container
     */
    FrameLayout container = null;

    /**
     * Taken from the splash_type extra and appended to the dismiss report.
     */
    private String splashType = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        /**8.0 透明 Activity 上清除固定的屏幕方向**/
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation();
        }
        super.onCreate(savedInstanceState);
        // Lets the layout extend under the status bar and into display cutouts on Android 9 and
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        setContentView(R.layout.activity_topon_splash);

        splashId = getIntent().getStringExtra("splash_rit");
        splashType = getIntent().getStringExtra("splash_type");

        container = this.findViewById(R.id.splash_ad_container);

        MainActivity.tToast.showSToast("正在加载中。。。。");

        splashAd = new ATSplashAd(TopOnSplash.this, splashId, this);
        splashAd.loadAd();
    }

    @Override
    public void onAdLoaded() {
        Log.i(TAG, "TopOnSplash:onAdLoaded");
        // If the layout has no ad container, the ad is never shown and the user goes straight back
        // to MainActivity.
        if (container == null) {
            goToMainActivity();
            return;
        }
        splashAd.show(TopOnSplash.this,container);
    }

    @Override
    public void onNoAdError(AdError adError) {
        Log.i(TAG, "TopOnSplash:onNoAdError=" + adError.printStackTrace());

        goToMainActivity();
    }

    @Override
    public void onAdShow(ATAdInfo entity) {
        // The game is notified first, then CQ logging runs with type 0, then WT reporting.
        MainActivity.nativeAndroid.callExternalInterface("SplashAdShow","");
        adShowlogForCq(splashId,0);

        if (AFApplication.getInstance().isWTPack()) {
            if (AFApplication.getInstance().getWtSDK() != null) {
                int wtPlatformId = entity.getNetworkFirmId();
                String wtId = entity.getNetworkPlacementId();
                // WuTongSDK.getAdType maps code 4 to NATIVE, and the network firm ID goes to
                // getAdPlatform unchanged.
                int wtAdType = 4;
                AFApplication.getInstance().getWtSDK().showAd(container, wtPlatformId, wtId, wtAdType);
            }
        }
    }

    @Override
    public void onAdClick(ATAdInfo entity) {
        MainActivity.nativeAndroid.callExternalInterface("SplashAdClick","");

        if (AFApplication.getInstance().isWTPack()) {
            if (AFApplication.getInstance().getWtSDK() != null) {
                int wtPlatformId = entity.getNetworkFirmId();
                String wtId = entity.getNetworkPlacementId();
                int wtAdType = 4;
                AFApplication.getInstance().getWtSDK().clickAd(wtPlatformId, wtId, wtAdType);
            }
        }
    }

    @Override
    public void onAdDismiss(ATAdInfo entity, IATSplashEyeAd iatSplashEyeAd) {
        String out = "";
        // Firm ID 8 becomes gdt, 15 becomes csj and anything else ks. For example, ID 15,
        // placement p1, eCPM 2.5 and type a give "csj;p1;2.5;a".
        if (entity.getNetworkFirmId() == 8){
            out = "gdt";
        }else if (entity.getNetworkFirmId() == 15){
            out = "csj";
        }else {
            out = "ks";
        }
        out += ";" + entity.getNetworkPlacementId() + ";" + entity.getEcpm() + ";" + splashType;

        // Uses the lowercase splashAdShow name, a separate event from the SplashAdShow sent in
        // onAdShow, and carries the details string.
        MainActivity.nativeAndroid.callExternalInterface("splashAdShow",out);

        // 广告展示结束后，跳转到主界面
        goToMainActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        /**释放资源**/
        if (splashAd != null) {
            // Releases the splash ad when the activity is torn down, including after finish in
            // goToMainActivity.
            splashAd.onDestory();
        }
    }

    /**
     * Marks MainActivity via setIsAd before starting it, then finishes this activity so the splash
     * does not stay on the back stack.
     */
    public void goToMainActivity() {
        MainActivity.getInstance().setIsAd();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Forwards only for CQ packs; for others the show is not logged here.
     */
    private void adShowlogForCq(String codeId,int type){
        if (AFApplication.getInstance().isCQPack()){
            MainActivity.getInstance().adShowlogForCq(codeId,type);
        }
    }
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        Log.i(TAG, "TopOnSplash:onPointerCaptureChanged");
    }
    /**
     * Reads the internal Window styleable array and invokes ActivityInfo.isTranslucentOrFloating
     * reflectively. Any failure is logged and returns false, which disables the 8.0 orientation
     * handling.
     */
    private boolean isTranslucentOrFloating() {
        boolean result = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            result = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Sets the private mActivityInfo orientation to unspecified and returns false if the field
     * cannot be reached.
     */
    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On 8.0 translucent or floating activities, orientation requests are ignored so the
        // cleared orientation is not fixed again.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            //8.0 透明 Activity 上忽略方向设置
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }
}
