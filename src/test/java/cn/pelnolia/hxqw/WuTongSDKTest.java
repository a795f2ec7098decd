/*
 * Robolectric tests of the WuTongSDK taken from the AFApplication singleton. They check that its
 * calls reach the SN stubs with the right arguments, and how it maps a network firm id to an SN ad
 * platform and an ad type index to an SN ad type. They also cover the splash placement fallback
 * and when the risk check is passed on to the game.
 */
package cn.pelnolia.hxqw;

import static cn.pelnolia.hxqw.StartTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sntech.event.SNEvent.AdPlatform;
import com.sntech.event.SNEvent.AdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class WuTongSDKTest {

    /**
     * getWtSDK can return null, which MainActivity checks for; StartTest shows that it is set for
     * the shipped channel.
     */
    private final WuTongSDK wt = AFApplication.getInstance().getWtSDK();

    @Test
    public void callsReachSN() {
        wt.setUserId("u1");
        wt.onWithdraw("u1", 0.3f, "o9");
        // The null view is passed on to SNCC.showAd, and firm id 15 with type 1 gives CSJ and
        // REWARD_VIDEO.
        wt.showAd(null, 15, "c1", 1);
        // Firm id 8 with type 5 gives KUAISHOU and BANNER.
        wt.clickAd(8, "c1", 5);
        assertTrue(logged("SNADS", "setUserId u1"));
        // The float 0.3f prints as 0.3, and the withdrawal channel is always WECHAT.
        assertTrue(logged("SNCC", "onWithdraw u1 0.3 WECHAT o9"));
        assertTrue(logged("SNCC", "showAd CSJ c1 REWARD_VIDEO SHOW"));
        assertTrue(logged("SNCC", "clickAd KUAISHOU c1 BANNER CLICK"));
    }

    @Test
    public void platformAndTypeRules() {
        assertEquals(AdPlatform.KUAISHOU, wt.getAdPlatform(8));
        assertEquals(AdPlatform.CSJ, wt.getAdPlatform(15));
        assertEquals(AdPlatform.YLH, wt.getAdPlatform(28));
        assertEquals(AdPlatform.SIGMOB, wt.getAdPlatform(29));
        assertEquals(AdPlatform.BQT, wt.getAdPlatform(0));
        // Indexes 0 to 5 follow the enum order, and index 6 maps back to SPLASH.
        AdType[] types = {AdType.SPLASH, AdType.REWARD_VIDEO, AdType.FULL_SCREEN_VIDEO,
                AdType.INTERSTITIAL, AdType.NATIVE, AdType.BANNER, AdType.SPLASH};
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], wt.getAdType(i));
        }
    }

    @Test
    public void placementIdWithAndWithoutDefault() {
        assertEquals("", wt.getSplashId(1, ""));
        assertEquals("d1", wt.getSplashId(1, "d1"));
    }

    @Test
    public void onlyARiskDeviceIsReportedToTheGame() {
        // isRiskUser reports through MainActivity's static nativeAndroid, which this launch sets.
        Robolectric.buildActivity(MainActivity.class).setup();
        wt.isRiskUser();
        assertFalse(logged("EgretNativeAndroid", "callExternalInterface simulator 20"));
        // The SNADS stub counts a fingerprint that starts with "generic" as risky, so only after
        // this change does the game receive "simulator 20".
        ShadowBuild.setFingerprint("generic/sdk_phone/generic:15");
        wt.isRiskUser();
        assertTrue(logged("EgretNativeAndroid", "callExternalInterface simulator 20"));
    }
}
