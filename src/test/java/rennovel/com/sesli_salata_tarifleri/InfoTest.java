package rennovel.com.sesli_salata_tarifleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Checks the Info screen's buttons against a shadow activity that records started intents. The
 * heart first goes to the store's market URI, then to the web store page once market links cannot
 * resolve. The play button opens MainActivity, and pausing finishes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoTest {

    @Test
    public void heartOpensStoreOrWebPageAndPlayOpensList() {
        ActivityController<Info> controller = Robolectric.buildActivity(Info.class).setup();
        Info info = controller.get();
        ShadowActivity shadow = shadowOf(info);
        String store = "details?id=" + info.getPackageName();

        info.findViewById(R.id.kalp).performClick();
        assertEquals("market://" + store, shadow.getNextStartedActivity().getDataString());

        // With activity checking on, startActivity throws when no activity resolves the intent.
        // The market URI has no such activity, so the second heart click must take the web path.
        shadowOf(info.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/" + store));
        // A made-up browser registered for exactly the web intent lets that start succeed and be
        // recorded.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "tarayici";
        browser.activityInfo.name = "tarayici.Tarayici";
        shadowOf(info.getPackageManager()).addResolveInfoForIntent(web, browser);
        info.findViewById(R.id.kalp).performClick();
        assertEquals(web.getData(), shadow.getNextStartedActivity().getData());

        info.findViewById(R.id.play).performClick();
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        controller.pause();
        assertTrue(info.isFinishing());
    }
}
