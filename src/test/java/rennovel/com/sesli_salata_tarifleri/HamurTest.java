package rennovel.com.sesli_salata_tarifleri;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Locale;

/**
 * Exercises the recipe detail screen Hamur as it is reached from the list. Through the field
 * initializers each test gets its own MainActivity, taps row 0 (Çoban Salatası, number 1) to get
 * the intent, and builds Hamur from it. The tests check the shown text, images and ad slots,
 * favorite toggling with its toasts and persisted state, and Turkish text-to-speech reading and
 * stopping.
 */
@RunWith(RobolectricTestRunner.class)
public class HamurTest {

    /**
     * JUnit makes a new instance per test, so each test starts a new MainActivity and rebuilds the
     * expected recipe list.
     */
    private final MainActivity main = MainActivityTest.startMain();
    private final Yiyecek coban = MainActivityTest.recipes().get(0);

    /**
     * Every call taps again and builds a fresh Hamur, so a second call shows any state saved by an
     * earlier one.
     */
    private Hamur open() {
        Intent intent = MainActivityTest.tap(main, 0);
        return Robolectric.buildActivity(Hamur.class, intent).setup().get();
    }

    private static String text(Hamur hamur, int id) {
        return ((TextView) hamur.findViewById(id)).getText().toString();
    }

    @Test
    public void showsRecipeWithLineBreaksImageAndAds() {
        Hamur hamur = open();
        // The ingredients view puts the name alone on its first line, then each '#'-separated
        // ingredient on its own line.
        assertEquals(coban.getYemekAdi() + "\n" + coban.getMalzeme().replace("#", "\n"), text(hamur, R.id.txtMalzeme));
        assertEquals(coban.getYapilis().replace("#", "\n"), text(hamur, R.id.txtYapilis));
        ImageView image = hamur.findViewById(R.id.imageView);
        assertEquals(R.drawable.resim1, shadowOf(image.getBackground()).getCreatedFromResId());
        // Both ad slots must be light grey, the colour AdView.loadAd sets, which shows each slot
        // received a request.
        for (int id : new int[]{R.id.adView, R.id.adView2}) {
            assertEquals(Color.LTGRAY, ((ColorDrawable) hamur.findViewById(id).getBackground()).getColor());
        }
    }

    @Test
    public void starTogglesFavoriteAndSavedRecipeOpensLit() {
        Hamur hamur = open();
        ImageView star = hamur.findViewById(R.id.star);
        star.performClick();
        assertEquals("Favori Listesine Eklendi", ShadowToast.getTextOfLatestToast());
        assertEquals(android.R.drawable.star_big_on, MainActivityTest.imageOf(star));
        star.performClick();
        assertEquals("Favori Listesinden Çıkartıldı", ShadowToast.getTextOfLatestToast());
        assertEquals(android.R.drawable.star_big_off, MainActivityTest.imageOf(star));

        // A third click saves the recipe again. A newly opened Hamur for the same recipe then
        // starts with a lit star, so the favorite outlives the activity.
        star.performClick();
        assertEquals(android.R.drawable.star_big_on, MainActivityTest.imageOf(open().findViewById(R.id.star)));
    }

    @Test
    public void playReadsRecipeInTurkishAndStopFlushes() {
        Hamur hamur = open();
        hamur.findViewById(R.id.play_btn).performClick();
        ShadowTextToSpeech speech = shadowOf(hamur.textToSpeech);
        // The shadow engine does not call the init listener by itself, so the test fires it with
        // SUCCESS. Only after that are the language and the three spoken texts checked.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(new Locale("tr", "TR"), speech.getCurrentLanguage());
        assertEquals(Arrays.asList(coban.getYemekAdi(), coban.getMalzeme().replace("#", "\n"),
                coban.getYapilis().replace("#", "\n")), speech.getSpokenTextList());

        // Stopping speaks a message with QUEUE_FLUSH, which drops anything still queued from the
        // reading.
        hamur.findViewById(R.id.stop_btn).performClick();
        assertEquals("Sesli Okuma Durduruldu", speech.getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_FLUSH, speech.getQueueMode());
    }
}
