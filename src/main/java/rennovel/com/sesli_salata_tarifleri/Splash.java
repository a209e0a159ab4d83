package rennovel.com.sesli_salata_tarifleri;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Splash  extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        // Show the splash for a while on a new Thread, then open the main screen unless the splash
        // was left (and so finished) in the meantime
        Thread splashThread = new Thread(){

            @Override
            public void run(){

                try {
                    sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }finally{
                    Intent mainIntent = new Intent(Splash.this,MainActivity.class);
                    if (!Splash.this.isFinishing()) {
                        Splash.this.startActivity(mainIntent);
                    }
                }
            }
        };
        splashThread.start();
    }
    /**
     * Finishing on pause removes the splash from the back stack, so Back from the main screen does
     * not return here.
     */
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }

}
