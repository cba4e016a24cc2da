/*
 * Plays raw audio resources through MediaPlayer, either by creating a player that the caller later
 * starts with play, or by building one that starts itself once asynchronous preparation completes.
 * Any failure during creation is printed and turned into a null return instead of an exception.
 */
package Llil

import android.content.Context
import android.media.MediaPlayer

object SoundPlayer {

    fun play(player: MediaPlayer) {
        player.start()
    }

    /**
     * Returns null when create throws, and otherwise passes create's result through unchanged.
     */
    fun createPlayer(context: Context, resId: Int): MediaPlayer? {
        var player: MediaPlayer? = null
        try {
            player = MediaPlayer.create(context, resId)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return player
    }

    /**
     * 异步播放音频
     */
    fun playAsync(context: Context, resId: Int): MediaPlayer? {
        var player: MediaPlayer? = null
        try {
            // create() hands back a prepared player, which prepareAsync refuses: the player is built unprepared
            player = MediaPlayer()
            context.resources.openRawResourceFd(resId).use { player.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
            player.setOnPreparedListener { mediaPlayer -> startOnPrepared(mediaPlayer) }
            player.prepareAsync()
        } catch (t: Throwable) {
            t.printStackTrace()
            // Drops the half-built player so that callers get null for any failure during setup.
            player = null
        }
        return player
    }

    fun startOnPrepared(player: MediaPlayer) {
        player.start()
    }
}
