/*
 * Robolectric tests of the AFApplication singleton that check how sendEvent turns a string array
 * into an AppsFlyer event and what the native bridge returns. They also check what the asset and
 * channel queries give for the shipped assets.
 */
package cn.pelnolia.hxqw;

import static cn.pelnolia.hxqw.StartTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class AFApplicationTest {

    private static final String SERVER_LIST = "game/resource/globleconfig/serverList.json";
    private final AFApplication app = AFApplication.getInstance();

    @Test
    public void sendEventDropsAnOddTrailingKey() {
        // The first element is the event name and the rest pair up as key and value, so the
        // trailing "b" has no value and is left out of the map.
        app.sendEvent(new String[]{"lv", "a", "1", "b"});
        app.sendEvent(new String[]{"start"});
        assertTrue(logged("AppsFlyerLib", "trackEvent lv {a=1}"));
        assertTrue(logged("AppsFlyerLib", "trackEvent start {}"));
        // An empty array fails when the event name is read, so callers must pass at least one
        // element.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> app.sendEvent(new String[0]));
    }

    @Test
    public void adStringComesFromTheNativeLibrary() {
        assertEquals("YOUR_AD_STRING", app.getAdString());
    }

    @Test
    public void configQueriesReadTheShippedAsset() throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("src/main/assets", SERVER_LIST)), StandardCharsets.UTF_8);
        // The expected text is the asset with its newlines removed, because getFromAssets returns
        // the file's lines with no separator; a missing asset gives an empty string.
        assertEquals(json.replace("\n", ""), app.getFromAssets(SERVER_LIST));
        assertEquals("", app.getFromAssets("missing.json"));
        assertFalse(app.isCJPack());
        assertFalse(app.isKsUp());
        assertEquals("wtdfwtf1", app.getChannelID());
    }
}
