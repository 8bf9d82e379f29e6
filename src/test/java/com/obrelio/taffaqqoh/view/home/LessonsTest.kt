/*
 * Covers the lessons screen for one lesson shown online, downloading it into the database,
 * reopening it from storage, and leaving mid-download. openTravelPrayer reaches نماز مسافر from
 * home, and download presses the download button and waits for the downloaded label; most tests
 * call them in that order. rows returns each database row as its column values joined by '|'. The
 * backend's failing switch and served count show whether a screen used the network or the stored
 * copy.
 */
package com.obrelio.taffaqqoh.view.home

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.obrelio.taffaqqoh.AppTest
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.view.custom.Appbar
import com.obrelio.taffaqqoh.vm.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The lessons screen online, and downloading a lesson, against the backend stand-in. */
class LessonsTest : AppTest() {
    private fun lessonRcv() = screen().findViewById<RecyclerView>(R.id.lessonRcv)
    private fun shown(id: Int) = screen().findViewById<View>(id).isShown
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * The dispatcher handles back and then idle runs, so navigation has settled before the next
     * step.
     */
    private fun back() = activity.onBackPressedDispatcher.onBackPressed().also { idle() }

    /** Opens نماز مسافر (12 chapters) from home through the sub-tree. */
    private fun openTravelPrayer() {
        launch()
        tap("احکام نماز")
        tap("نماز مسافر")
        waitShown("سفر شرعی 1")
    }

    private fun download() {
        screen().findViewById<View>(R.id.download).performClick()
        waitShown(activity.getString(R.string.downloaded))
    }

    @Test
    fun lessonsPageChaptersOnlineAndAskForADownload() {
        openTravelPrayer()
        assertTrue(shownTexts().contains("چه سفری نماز را شکسته می‌کند"))
        screenshot("j3-online-list")
        // The adapter is polled until it holds all 12 chapters, since scrolling to position 11
        // earlier could find no such item.
        waitFor { lessonRcv().adapter!!.itemCount.takeIf { it == 12 } }
        lessonRcv().scrollToPosition(11)
        // A chapter of a lesson that is not stored does not open: a toast asks for the download
        // and the destination stays lessonsFragment.
        tap("روزه مسافر 12")
        assertEquals(activity.getString(R.string.download_needed), toast())
        assertEquals(R.id.lessonsFragment, navController.currentDestination?.id)

        // Menu 0 shows the chapters as a grid of numbers; 1, 5 and 12 show that it spans the whole
        // lesson. A second menu(0) returns to the list.
        menu(0)
        waitShown("1", "5", "12")
        screenshot("j3-grid")
        // The toast is reset before each tap, so the next assertion can only see a toast made by
        // that tap.
        ShadowToast.reset()
        tap("5")
        assertEquals(activity.getString(R.string.download_needed), toast())
        menu(0)
        waitShown("سفر شرعی 1")
        ShadowToast.reset()
        // Menu 1 is search, and it is refused in the same way while the lesson is not stored.
        menu(1)
        assertEquals(activity.getString(R.string.download_needed), toast())
    }

    @Test
    fun downloadStoresTheLessonAndItsGridOpensTheReader() {
        openTravelPrayer()
        download()
        assertEquals(12, waitFor { rows("SELECT id FROM LessonChap WHERE branchId=111").size.takeIf { it == 12 } })
        // The downloaded row holds id, branchId, parentId, lesson title, chapter count and the
        // category path joined by '/': 111, 111, 11, نماز مسافر, 12 and فقه/احکام نماز.
        assertEquals("111|111|11|نماز مسافر|12|فقه/احکام نماز",
            waitFor { rows("SELECT id, branchId, parentId, lesson, numberOfLessons, category FROM downloaded").singleOrNull() })
        screenshot("j4-downloaded-list")

        // Two backs return to home, so a lesson from another category can be downloaded as the
        // second row.
        back()
        back()
        tap("اخلاق")
        tap("اخلاق فردی")
        tap("صبر و شکر")
        download()
        assertEquals(listOf("111", "211"), waitFor { rows("SELECT id FROM downloaded ORDER BY id").takeIf { it.size == 2 } })

        menu(0)
        waitShown("1", "15")
        screenshot("j4-grid")
        // Chapter 3 opens the reader. Its ID argument is a LessonChap row id, and that row must
        // have branchId 211 and pstIndex 3.
        tap("3")
        assertEquals(R.id.readFragment, navController.currentDestination?.id)
        val chapter = navController.currentBackStackEntry!!.arguments!!.getInt("ID")
        assertEquals(listOf("211|3"), rows("SELECT branchId, pstIndex FROM LessonChap WHERE id=$chapter"))
    }

