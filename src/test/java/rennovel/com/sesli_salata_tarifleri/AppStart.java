/*
 * Runs a cold start under Robolectric with native graphics. It builds Splash, waits, drains the
 * main looper, and then builds MainActivity from whatever intent Splash started. It then prints
 * each listed recipe name and renders the window's decor view into a bitmap written as a PNG.
 * Nothing is asserted, so the output is for inspection only.
 */
package rennovel.com.sesli_salata_tarifleri;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as its launcher would: Splash, then the screen it hands over to. Prints the
 * recipe names shown and saves that screen as target/app-start.png. Run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Sleeps in real time before running queued main-looper work, so the delayed hand-over
        // Splash schedules is due by the time the next started activity is read. If nothing was
        // started, next is null.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = main.findViewById(R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println(((Yiyecek) list.getItemAtPosition(i)).getYemekAdi());
        }
        View screen = main.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so the decor view must already have been
        // laid out by setup.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist or the stream fails to open. Try-with-resources
        // closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
