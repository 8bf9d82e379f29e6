/*
 * Drives the home screen in the running activity: each test launches, taps rows by their shown
 * text, and then checks the displayed texts, the TreeRes table and the nav controller's
 * destination. The top-level menu extension lets any test tap an appbar icon by its position. The
 * no-internet and error tests depend on order. They make the network or the backend fail before
 * launch, then restore it, and only then press the try-again button.
 */
package com.obrelio.taffaqqoh.view.home

import android.net.ConnectivityManager
import android.view.View
import androidx.core.content.ContextCompat
import com.obrelio.taffaqqoh.AppTest
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.view.custom.Appbar
import com.obrelio.taffaqqoh.view.custom.ItemCourseWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Taps the appbar menu icon at [position] of the shown screen. */
internal fun AppTest.menu(position: Int) {
    // position indexes the children laid out in itemRcv, so 0 is the first icon on whichever
    // screen is shown. idle follows the click so that its effects can run before the caller
    // asserts anything.
    screen().findViewById<Appbar>(R.id.appbar).itemRcv.getChildAt(position).performClick()
    idle()
}

/** Start and home, and browsing the tree, against the backend stand-in. */
class HomeTest : AppTest() {

    @Test
    fun homeShowsCategoriesAndBranchesOfTheSelectedOne() {
        launch()
        waitShown("فقه", "اخلاق", "عقاید", "احکام نماز", "2 زیر موضوع", "احکام روزه", "4 جلسه")
        // The selected state is set on the row's parent view, not on the text view itself.
        assertTrue((viewWithText("فقه").parent as View).isSelected)
        assertEquals(ContextCompat.getColor(activity, R.color.white), activity.window.statusBarColor)
        screenshot("j1-home")
        // The top-level and grouping rows are kept in TreeRes.
        assertEquals(listOf("1", "2", "3", "11", "21", "32", "112"),
            waitFor { rows("SELECT brc_id FROM TreeRes ORDER BY brc_id").takeIf { it.size == 7 } })

        tap("اخلاق")
        waitShown("اخلاق فردی", "1 زیر موضوع", "آداب معاشرت", "3 جلسه")
        // The branches of فقه must be replaced, not added to, when another category is selected,
        // so the test waits for them to go and then checks they are absent.
        waitGone("احکام نماز")
        assertFalse(shownTexts().contains("احکام نماز"))

        val widget = activity.findViewById<ItemCourseWidget>(R.id.itemWidget)
        // Two clicks on the test view must bring the course widget's progress to 0.2, within
        // 0.001.
        activity.findViewById<View>(R.id.test).performClick()
        activity.findViewById<View>(R.id.test).performClick()
        assertEquals(0.2f, widget.progress, 0.001f)
        widget.findViewById<View>(R.id.icon).performClick()
        assertTrue(shadowOf(activity.application).latestPopupWindow.isShowing)

        // The first appbar icon on home opens a dialog. It is dismissed before the bottom
        // navigation is used.
        menu(0)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        activity.findViewById<View>(R.id.download_nav).performClick()
        idle()
        assertEquals(R.id.downloadsFragment, navController.currentDestination?.id)
        // Returning to home must show the categories again, together with the branches of فقه.
        activity.findViewById<View>(R.id.home_nav).performClick()
        waitShown("فقه", "احکام نماز")
        activity.findViewById<View>(R.id.logoParent).performClick()
        idle()
        assertEquals(R.id.infoFragment, navController.currentDestination?.id)
    }

    @Test
    fun branchesOpenOneLevelDeeperThenTheLessons() {
        launch()
        tap("احکام نماز")
        waitShown("احکام نماز", "نماز مسافر", "12 جلسه", "نماز جماعت", "1 زیر موضوع")
        screenshot("j2-sub-tree")
        menu(0)
        // The query is set with submit false, so the filtering must follow the text change alone.
        screen().findViewById<Appbar>(R.id.appbar).searchbar.setQuery("جماعت", false)
        waitGone("نماز مسافر")
        assertFalse(shownTexts().contains("نماز مسافر"))

        tap("نماز جماعت")
        waitShown("نماز جماعت", "شرایط امام جماعت", "3 جلسه")
        tap("شرایط امام جماعت")
        assertEquals(R.id.lessonsFragment, navController.currentDestination?.id)
        // The lessons destination gets the chapter ID and title as Strings and the lesson count
        // and parent as Ints. Parent 112 matches the TreeRes row seen in the first test.
        val args = navController.currentBackStackEntry!!.arguments!!
        assertEquals(listOf("1121", "شرایط امام جماعت", 3, 112),
            listOf(args.getString("ID"), args.getString("TITLE"), args.getInt("NUMBER_OF_LESSONS"), args.getInt("PID")))
    }

    @Test
    fun noInternetViewTriesAgainOnceConnected() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The active network info is saved before it is cleared, so the same object can be
        // restored later.
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        connectivity.setActiveNetworkInfo(null)
        launch()
        assertTrue(activity.findViewById<View>(R.id.noInternetParent).isShown)
        screenshot("j1-no-internet")

        connectivity.setActiveNetworkInfo(network)
        activity.findViewById<View>(R.id.tryAgainInternetBtn).performClick()
        waitShown("فقه", "احکام نماز")
        assertFalse(activity.findViewById<View>(R.id.noInternetParent).isShown)
    }

    @Test
    fun errorViewTriesAgainAgainstTheBackend() {
        backend.setFailing(true)
        launch()
        // The error view appears only after the failed request is handled, so its visibility is
        // polled rather than read once.
        waitFor { activity.findViewById<View>(R.id.errorParent).isShown.takeIf { it } }
        screenshot("j1-error")

        backend.setFailing(false)
        activity.findViewById<View>(R.id.tryAgainErrorBtn).performClick()
        waitShown("فقه", "احکام نماز")
        assertFalse(activity.findViewById<View>(R.id.errorParent).isShown)
    }
}
