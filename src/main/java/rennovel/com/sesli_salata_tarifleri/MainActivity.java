/*
 * Main screen: a searchable recipe list that can switch between the built-in set and the favorites
 * saved by Hamur. It creates the shared favorites table and fills the list through enginev1.setup.
 * It keeps yiyecekBilgileri as the list its current adapter both shows and filters, so a tapped
 * position always indexes the visible row. Tapping a row plays a click sound, speaks the name in
 * Turkish and opens Hamur with the recipe's fields as extras. Pressing back asks for confirmation
 * before closing.
 */
package rennovel.com.sesli_salata_tarifleri;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainActivity extends AppCompatActivity  {
    private ListView yemekListem;
    /**
     * Always the same list object the current adapter shows. Each list switch replaces the list
     * and the adapter together.
     */
    private List<Yiyecek> yiyecekBilgileri;
    String yemekAdi;
    TextToSpeech textToSpeech;
    ImageButton star_list_btn, menu_list_btn;
    SQLiteDatabase mydatabes;
    CustomListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        try {
            // Hamur opens the same database name, so both screens share the yemekler table.
            mydatabes = openOrCreateDatabase("Hamur", MODE_PRIVATE, null);
            // The UNIQUE columns make a second insert of the same recipe in Hamur fail, and Hamur
            // treats that failure as removing the favorite. The column order (id, resim, name,
            // malzemeler, yapilis) is what the favorites cursor reads by position.
            mydatabes.execSQL("CREATE TABLE IF NOT EXISTS yemekler " +
                    "(id INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 1, " +
                    "resim INTEGER " +
                    ", name TEXT UNIQUE" +
                    ", malzemeler TEXT UNIQUE" +
                    " ,  yapilis TEXT UNIQUE" +
                    " )");
        } catch (Exception e) {

        }

        star_list_btn = findViewById(R.id.star_list_btn);
        menu_list_btn = findViewById(R.id.menu_list_btn);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("971F4B612AFC49BB52C91BE2B857A053")
                .build();
        mAdView.loadAd(adRequest);

        yemekListem = findViewById(R.id.list);
        yiyecekBilgileri = new ArrayList<>();
        enginev1.setup(yiyecekBilgileri);
        // The adapter copies the list's contents now as its filter source, so the list must be
        // filled before the adapter is built.
        adapter = new CustomListAdapter(this,R.layout.custom_list_item,yiyecekBilgileri);
        yemekListem.setAdapter(adapter);
        final EditText editsearch = findViewById(R.id.editText2);

        star_list_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
      Toast.makeText(MainActivity.this, "Favori Listesi", Toast.LENGTH_SHORT).show();
                List<Yiyecek> KaydedilenFavoriListesi = new ArrayList<Yiyecek>();

              // Reads every saved row. With an empty table the cursor is already past the last
              // row, which gives an empty list.
              Cursor c=  mydatabes.rawQuery("SELECT * FROM yemekler", null);
                    c.moveToFirst();
                try {
                    while ( !c.isAfterLast() ) {
                        // Column 1 is "resim"; it is parsed back to int and carried as resimNo, which
                        // the item click reads as "Resim".
                        int resim = Integer.parseInt(c.getString(1));
                        String name = c.getString(2);
                        String malzemeler = c.getString(3);
                        String yapilis =c.getString(4);
                        System.out.println("Gelen Favori Yemek Adı "+name);
                        System.out.println("Gelen Favori Malzeme Adı "+malzemeler);
                        System.out.println("Gelen Favori Yapılış Adı "+yapilis);
                        // All favorites use one cover drawable as their row image.
                        KaydedilenFavoriListesi.add(
                                new Yiyecek(name,R.drawable.favori_cover, resim,malzemeler,yapilis));
                        c.moveToNext();
                    }
                    // The field and the adapter are swapped together so item clicks and search
                    // both work on the favorites list.
                    yiyecekBilgileri = KaydedilenFavoriListesi;
                    adapter = new CustomListAdapter(MainActivity.this,R.layout.custom_list_item,yiyecekBilgileri);
                    yemekListem.setAdapter(adapter);
                }catch(Exception e){
                    e.printStackTrace();
                }finally{
                    c.close();
                }
            }
        });

        menu_list_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MainActivity.this, "Ana Liste", Toast.LENGTH_SHORT).show();
                // A fresh list is rebuilt through enginev1.setup, so any filter on the previous
                // list is dropped.
                yiyecekBilgileri = new ArrayList<>();
                enginev1.setup(yiyecekBilgileri);
                adapter = new CustomListAdapter(MainActivity.this,R.layout.custom_list_item,yiyecekBilgileri);
                yemekListem.setAdapter(adapter);
            }
        });


        yemekListem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PlaySound.play(MainActivity.this, R.raw.tiklama);
                Toast.makeText(MainActivity.this, yiyecekBilgileri.get(position).getYemekAdi(), Toast.LENGTH_SHORT).show();

                /*--- Create TexttoSpeach ----*/

                yemekAdi = yiyecekBilgileri.get(position).getYemekAdi();
                // Only one engine is kept at a time: the previous one is shut down before a new
                // one is made.
                if (textToSpeech != null) {
                    textToSpeech.shutdown();
                }
                textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        if (status != TextToSpeech.ERROR) {
                            Locale locale = new Locale("tr", "TR");
                            textToSpeech.setLanguage(locale);
                            textToSpeech.speak(yemekAdi, TextToSpeech.QUEUE_ADD, null);


                        }
                    }


                });


                    Intent intent = new Intent(MainActivity.this, Hamur.class);
                    intent.putExtra("Malzeme", yiyecekBilgileri.get(position).getMalzeme());
                    intent.putExtra("Yapilis", yiyecekBilgileri.get(position).getYapilis());
                    // The item's resimNo is passed as the "Resim" string that Hamur uses as the
                    // favorites key and the drawable name suffix.
                    intent.putExtra("Resim", "" + yiyecekBilgileri.get(position).getResimNo());
                    intent.putExtra("Ad", yiyecekBilgileri.get(position).getYemekAdi());
                    startActivity(intent);
                    // Clearing the search box fires afterTextChanged with empty text, which
                    // restores the full list.
                    editsearch.setText("");

                }




        });

        editsearch.addTextChangedListener(new TextWatcher() {


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refilters from the adapter's stored copy, not from the previous
                // filtered result.
                String text = editsearch.getText().toString().toLowerCase(Locale.getDefault());
                adapter.filter(text);
            }
        });

    }

    // ---- exit Android App //

    @Override
    public void onBackPressed() {
        // Back only shows this dialog. The activity finishes only when "Evet" is chosen, and
        // "Hayır" just dismisses the dialog.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Uygulama Kapatılıyor")
                .setMessage("Uygulamayı kapatmak mı istiyorsunuz ?")
                .setPositiveButton("Evet", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }

                })
                .setNegativeButton("Hayır", null)
                .show();



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        // Stays null if opening the database threw inside the try block in onCreate.
        if (mydatabes != null) {
            mydatabes.close();
        }
    }



}
