/*
 * Holds one MediaPlayer per process behind a singleton. play() creates it lazily and reuses it,
 * stop() puts it back to idle for reuse, and release() frees it so the next play() builds a new
 * one.
 */
package tai.dan.dammu.util;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

import tai.dan.dammu.activity.LoopOnPreparedListener;

/**
 * The one player of the barrage's background audio.
 */
public final class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private MediaPlayer player;

    private AudioPlayer() {
    }

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    /**
     * Plays the file on a loop, in place of whatever played before.
     */
    public void play(String path) {
        if (player == null) {
            player = new MediaPlayer();
            player.setOnPreparedListener(LoopOnPreparedListener.INSTANCE);
        }
        // reset() brings the player to idle, the state setDataSource() requires, whether it was
        // playing or new.
        player.reset();
        try {
            player.setDataSource(path);
            // Preparation completes later; the prepared listener set at creation takes over from
            // there.
            player.prepareAsync();
        } catch (IOException e) {
            Log.w("AudioPlayer", path, e);
        }
    }

    public void stop() {
        if (player != null) {
            player.reset();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
