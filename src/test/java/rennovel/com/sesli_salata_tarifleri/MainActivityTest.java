package rennovel.com.sesli_salata_tarifleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the recipe list screen and shares helpers with the other tests. startMain builds
 * MainActivity and registers the click sound, tap clicks a row and returns the started intent, and
 * recipes rebuilds the expected data from enginev1. The tests cover row content, case-insensitive
 * name search and what a tapped row sends to Hamur. They also cover switching between the
 * favorites list and the main list, and the exit dialog on back.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds a fresh list on each call, so the append-only enginev1.setup never duplicates
     * entries.
     */
    static List<Yiyecek> recipes() {
        List<Yiyecek> recipes = new ArrayList<>();
        enginev1.setup(recipes);
        return recipes;
    }

    /** Taps a row and returns the intent it starts. */
    static Intent tap(MainActivity main, int position) {
        // Passes no row view, with the position doubling as the id. The position counts rows of
        // the list as currently filtered.
        list(main).performItemClick(null, position, position);
        // Reading the next started activity consumes it, so each tap's intent is read only once.
        // The result is null if the tap started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Starts the list and does the host's part of a row tap: the click sound's media info. */
    static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Registers the click sound's resource URI with a 100 ms duration and no preparation
        // delay. Without media info for that source, the shadow player cannot play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + main.getPackageName() + "/" + R.raw.tiklama), new ShadowMediaPlayer.MediaInfo(100, 0));
        return main;
    }

    static int imageOf(ImageView image) {
        // Returns the resource id the view's drawable was created from, which is how the tests
        // compare images.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /**
     * Each caller reads the list count right after setting the text, with no looper idle in
     * between, so the filtering must take effect at once.
     */
    private static void type(MainActivity main, String text) {
        ((EditText) main.findViewById(R.id.editText2)).setText(text);
    }

    private static ListView list(MainActivity main) {
        return main.findViewById(R.id.list);
    }

    @Test
    public void listsEveryRecipeWithNameAndImage() {
        ListView list = list(startMain());
        List<Yiyecek> recipes = recipes();
        assertEquals(6, recipes.size());
        assertEquals(recipes.size(), list.getCount());
        for (int i = 0; i < recipes.size(); i++) {
            // Inflates each row through the adapter without a recycled view. The price field must
            // stay empty.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(recipes.get(i).getYemekAdi(),
                    ((TextView) row.findViewById(R.id.textViewYemekAdi)).getText().toString());
            assertEquals("", ((TextView) row.findViewById(R.id.textViewFiyat)).getText().toString());
            assertEquals(recipes.get(i).getYemekResim(), imageOf(row.findViewById(R.id.imageYemek)));
        }
    }

    @Test
    public void searchKeepsMatchingNamesInAnyCase() {
        MainActivity main = startMain();
        // Upper-case input still matches the four names containing "Salat" (Çoban, Gavurdağı,
        // Patates, Mevsim), while Kısır and Piyaz drop out.
        type(main, "SALAT");
        assertEquals(4, list(main).getCount());
        for (int i = 0; i < 4; i++) {
            assertTrue(((Yiyecek) list(main).getItemAtPosition(i)).getYemekAdi().contains("Salat"));
        }
        type(main, "pizza");
        assertEquals(0, list(main).getCount());
        // Clearing the search brings back all six rows.
        type(main, "");
        assertEquals(6, list(main).getCount());
    }

    @Test
    public void tappingAFilteredRowOpensThatRecipe() {
        MainActivity main = startMain();
        Yiyecek piyaz = recipes().get(5);
        // "piy" leaves only Piyaz, so filtered row 0 is original position 5, number 6.
        type(main, "piy");
        Intent intent = tap(main, 0);

        assertEquals("Piyaz", ShadowToast.getTextOfLatestToast());
        // Speech of the name is checked only after the test fires init with SUCCESS.
        shadowOf(main.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Piyaz", shadowOf(main.textToSpeech).getLastSpokenText());
        assertEquals(Hamur.class.getName(), intent.getComponent().getClassName());
        assertEquals("Piyaz", intent.getStringExtra("Ad"));
        assertEquals(piyaz.getMalzeme(), intent.getStringExtra("Malzeme"));
        assertEquals(piyaz.getYapilis(), intent.getStringExtra("Yapilis"));
        assertEquals("6", intent.getStringExtra("Resim"));
        // After the tap the search box is empty and all six rows are back.
        assertEquals("", ((EditText) main.findViewById(R.id.editText2)).getText().toString());
        assertEquals(6, list(main).getCount());
    }

    @Test
    public void starListShowsSavedRecipesAndMenuBringsAllBack() {
        MainActivity main = startMain();
        // Row 2 is Patates Salatası, number 3. Starring it in Hamur makes it the only favorite.
        Hamur hamur = Robolectric.buildActivity(Hamur.class, tap(main, 2)).setup().get();
        hamur.findViewById(R.id.star).performClick();

        main.findViewById(R.id.star_list_btn).performClick();
        assertEquals("Favori Listesi", ShadowToast.getTextOfLatestToast());
        ListView list = list(main);
        assertEquals(1, list.getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Patates Salatası", ((TextView) row.findViewById(R.id.textViewYemekAdi)).getText().toString());
        // In the favorites list the row shows favori_cover instead of the recipe's own image, yet
        // a tap still sends the original number "3".
        assertEquals(R.drawable.favori_cover, imageOf(row.findViewById(R.id.imageYemek)));
        assertEquals("3", tap(main, 0).getStringExtra("Resim"));
        // Search in favorites mode filters only the favorites, so "kısır" finds nothing and
        // clearing it restores the one row.
        type(main, "kısır");
        assertEquals(0, list(main).getCount());
        type(main, "");
        assertEquals(1, list(main).getCount());

        // The menu button switches back to the full list of six.
        main.findViewById(R.id.menu_list_btn).performClick();
        assertEquals("Ana Liste", ShadowToast.getTextOfLatestToast());
        assertEquals(6, list(main).getCount());
    }

    @Test
    public void backAsksBeforeClosing() {
        MainActivity main = startMain();
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Uygulamayı kapatmak mı istiyorsunuz ?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the dialog's queued click handling before isFinishing is read. No keeps the
        // activity open, while Yes finishes it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }
}
