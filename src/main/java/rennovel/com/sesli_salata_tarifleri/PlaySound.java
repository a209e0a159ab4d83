/*
 * Plays short raw sounds. Each MediaPlayer is held in a static set until it finishes, which keeps
 * it referenced while it plays. On completion the player is removed from the set and released, and
 * stop halts and releases every player still in the set.
 */
package rennovel.com.sesli_salata_tarifleri;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.HashSet;

final class PlaySound {
    private static HashSet<MediaPlayer> mpSet = new HashSet<>();

    /**
     * A new player is made per call, so taps in quick succession play at the same time.
     */
    static void play(Context context, int soundID) {
        MediaPlayer mp = MediaPlayer.create(context, soundID);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mpSet.remove(mp);
                mp.stop();
                mp.release();
            }
        });
        mpSet.add(mp);
        mp.start();
    }

    static void stop() {
        for (MediaPlayer mp: mpSet) {
            if (mp != null) {
                mp.stop();
                mp.release();
            }
        }
        mpSet.clear();
    }
}