    @Test
    fun reopenedLessonReadsTheDatabaseAndTheNextLessonStaysOnline() {
        openTravelPrayer()
        download()
        back()
        // The backend fails and its served count is saved first, so reopening the stored lesson
        // must show it without serving a single request.
        backend.setFailing(true)
        val served = backend.served()
        tap("نماز مسافر")
        waitShown(activity.getString(R.string.downloaded), "سفر شرعی 1")
        assertEquals(served, backend.served())

        // Persian digits in the query count as ASCII.
        menu(1)
        screen().findViewById<Appbar>(R.id.appbar).searchbar.setQuery("۱۲", false)
        waitFor { shownTexts().takeIf { "روزه مسافر 12" in it && "سفر شرعی 1" !in it } }

        // A lesson not yet stored, opened next, is offered for download and not searched.
        backend.setFailing(false)
        // The backend answers again; the test goes back and opens a lesson that is not stored.
        back()
        tap("نماز جماعت")
        tap("شرایط امام جماعت")
        waitShown("عدالت امام 1")
        assertTrue(shown(R.id.download))
        ShadowToast.reset()
        menu(1)
        assertEquals(activity.getString(R.string.download_needed), toast())
    }

    @Test
    fun failedDownloadSaysSoAndOffersTheDownloadAgain() {
        openTravelPrayer()
        backend.setFailing(true)
        screen().findViewById<View>(R.id.download).performClick()
        waitFor { toast()?.takeIf { it == activity.getString(R.string.error_in_download) } }
        assertTrue(shown(R.id.download))
        assertFalse(shown(R.id.downloadedParent))
        assertEquals(emptyList<String>(), rows("SELECT id FROM downloaded"))

        backend.setFailing(false)
        download()
        assertEquals(listOf("12"), waitFor { rows("SELECT numberOfLessons FROM downloaded").takeIf { it.isNotEmpty() } })
    }

    @Test
    fun downloadLeftBeforeItEndsIsStillStored() {
        openTravelPrayer()
        screen().findViewById<View>(R.id.download).performClick()
        // The category path comes and the chapters are asked for; back is pressed before they come.
        val home = ViewModelProvider(activity)[HomeViewModel::class.java]
        val looper = shadowOf(Looper.getMainLooper())
        // The main looper is stepped one task at a time, sleeping 5 ms whenever it is idle, until
        // entry 111 appears or 10 seconds pass. Back is then pressed at that point.
        val deadline = System.currentTimeMillis() + 10_000
        while (home.downloadList.none { it.id == 111 } && System.currentTimeMillis() < deadline)
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        activity.onBackPressedDispatcher.onBackPressed()
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.executePendingTransactions()
        assertEquals(R.id.subTreeFragment, navController.currentDestination?.id)
        // The downloaded row and all 12 chapters must still be stored after the lessons screen is
        // gone.
        assertEquals(listOf("12"), waitFor { rows("SELECT numberOfLessons FROM downloaded").takeIf { it.isNotEmpty() } })
        assertEquals(12, waitFor { rows("SELECT id FROM LessonChap WHERE branchId=111").size.takeIf { it == 12 } })
    }

    @Test
    fun openedAtAnIndexStartsAtThatChapterOnlineAndStored() {
        launch()
        // The screen is opened directly, as from search, with the To_INDEX key in exactly this
        // casing and the value 4.
        navController.navigate(R.id.lessonsFragment, bundleOf("ID" to "211", "TITLE" to "صبر و شکر",
            "NUMBER_OF_LESSONS" to 15, "PID" to 21, "FROM_SEARCH" to true, "To_INDEX" to 4))
        waitShown("صبر بر مصیبت 4", "پاداش صابران 5")
        // Chapter 4 must be shown once, not repeated, when the list starts at an index.
        assertEquals(1, shownTexts().count { it == "صبر بر مصیبت 4" })

        download()
        // Waits until the first item of the paging snapshot has an id, then expects that stored
        // list to start at pstIndex 4.
        val first = waitFor { (lessonRcv().adapter as LessonPagerDataAdapter).snapshot().firstOrNull()?.takeIf { it.id != null } }
        assertEquals("4", first.pstIndex)
    }
}
