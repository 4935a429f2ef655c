/*
 * Prepared callback that switches the player to looping, then starts playback once preparation
 * finishes.
 */
package tai.dan.dammu.activity

import android.media.MediaPlayer

internal object LoopOnPreparedListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.isLooping = true
        mp.start()
    }
}
