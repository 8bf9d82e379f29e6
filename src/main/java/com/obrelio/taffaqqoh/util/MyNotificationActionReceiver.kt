/*
 * Builds two extra buttons for the player notification, each a broadcast PendingIntent made by
 * createAction and stored under a string key. The notification manager calls createCustomActions
 * to get the key-to-action map, asks getCustomActions which keys to show for a player, and calls
 * onCustomAction when one fires. Because getCustomActions returns an empty list, neither built
 * button appears.
 */
package com.obrelio.taffaqqoh.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.obrelio.taffaqqoh.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager

class MyNotificationActionReceiver(private val context: Context) : PlayerNotificationManager.CustomActionReceiver {

    companion object {
        const val ACTION_CUSTOM = "com.example.app.ACTION_CUSTOM"
        const val KEY_CUSTOM_ACTION_1 = "CUSTOM_ACTION_1"
        const val KEY_CUSTOM_ACTION_2 = "CUSTOM_ACTION_2"
    }

    private fun createAction(
        title: String,
        iconResId: Int,
        actionCallback: () -> Unit
    ): NotificationCompat.Action {
        // Each button broadcasts ACTION_CUSTOM to this app alone; newer Android versions require a
        // mutability flag on every PendingIntent, and nothing here needs it mutable.
        val intent = Intent(ACTION_CUSTOM).setPackage(context.packageName)
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

        return NotificationCompat.Action.Builder(iconResId, title, pendingIntent).build()
    }

    override fun createCustomActions(context: Context, instanceId: Int): Map<String, NotificationCompat.Action> {
        // A key here only becomes a visible button if getCustomActions returns that same string.
        val actions = mutableMapOf<String, NotificationCompat.Action>()
        actions[KEY_CUSTOM_ACTION_1] = createAction("Custom Action 1",R.drawable.play, {})
        actions[KEY_CUSTOM_ACTION_2] = createAction("Custom Action 2",R.drawable.pause, {})
        return actions
    }

    /**
     * An empty list leaves the notification with only its standard playback controls.
     */
    override fun getCustomActions(player: Player): List<String> {
        return mutableListOf()
    }

    override fun onCustomAction(player: Player, action: String, intent: Intent) {

    }
}
