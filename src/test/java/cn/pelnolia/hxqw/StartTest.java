/*
 * A Robolectric test checks that one MainActivity launch brings up the SDKs and the game screen.
 * It also holds the logged helper that the other tests use to find a stub's log line. Values are
 * read back from the stubs' static fields and logs: the channel, the SN and TopOn app ids, the
 * Umeng key, the AppsFlyer start that fails without a dev key, and the phone state permission that
 * WuTongSDK asks for.
 */
package cn.pelnolia.hxqw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.ViewGroup;

import com.anythink.core.api.ATSDK;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static boolean logged(String tag, String msg) {
        // Matches the whole message exactly, not a substring, among the lines logged under that
        // tag.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
    }

    @Test
    public void startsTheSdksThenTheGameScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AFApplication app = AFApplication.getInstance();

        assertEquals("wtdfwtf1", app.getChannelID());
        assertNotNull(app.getWtSDK());
        assertTrue(logged("SNADS", "initSDK userId = ; appId = YOUR_SN_APP_ID"));
        assertTrue(logged("LOG_TAG", "error getting conversion data: dev key is empty"));
        assertEquals("wtdfwtf1", ATSDK.channel);
        assertEquals("YOUR_TOPON_APP_ID", ATSDK.appId);

        assertSame(activity, MainActivity.getInstance());
        assertNotNull(MainActivity.nativeAndroid);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The Egret root layout is the content view's first child because onCreate passes it to
        // setContentView.
        assertSame(MainActivity.nativeAndroid.getRootFrameLayout(), content.getChildAt(0));
        assertEquals("YOUR_WT_UM_APP_KEY", UMConfigure.sAppkey);
        assertEquals("wtdfwtf1", UMConfigure.sChannel);
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}
