/*
 * Checks the info sheet and the info screen. It opens the sheet from home's first appbar icon and
 * checks the view intents of the five social buttons. It then checks that the biography button
 * closes the sheet and opens infoFragment, and that the entries there expand and collapse.
 * openInfoSheet is shared with ContactUsTest; it returns the latest dialog as the sheet, so it
 * must run right after the click that shows it.
 */
package com.obrelio.taffaqqoh.view.info

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obrelio.taffaqqoh.AppTest
import com.obrelio.taffaqqoh.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home's info icon opens the info sheet; its buttons open the info screen, contact us and the social links. */
class InfoTest : AppTest() {

    @Test
    fun infoSheetOpensSocialLinksAndTheBiographyScreen() {
        launch()
        val sheet = openInfoSheet(this)
        // The sheet is captured from its own window's decor view, because a dialog draws in a
        // window separate from the activity.
        screenshot("h13-info-sheet", sheet.window!!.decorView)
        mapOf(
            R.id.telegram to "https://telegram.me/example_channel",
            R.id.instagram to "https://www.instagram.com/example.channel/",
            R.id.youtube to "https://www.youtube.com/@example_channel",
            R.id.aparat to "https://www.aparat.com/examplechannel",
            R.id.eitaa to "https://web.eitaa.com/#/im?p=@example_lessons",
        ).forEach { (id, url) ->
            sheet.findViewById<View>(id).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }

        sheet.findViewById<View>(R.id.biography).performClick()
        idle()
        assertFalse(sheet.isShowing)
        assertEquals(R.id.infoFragment, navController.currentDestination?.id)
        // The info screen hides the bottom navigation.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottom_nav_view).visibility)
        val rcv = activity.findViewById<RecyclerView>(R.id.rcv)
        // Reads the title of each laid-out entry; the two expected entries are biography and then
        // abstract.
        val titles = (0 until rcv.childCount).map { rcv.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
        assertEquals(listOf(activity.getString(R.string.biography), activity.getString(R.string._abstract)), titles)

        val entry = rcv.getChildAt(0)
        val text = entry.findViewById<TextView>(R.id.subTitle)
        assertEquals(View.GONE, text.visibility)
        entry.performClick()
        // Each click toggles the subtitle, and 500 ms of idling lets the change finish before
        // visibility is read.
        idle(500)
        assertEquals(View.VISIBLE, text.visibility)
        assertEquals(activity.getString(R.string.description), text.text.toString())
        screenshot("h13-info-expanded")
        entry.performClick()
        idle(500)
        assertEquals(View.GONE, text.visibility)

        // Back returns home so the sheet can be opened again for the contact button.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        openInfoSheet(this).findViewById<View>(R.id.contact).performClick()
        idle()
        assertEquals(R.id.contactUsFragment, navController.currentDestination?.id)
    }

    @Test
    fun appbarLogoOpensTheInfoScreen() {
        launch()
        activity.findViewById<View>(R.id.logoParent).performClick()
        idle()
        assertEquals(R.id.infoFragment, navController.currentDestination?.id)
        screenshot("h13-info")
    }
}

/** Taps home's info icon (the first appbar menu item) and returns the sheet it shows. */
fun openInfoSheet(test: AppTest): Dialog {
    // Reads itemRcv from the activity, so it clicks the first icon of the appbar laid out at that
    // moment, which after launch is home's.
    test.activity.findViewById<RecyclerView>(R.id.itemRcv).getChildAt(0).performClick()
    test.idle()
    return ShadowDialog.getLatestDialog()
}
