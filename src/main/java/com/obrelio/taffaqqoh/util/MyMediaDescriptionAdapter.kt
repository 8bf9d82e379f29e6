/*
 * Answers the notification manager with the title and subTitle fixed at construction, whatever
 * item the player holds, and supplies no large icon. A new adapter is needed to show a different
 * chapter.
 */
package com.obrelio.taffaqqoh.util

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager

/**
 * Gives the player notification the chapter title and the session line; tapping the notification
 * opens the app.
 */
class MyMediaDescriptionAdapter(
    private val context: Context,
    private val title: String,
    private val subTitle: String
) : PlayerNotificationManager.MediaDescriptionAdapter {

    override fun getCurrentContentTitle(player: Player): CharSequence = title

    override fun getCurrentContentText(player: Player): CharSequence = subTitle

    override fun createCurrentContentIntent(player: Player): PendingIntent? =
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            // FLAG_IMMUTABLE stops receivers from changing the intent. If the package has no
            // launch intent, the let yields null and the notification gets no tap action.
            PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE)
        }

    override fun getCurrentLargeIcon(
        player: Player,
        callback: PlayerNotificationManager.BitmapCallback
    ): Bitmap? = null
}
