package rennovel.com.sesli_salata_tarifleri;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks PlaySound's static bookkeeping. Two plays create two media players, caught by a create
 * listener that collects their shadows, and the second player is started. A single stop call must
 * then leave every collected player released, in the END state.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaySoundTest {

    @Test
    public void stopStopsAndReleasesEverySoundStillPlaying() {
        MainActivity main = MainActivityTest.startMain();
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Registered after startMain, so only the players PlaySound creates here are collected.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        PlaySound.play(main, R.raw.tiklama);
        PlaySound.play(main, R.raw.tiklama);
        assertEquals(2, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());

        PlaySound.stop();
        for (ShadowMediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
    }
}
