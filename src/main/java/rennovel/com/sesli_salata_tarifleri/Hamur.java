/*
 * Shows one recipe passed in through the intent extras "Ad", "Malzeme", "Yapilis" and "Resim",
 * reads it aloud with Turkish text-to-speech, and toggles it in the favorites table. The
 * ingredient and step strings arrive with "#" between lines and are split into lines before they
 * are shown and spoken. The "Resim" string has two jobs: it is the key for favorites lookups and
 * deletes, and it is the suffix of the drawable name shown as the recipe image. The database and
 * the speech engine are held for the activity's life and released in onDestroy.
 */
package rennovel.com.sesli_salata_tarifleri;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

public class Hamur extends AppCompatActivity {
    TextToSpeech textToSpeech;
    ImageView resim;
    TextView txtMalzeme , txtYapilis;
    String yapilis,ad, malzemeler;

    ImageButton play_btn, stop_btn, favori_btn;
    Bundle extras;
    SQLiteDatabase mydatabes;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.corbam);

        // ------ Open the favorites database //

        mydatabes= openOrCreateDatabase("Hamur", MODE_PRIVATE, null);


        play_btn = findViewById(R.id.play_btn);
        stop_btn = findViewById(R.id.stop_btn);
        favori_btn = findViewById(R.id.star);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("971F4B612AFC49BB52C91BE2B857A053")
                .build();
        mAdView.loadAd(adRequest);


        AdView mAdView2 = findViewById(R.id.adView2);
        AdRequest adRequest2= new AdRequest.Builder()
                .addTestDevice("971F4B612AFC49BB52C91BE2B857A053")
                .build();

        mAdView2.loadAd(adRequest2);

        txtMalzeme = findViewById(R.id.txtMalzeme);
        txtYapilis = findViewById(R.id.txtYapilis);
        resim = findViewById(R.id.imageView);
        // Every extra below is read without a null check, so the launching intent must supply all
        // four keys.
        extras = getIntent().getExtras();

        String tempmalzeme = extras.getString("Malzeme");
        // For example, "2 domates#1 soğan" becomes two lines. The split text is also kept for
        // speech.
        String malzemedizelist = tempmalzeme.replace("#", "\n");
        // The ingredient panel shows the recipe name as its first line.
        String ekle = extras.getString("Ad") + "\n" + malzemedizelist ;
        txtMalzeme.setText(ekle);
        ad =extras.getString("Ad") ;
        this. malzemeler = malzemedizelist;

        String tempyapilis = extras.getString("Yapilis");
        String yapsilislist = tempyapilis.replace("#", "\n");
        txtYapilis.setText(yapsilislist);
        this. yapilis = yapsilislist;

        // ----- Favori DataBese//

        String[] columns = new String[]{"name"};
        // The star starts lit when any favorite row has this recipe's "Resim" value.
        Cursor cursor = mydatabes.query("yemekler", columns, "resim=?", new String[]{extras.getString("Resim")}, null, null, null);
        // A count above zero lights the star. Otherwise the button keeps the image from the
        // layout.
        int count = cursor.getCount();
        cursor.close();
        if (count > 0) {
            favori_btn.setImageResource(android.R.drawable.star_big_on);
        }

        favori_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A failing insert (already saved) toggles the recipe off the favorites
                try {
                    // The insert fails when a row with the same name, ingredients or steps already
                    // exists, because the table created in MainActivity marks those columns
                    // UNIQUE. The raw "#"-separated texts are stored, not the split ones.
                    mydatabes.execSQL("INSERT INTO yemekler  (resim,name,malzemeler,yapilis) VALUES (?,?,?,?)",
                            new Object[]{extras.getString("Resim"), ad, extras.getString("Malzeme"), extras.getString("Yapilis")});

                    Toast.makeText(getApplicationContext(), "Favori Listesine Eklendi", Toast.LENGTH_SHORT).show();
                    favori_btn.setImageResource(android.R.drawable.star_big_on);

                } catch (Exception e) {

                    // Removes every favorite row with this "Resim" value.
                    mydatabes.execSQL("DELETE FROM  yemekler WHERE resim = ? ", new Object[]{extras.getString("Resim")});
                    Toast.makeText(getApplicationContext(), "Favori Listesinden Çıkartıldı", Toast.LENGTH_SHORT).show();
                    favori_btn.setImageResource(android.R.drawable.star_big_off);
                }

            }
        });



        play_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous engine is shut down and a new one made on each press; it speaks only
                // after init succeeds, the three texts queued in order: name, ingredients, steps.
                if (textToSpeech != null) {
                    textToSpeech.shutdown();
                }
                textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        if (status != TextToSpeech.ERROR){
                            Locale locale = new Locale("tr", "TR");
                            textToSpeech.setLanguage(locale);
                            // QUEUE_ADD keeps the three utterances in order instead of letting
                            // each one replace the previous one.
                            textToSpeech.speak(ad,TextToSpeech.QUEUE_ADD,null);
                            textToSpeech.speak(malzemeler,TextToSpeech.QUEUE_ADD,null);
                            textToSpeech.speak(yapilis,TextToSpeech.QUEUE_ADD,null);
                        }
                    }
                });
            }
        });

        stop_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textToSpeech != null) {
                    // QUEUE_FLUSH drops whatever is still queued, so the recipe reading stops and
                    // only this notice is spoken.
                    textToSpeech.speak("Sesli Okuma Durduruldu",TextToSpeech.QUEUE_FLUSH,null);
                }
            }
        });

        // ------ clean memory cache //
        String resimname =extras.getString("Resim");

        // For example, a "Resim" of "12" looks up a drawable named "resim12". getIdentifier
        // returns 0 when no such drawable exists.
        int imgPath =getResources().getIdentifier("resim"+resimname, "drawable", getApplicationContext().getPackageName());
        // The image goes in as the background, and the foreground drawable is cleared right after.
        resim.setBackgroundResource(imgPath);
        resim.requestLayout();
        resim.setImageDrawable(null);
        resim.getResources().flushLayoutCache();
        resim.destroyDrawingCache();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        // The database stays open for the whole activity because the star listener uses it.
        mydatabes.close();
    }
}
