package rennovel.com.sesli_salata_tarifleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Checks that Splash, after its wait, starts MainActivity, and that pausing Splash finishes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void handsOverToMainActivityAndFinishesWhenPaused() throws Exception {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        // Sleeps in real time, then idles the main looper so the delayed start has run before the
        // recorded intent is read.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());

        controller.pause();
        assertTrue(controller.get().isFinishing());
    }
}
