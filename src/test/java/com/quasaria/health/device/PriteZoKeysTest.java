/*
 * Checks that keys pressed on the bound simulated watch act on the phone. A find-phone press must
 * start the Vibrator, and each media press must produce two dispatched media key events; that is
 * why the counts go 2 then 4 and why the second key is read at index 2. The volume key must raise
 * the music stream by exactly one step. Pauses of over a second separate the presses.
 */
package com.quasaria.health.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;
import android.view.KeyEvent;

import androidx.test.core.app.ApplicationProvider;

import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch;
import com.quasaria.health.login.Backend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioManager;

/** The bound PriteZo watch's keys act on the phone: find phone rings it, the music keys play, skip and turn it up. */
@RunWith(RobolectricTestRunner.class)
public class PriteZoKeysTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void findPhoneAndMusicKeys() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SimulatedWatch sim = Watch.priteZo(context, "13800000093");
        Thread.sleep(1100); // the driver drops a key that follows another within a second

        // After the press the test waits for the vibrator to run.
        sim.press(2, 0x3C);
        assertTrue(Backend.await(() -> shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating()));

        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        ShadowAudioManager shadow = shadowOf(audio);
        // The music volume is read before any key, so the louder press can be measured against it.
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Each later press is spaced the same way, for the reason given at the first sleep.
        Thread.sleep(1100);
        sim.press(7, 3, (byte) 0); // play/pause
        // One press yields two events, so this count reaches 2 and the next reaches 4.
        assertTrue(Backend.await(() -> shadow.getDispatchedMediaKeyEvents().size() == 2));
        Thread.sleep(1100);
        sim.press(7, 3, (byte) 3); // next
        assertTrue(Backend.await(() -> shadow.getDispatchedMediaKeyEvents().size() == 4));
        Thread.sleep(1100);
        sim.press(7, 3, (byte) 5); // louder
        assertTrue(Backend.await(() -> audio.getStreamVolume(AudioManager.STREAM_MUSIC) > volume));
        // The rise must be exactly one step, not just any increase.
        assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, shadow.getDispatchedMediaKeyEvents().get(0).getKeyCode());
        // Index 2 is the first event of the second press.
        assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT, shadow.getDispatchedMediaKeyEvents().get(2).getKeyCode());
    }
}
