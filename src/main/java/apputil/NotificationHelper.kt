/*
 * Creates Notification.Builder instances that work across API levels. On Android O and above, it
 * first registers a notification channel through the NotificationManager and binds the builder to
 * that channel id. Older versions get a plain builder, and the channel arguments go unused.
 */
package apputil

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import codec.CipherFacade

object NotificationHelper {

    @JvmStatic
    @SuppressLint("InlinedApi")
    @JvmOverloads
    fun createChannelBuilder(
        context: Context,
        channelId: String,
        channelName: String,
        importance: Int = NotificationManager.IMPORTANCE_DEFAULT
    ): Notification.Builder {
        // Channels exist only from API 26, so below that the channel id has no effect.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel2(context, channelId, channelName, importance)
            Notification.Builder(context, channelId)
        } else {
            Notification.Builder(context)
        }
    }

    @JvmStatic
    @TargetApi(Build.VERSION_CODES.O)
    fun createNotificationChannel2(
        context: Context,
        channelId: String,
        channelName: String,
        importance: Int
    ) {
        // For an existing channel id, the system keeps the importance the channel already has.
        val channel = NotificationChannel(channelId, channelName, importance)
        (context.getSystemService(CipherFacade.combine(byteArrayOf(), byteArrayOf())) as NotificationManager).createNotificationChannel(channel)
    }
}
