/*
 * Loads a fixed set of raw sound resources into one shared, static SoundPool, then plays, stops or
 * pauses them by sound ID. init must run before play so the sounds are loaded. The IDs that load
 * returns are discarded, so callers must already know which ID each resource has. play records
 * each sound's latest stream ID so that pause can find it.
 */
package zalsalia.game.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;
import android.util.SparseIntArray;

import zalsalia.game.R;

public class SoundPlayUtils {
    /**
     * The instance holds no state of its own; every field the methods use is static.
     */
    public static SoundPlayUtils soundPlayUtils;
    /**
     * The pool allows one stream at a time, so starting a sound takes the place of any sound still
     * playing.
     */
    public static SoundPool mSoundPlayer
            = new SoundPool(1, AudioManager.STREAM_MUSIC, 5);
    /**
     * The context from the latest init call, which the load calls read from.
     */
    static Context mContext;
    // The stream ID that play last started for each sound ID, for pause.
    static SparseIntArray mStreamIds = new SparseIntArray();

    public static SoundPlayUtils init(Context context) {
        // Only the instance creation is guarded; each init call still reloads all 32 resources
        // into the same pool.
        if (soundPlayUtils == null)
            soundPlayUtils = new SoundPlayUtils();


        mContext = context;

        mSoundPlayer.load(mContext,R.raw.asywalul_q4,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_w5,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_e6,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_r7,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_z1,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_x2,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_c3,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_v4,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_b5,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_n6,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_m7,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_d1,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_f2,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_g3,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_h4,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_j5,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_k6,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_l7,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_p1,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_hitam1,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_hitam2,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_hitam3,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_hitam4,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_hitam5,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_hitam6,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_hitam7,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_hitam8,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_hitam9,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_hitam10,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_hitam11,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_hitam12,1);
        mSoundPlayer.load(mContext,R.raw.asywalul_hitam13,1);

        return soundPlayUtils;
    }

    public static void play(int id)
    {
        Log.d("soundIdp", String.valueOf(id));
        // Full volume on both channels, priority 0, no looping, normal rate; the returned stream
        // ID replaces any earlier one for this sound.
        mStreamIds.put(id, mSoundPlayer.play(id, 1, 1, 0, 0, 1));
    }

    // Starts a new stream for the sound and stops that stream right away.
    public static void stop(int id)
    {
        // Because the pool holds one stream, this new stream also ends whatever was playing.
        int streamId = mSoundPlayer.play(id, 1, 1, 0, 0, 1);
        mSoundPlayer.stop(streamId);
    }

    public static void pause(int id)
    {

        // SoundPool.pause takes a stream ID, so pause the one play last started for this sound.
        mSoundPlayer.pause(mStreamIds.get(id));
    }
}
