/*
 * Robolectric tests of TopOnSplash running against the ATSplashAd stub, which launch the splash
 * with a placement id in the "splash_rit" extra. The stub's static networkFirmId and ecpm decide
 * what the served ad reports. Running the main looper delivers the load, and advancing it by the
 * stub's countdown fires the dismiss. Results are read from log lines written by the Egret and SN
 * stubs, from the ad container, and from the activity started next.
 */
package cn.pelnolia.hxqw;

import static cn.pelnolia.hxqw.StartTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.splashad.api.ATSplashAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void startGame() {
        // Starting MainActivity fills its static nativeAndroid and tToast fields, which only its
        // onCreate sets.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    private TopOnSplash startSplash(String rit, int networkFirmId, double ecpm) {
        // These stub fields are static, so each call sets them before the splash is built, and the
        // ad created in show picks them up.
        ATSplashAd.networkFirmId = networkFirmId;
        ATSplashAd.ecpm = ecpm;
        Intent intent = new Intent().putExtra("splash_rit", rit).putExtra("splash_type", "a");
        TopOnSplash splash = Robolectric.buildActivity(TopOnSplash.class, intent).setup().get();
        // loadAd posts its answer to the main looper, so idling runs it and the ad is shown, or
        // the no-fill path is taken, before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private void endCountdown(TopOnSplash splash) {
        // Advancing the paused main looper by COUNTDOWN_MS (3000 ms) runs the dismiss that the
        // stub's show posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ATSplashAd.COUNTDOWN_MS));
        assertBackToGame(splash);
    }

    private void assertBackToGame(TopOnSplash splash) {
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void showsReportsAndDismissesTheAd() {
        TopOnSplash splash = startSplash("p1", 15, 2.5);
        assertEquals("正在加载中。。。。", ShadowToast.getTextOfLatestToast());
        FrameLayout container = splash.findViewById(R.id.splash_ad_container);
        // On a successful load, the stub adds exactly one view to the container: the placeholder
        // TextView.
        assertEquals(1, container.getChildCount());
        assertTrue(logged("EgretNativeAndroid", "callExternalInterface SplashAdShow "));
        assertTrue(logged("SNCC", "showAd CSJ p1 NATIVE SHOW"));

        // Clicking the placeholder calls onAdClick with the same ad info that show reported.
        container.getChildAt(0).performClick();
        assertTrue(logged("EgretNativeAndroid", "callExternalInterface SplashAdClick "));
        assertTrue(logged("SNCC", "clickAd CSJ p1 NATIVE CLICK"));

        endCountdown(splash);
        // The dismiss report joins network, placement, ecpm and splash_type with ";", so firm id
        // 15 becomes csj and ecpm 2.5 prints as 2.5.
        assertTrue(logged("EgretNativeAndroid", "callExternalInterface splashAdShow csj;p1;2.5;a"));
    }

    @Test
    public void dismissNamesTheNetworkAndNoFillGoesBack() {
        endCountdown(startSplash("p2", 8, 1));
        // Firm id 8 is reported as gdt and 29 as ks, and an ecpm of 1 prints as the double 1.0.
        endCountdown(startSplash("p2", 29, 1));
        assertTrue(logged("EgretNativeAndroid", "callExternalInterface splashAdShow gdt;p2;1.0;a"));
        assertTrue(logged("EgretNativeAndroid", "callExternalInterface splashAdShow ks;p2;1.0;a"));

        // A null placement id makes the stub call onNoAdError, so no view is added and the splash
        // goes straight back to the game.
        TopOnSplash splash = startSplash(null, 15, 1);
        assertEquals(0, ((FrameLayout) splash.findViewById(R.id.splash_ad_container)).getChildCount());
        assertBackToGame(splash);
    }
}
