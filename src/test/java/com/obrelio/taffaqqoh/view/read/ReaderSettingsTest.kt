/*
 * Changes every control in the settings sheet that opens after the first-time guide, then checks
 * both the window effects and the exact map kept in SharedPreferences. It leaves the reader to
 * check that brightness and keep-screen-on are reset, and finally opens a different chapter. That
 * chapter must apply every kept value and must not show the guide again. The order matters: the
 * guide has to be tapped first, because that tap is what opens the sheet and stores WAS_TAUGHT.
 */
package com.obrelio.taffaqqoh.view.read

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.getkeepsafe.taptargetview.TapTargetView
import com.obrelio.taffaqqoh.AppTest
import com.obrelio.taffaqqoh.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The reader settings sheet, kept in SharedPreferences and applied on the next opening. */
class ReaderSettingsTest : AppTest() {

    @Test
    fun settingsAreKeptAndAppliedOnTheNextOpening() {
        downloadLesson()
        var reader = openChapter("سفر شرعی 1")
        tapGuide(reader)
        val sheet = reader.dialog.window!!.decorView
        // The test expects progress 51 to show as window brightness 0.2 while being kept as
        // BRIGHTNESS=51.
        sheet.findViewById<SeekBar>(R.id.seekbar).progress = 51
        sheet.findViewById<View>(R.id.warmScreen).performClick()
        sheet.findViewById<View>(R.id.increaseTextSpacing).performClick()
        sheet.findViewById<View>(R.id.decreaseFontSize).performClick()
        // The font list's adapter position 3 is kept as FONT=4 and is later read back as the vazir
        // typeface.
        sheet.findViewById<RecyclerView>(R.id.fontRcv).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idle(500)
        // A tolerance is needed here because screenBrightness is a float.
        assertEquals(0.2f, activity.window.attributes.screenBrightness, 0.001f)
        assertEquals(ContextCompat.getColor(activity, R.color.info300), activity.window.statusBarColor)
        screenshot("h910-settings", sheet)
        // Sorting the keys gives toString a fixed order, because SharedPreferences.all makes no
        // promise about order. Any extra or missing key fails the check, including WAS_TAUGHT,
        // which the guide tap stored.
        val kept = "{BRIGHTNESS=51, FONT=4, SCREEN_COLOR=2, TEXT_SIZE=23.0, TEXT_SPACING=1.25, WAS_TAUGHT=true}"
        assertEquals(kept, reader.sharedPreferences.all.toSortedMap().toString())
        reader.dialog.dismiss()

        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { navController.currentDestination?.id?.takeIf { it == R.id.lessonsFragment } }
        // -1 is WindowManager's "no override" value, so leaving the reader must hand brightness
        // back to the system and clear the keep-screen-on flag.
        assertEquals(-1f, activity.window.attributes.screenBrightness)
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        reader = openChapter("مسافت شرعی 2")
        val text = reader.binding.notifyingTextView
        // With WAS_TAUGHT stored, no guide view may be attached to the window, so the settings
        // dialog below is opened only through the menu.
        assertTrue((activity.window.decorView as ViewGroup).children.none { it is TapTargetView })
        assertEquals(0.2f, activity.window.attributes.screenBrightness, 0.001f)
        assertEquals(ContextCompat.getColor(activity, R.color.info300), (reader.binding.parent.background as ColorDrawable).color)
        assertEquals(ContextCompat.getColor(activity, R.color.info300), activity.window.statusBarColor)
        assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        assertEquals(1.25f, text.lineSpacingMultiplier)
        // textSize is in pixels, so the kept 23 (from TEXT_SIZE=23.0) is scaled by scaledDensity
        // before comparing.
        assertEquals(23f * activity.resources.displayMetrics.scaledDensity, text.textSize)
        // assertSame compares identity, so this check relies on getFont handing back the very
        // Typeface object the reader set.
        assertSame(ResourcesCompat.getFont(activity, R.font.vazir), text.typeface)
        screenshot("h910-settings-applied")
        // Code 2 maps to adapter position 1, the settings item.
        appbarMenu(reader, 2)
        assertTrue(reader.dialog.isShowing)
        val again = reader.dialog.window!!.decorView
        // The selected screen colour is marked by giving its border a background: warm has one and
        // white has none.
        assertNotNull(again.findViewById<View>(R.id.warmSelectBorder).background)
        assertNull(again.findViewById<View>(R.id.whiteSelectBorder).background)
    }
}
