/*
 * Plays a downloaded chapter's audio from the reader through MainActivity's player sheet and mini
 * player. It checks the notification permission request, the play and pause icons, seeking, speed,
 * the notification, and dismissal. icons gives the drawable resource of the sheet's and the mini
 * player's play buttons. notifications lists the title/text of the notifications on
 * MainActivity.CHANNEL_ID. player reads the private exoPlayer field by reflection, so renaming
 * that field breaks the second test. The first two tests wait for the sheet's play button to be
 * enabled before using the controls.
 */
package com.obrelio.taffaqqoh.view.read

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obrelio.taffaqqoh.AppTest
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A chapter's audio in the player sheet. */
class PlayerTest : AppTest() {

    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun icons() = listOf(R.id.fab_play_pause_sheet, R.id.fab_play_pause).map { shadowOf(view<ImageView>(it).drawable).createdFromResId }
    /**
     * A getter, so each read gives the bottom sheet's current state.
     */
    private val sheet get() = BottomSheetBehavior.from(view<View>(R.id.bottom_sheet)).state
    private val notifications get() =
        shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            .filter { it.channelId == MainActivity.CHANNEL_ID }.map { "${it.extras.get("android.title")}/${it.extras.get("android.text")}" }
    private fun player() = MainActivity::class.java.getDeclaredField("exoPlayer").apply { isAccessible = true }.get(activity) as ExoPlayer

    @Test
    fun playsTheChapterAudioInThePlayerSheet() {
        downloadLesson()
        val reader = openChapter("سفر شرعی 1")
        tapGuide(reader)
        reader.dialog.dismiss()
        reader.binding.fabSound.performClick()
        // The sound button first requests POST_NOTIFICATIONS, and the grant follows before the
        // notification is expected.
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(activity).lastRequestedPermission.requestedPermissions)
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        waitFor { view<View>(R.id.fab_play_pause_sheet).isEnabled.takeIf { it } }
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet)
        // The sheet shows the chapter title without its number, the number as جلسه 1, and a total
        // time of 00:02.
        assertEquals(listOf("سفر شرعی", "جلسه 1", "00:02"), listOf(text(R.id.titlePlayerSheet), text(R.id.subTitlePlayerSheet), text(R.id.tottalTime)))

        // Robolectric's audio track takes the whole file at once, so playback ends as soon as
        // the looper runs: play and pause are checked right after each tap.
        view<View>(R.id.fab_play_pause_sheet).performClick()
        // Play must switch both the sheet's and the mini player's icons to pause.
        assertEquals(listOf(R.drawable.pause, R.drawable.pause), icons())
        view<View>(R.id.fab_play_pause).performClick()
        assertEquals(listOf(R.drawable.play, R.drawable.play), icons())
        view<View>(R.id.fab_play_pause_sheet).performClick()
        // Playing again posts one notification as title/text, and the icons return to play once
        // playback ends.
        assertEquals(listOf("سفر شرعی/جلسه 1"), waitFor { notifications.takeIf { it.isNotEmpty() } })
        waitFor { icons().takeIf { it == listOf(R.drawable.play, R.drawable.play) } }
        val seekBar = view<SeekBar>(R.id.audioSeekbar)
        // The tap lands at 60 percent of the track width between the paddings, and the timeLeft
        // text must then read 00:01.
        tap(seekBar, seekBar.paddingLeft + (seekBar.width - seekBar.paddingLeft - seekBar.paddingRight) * 0.6f, seekBar.height / 2f)
        waitFor { text(R.id.timeLeft).takeIf { it == "00:01" } }
        // The speed button toggles between 2x and 1x.
        view<View>(R.id.speed).performClick()
        assertEquals("2x", text(R.id.speed))
        screenshot("h910-player")
        view<View>(R.id.speed).performClick()
        assertEquals("1x", text(R.id.speed))

        // Leaving the reader hides the sheet but keeps the mini player, which leads back to the
        // reader through go_to_lesson.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { navController.currentDestination?.id?.takeIf { it == R.id.lessonsFragment } }
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet)
        assertTrue(view<View>(R.id.player).isShown)
        view<View>(R.id.player).performClick()
        view<View>(R.id.go_to_lesson).performClick()
        // reader() is polled until the reopened reader has text, and its chapId must then be 1.
        assertEquals(1, waitFor { reader()?.takeIf { it.binding.notifyingTextView.length() > 0 } }.chapId)

        // Both plays built a notification manager; dismiss must leave no notification behind.
        view<View>(R.id.dismiss).performClick()
        idle(500)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet)
        assertFalse(view<View>(R.id.player).isShown)
        assertEquals(emptyList<String>(), notifications)
        // Nor does the seek bar's refresh loop go on.
        view<SeekBar>(R.id.audioSeekbar).progress = 500
        idle(500)
        // The value 500 set by hand must survive 500 ms of idling.
        assertEquals(500, view<SeekBar>(R.id.audioSeekbar).progress)
    }

    @Test
    fun anotherChaptersAudioLetsTheEarlierPlayerGo() {
        downloadLesson()
        var reader = openChapter("سفر شرعی 1")
        tapGuide(reader)
        reader.dialog.dismiss()
        reader.binding.fabSound.performClick()
        waitFor { view<View>(R.id.fab_play_pause_sheet).isEnabled.takeIf { it } }
        // The first ExoPlayer is kept so it can be compared once the second chapter's audio has
        // loaded.
        val first = player()
        activity.onBackPressedDispatcher.onBackPressed()
        reader = openChapter("مسافت شرعی 2")
        reader.binding.fabSound.performClick()
        waitFor { text(R.id.titlePlayerSheet).takeIf { it == "مسافت شرعی" } }
        assertNotSame(first, player())
        // The second chapter must get a different player, and the earlier one must be left idle.
        assertEquals(Player.STATE_IDLE, first.playbackState)
    }

    @Test
    fun aFileThatCannotBePlayedShowsTheErrorToast() {
        downloadLesson()
        val reader = openChapter("سفر شرعی 1")
        // The backend fails before the sound button is pressed, so the audio cannot be played; the
        // error toast must show and the play button must stay disabled.
        backend.setFailing(true)
        reader.binding.fabSound.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == activity.getString(R.string.error_in_play_audio) } }
        assertFalse(view<View>(R.id.fab_play_pause_sheet).isEnabled)
    }
}
