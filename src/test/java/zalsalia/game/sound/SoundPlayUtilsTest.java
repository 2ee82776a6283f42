/*
 * Tests SoundPlayUtils through its static mSoundPlayer: a mock pool checks the arguments of play,
 * stop and pause, and one test uses a real pool so Robolectric records the resource each id plays.
 */
package zalsalia.game.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;
import zalsalia.game.R;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayUtilsTest {
    private final SoundPool pool = mock(SoundPool.class);

    @Before
    public void usePool() {
        // The pool field is static and shared between tests, so each test starts by putting the
        // mock back.
        SoundPlayUtils.mSoundPlayer = pool;
    }

    @Test
    public void initLoadsInOrderAgainOnEachCall() {
        Context context = RuntimeEnvironment.getApplication();
        // A real pool lets the shadow record playbacks by resource, which the mock cannot do.
        SoundPlayUtils.mSoundPlayer = new SoundPool(1, AudioManager.STREAM_MUSIC, 5);
        assertSame(SoundPlayUtils.init(context), SoundPlayUtils.init(context));
        for (int id : new int[] {1, 20, 32, 33}) SoundPlayUtils.play(id);
        ShadowSoundPool shadow = shadowOf(SoundPlayUtils.mSoundPlayer);
        // Ids 1 and 33 are expected to share asywalul_q4, so the second init must load the same
        // list again.
        assertEquals(List.of(1, 33), soundIds(shadow, R.raw.asywalul_q4));
        assertEquals(List.of(20), soundIds(shadow, R.raw.asywalul_hitam1));
        assertEquals(List.of(32), soundIds(shadow, R.raw.asywalul_hitam13));
    }

    private static List<Integer> soundIds(ShadowSoundPool shadow, int res) {
        return shadow.getResourcePlaybacks(res).stream().map(p -> p.soundId).toList();
    }

    @Test
    public void playPlaysOnceAtFullVolumeAndLogsTheId() {
        SoundPlayUtils.play(7);
        // Arguments are sound id, left and right volume 1, priority 0, loop 0 for a single play,
        // and rate 1.
        verify(pool).play(7, 1, 1, 0, 0, 1);
        assertEquals("7", ShadowLog.getLogsForTag("soundIdp").get(0).msg);
    }

    @Test
    public void stopStopsTheStreamThatPlayStarted() {
        // Play is stubbed to return stream 42, so stop must pass on the stream id that play gives
        // for sound 7.
        when(pool.play(7, 1, 1, 0, 0, 1)).thenReturn(42);
        SoundPlayUtils.stop(7);
        verify(pool).stop(42);
    }

    @Test
    public void pausePausesTheStreamThatPlayStarted() {
        when(pool.play(7, 1, 1, 0, 0, 1)).thenReturn(42);
        SoundPlayUtils.play(7);
        SoundPlayUtils.pause(7);
        verify(pool).pause(42);
    }
}
