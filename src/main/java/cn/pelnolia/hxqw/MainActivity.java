package cn.pelnolia.hxqw;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import org.egret.egretnativeandroid.EgretNativeAndroid;

/**
 * Launcher and game screen: runs the Egret game from the assets and starts Umeng and the SN
 * permission request.
 */
public class MainActivity extends Activity {

    private static final String TAG = "MainActivity";
    private static final String GAME_URL = "file:///android_asset/game/index.html";

    private static MainActivity instance;
    public static EgretNativeAndroid nativeAndroid;
    public static TToast tToast;

    private boolean isAd = false;

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        tToast = new TToast(getApplicationContext());
        nativeAndroid = new EgretNativeAndroid(this);
        nativeAndroid.initialize(GAME_URL);
        setContentView(nativeAndroid.getRootFrameLayout());

        AFApplication.getInstance().initUM();
        // A chunjin channel starts no WuTongSDK.
        if (AFApplication.getInstance().getWtSDK() != null) {
            AFApplication.getInstance().getWtSDK().requestPermissionsIfNeed(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (AFApplication.getInstance().getWtSDK() != null) {
            AFApplication.getInstance().getWtSDK().onRequestPermissionResult(this, requestCode, permissions, grantResults);
        }
    }

    /**
     * Called by TopOnSplash when the splash ad is over, before it brings this screen back.
     */
    public void setIsAd() {
        isAd = true;
    }

    public void adShowlogForCq(String codeId, int type) {
        Log.i(TAG, "adShowlogForCq codeId = " + codeId + "; type = " + type);
    }
}
