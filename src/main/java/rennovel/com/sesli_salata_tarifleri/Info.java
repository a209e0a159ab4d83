/*
 * Info screen with two image buttons. The heart opens this app's store page, first through the
 * market scheme and, if no app handles that, through the Play Store web address. The play button
 * opens MainActivity. The activity finishes itself whenever it is paused, so it does not stay
 * behind after the user leaves it.
 */
package rennovel.com.sesli_salata_tarifleri;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Info  extends Activity{
        ImageView kalp , play;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info);
        kalp = findViewById(R.id.kalp);
        play = findViewById(R.id.play);

        // Memory Cleaner

        kalp.setBackgroundResource(R.drawable.kalp);
        kalp.requestLayout();
        kalp.setImageDrawable(null);
        kalp.getResources().flushLayoutCache();
        kalp.destroyDrawingCache();

        play.setBackgroundResource(R.drawable.play);
        play.requestLayout();
        play.setImageDrawable(null);
        play.getResources().flushLayoutCache();
        play.destroyDrawingCache();

        kalp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // These flags open the store as a separate task and document that is kept out of
                // the history stack.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Info.this, MainActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen for any reason ends it, including opening the store or MainActivity.
        finish();
    }
}
