/*
 * End-to-end tests of the downloads tab, the bookmarks list and the highlights list, run on the
 * launched app against BackendStub. Tests first fetch lessons with download(), which goes through
 * the lessons screen and waits until both chapters and the Downloaded row are in the database
 * file. They then open the tab with openTab(). highlight() and the view-model calls add rows
 * directly. Assertions check both what shownTexts() reports and what rows() reads from the
 * database. removeRow() and search() drive the row menu and the app bar's search field shared by
 * all three lists.
 */
package com.obrelio.taffaqqoh.view.download

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obrelio.taffaqqoh.AppTest
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.model.db.Downloaded
import com.obrelio.taffaqqoh.model.db.Highlight
import com.obrelio.taffaqqoh.view.custom.Appbar
import com.obrelio.taffaqqoh.view.custom.ItemCourseWidget
import com.obrelio.taffaqqoh.vm.DownloadViewModel
import com.obrelio.taffaqqoh.vm.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The downloads tab, the bookmarks list and the highlights list, after downloading from the stand-in. */
class DownloadsTest : AppTest() {
    /** Taps the menu icon of the row titled [title], then the popup's remove item. */
    private fun removeRow(title: String) {
        // Walks up from the row's title view to the root, because the menu control sits on an
        // ancestor of the title.
        val ancestors = generateSequence(viewWithText(title)) { it.parent as? View }
        // Handles two row layouts. An ItemCourseWidget row uses its icon view as the menu button;
        // other rows have an ancestor with id parent that holds a menu view.
        tap(ancestors.filterIsInstance<ItemCourseWidget>().firstOrNull()?.findViewById(R.id.icon)
            ?: ancestors.first { it.id == R.id.parent }.findViewById(R.id.menu))
        // The popup is not in the activity's view tree, so the remove item is looked up inside the
        // latest popup window's content view.
        tap(viewWithText(activity.getString(R.string.remove), shadowOf(activity.application).latestPopupWindow.contentView))
    }

    private fun search(query: String) {
        // Passing true submits the query. The idle then gives the list 1000 ms of looper time to
        // show the filtered result.
        screen().findViewById<Appbar>(R.id.appbar).searchbar.setQuery(query, true)
        idle(1000)
    }

    /** Opens a lesson as home does and taps its download button, until its chapters and Downloaded row are stored. */
    private fun download(id: Int, title: String, chapters: Int, parent: Int) {
        // Passes the argument keys the lessons screen reads; ID goes as a string and the chapter
        // count as an int.
        navController.navigate(R.id.lessonsFragment, bundleOf("ID" to "$id", "TITLE" to title, "NUMBER_OF_LESSONS" to chapters, "PID" to parent))
        idle(1000)
        tap(screen().findViewById<View>(R.id.download))
        // Done only when the query returns the chapter count followed by the lesson title, e.g.
        // ["15", "صبر و شکر"] for lesson 211.
        waitFor { rows("SELECT COUNT(*) FROM LessonChap WHERE branchId = $id UNION ALL SELECT lesson FROM downloaded WHERE id = $id").takeIf { it == listOf("$chapters", title) } }
        navController.popBackStack()
        idle(1000)
    }

    private fun openTab() {
        // Setting the selected item navigates as a tap on the tab would.
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.download_nav
        idle(1500)
    }

    /**
     * single() throws unless exactly one chapter has that title, so tests use titles that are
     * unique among the downloaded chapters.
     */
    private fun chapter(title: String) = rows("SELECT id FROM LessonChap WHERE title = '$title'").single().toInt()

    private val downloads get() = ViewModelProvider(activity)[DownloadViewModel::class.java]

    /** A highlight stored as the reader stores it (ReadFragment.insertNewHighlight). */
    private fun highlight(lesson: Int, chapterTitle: String, index: Int, text: String, color: Int, scroll: Int) {
        // The row count before the insert. The wait below ends only once the asynchronous insert
        // has changed it.
        val stored = rows("SELECT COUNT(*) FROM highlight")
        // Text spans 0 to its length, and the title joins chapter title and index, e.g. "معنای صبر
        // 1", which is the text the highlight and bookmark lists show.
        downloads.insertHighlight(Highlight(0, lesson, chapter(chapterTitle), 0, text.length, color, text, "$chapterTitle $index", scroll))
        waitFor { rows("SELECT COUNT(*) FROM highlight").takeIf { it != stored } }
    }

    @Test
    fun downloadsTabListsNewestFirstSearchesAndOpensALesson() {
        launch()
        openTab()
        // Nothing has been downloaded yet, so the empty view must be up.
        assertTrue(screen().findViewById<View>(R.id.emptyWidget).isShown)
        download(211, "صبر و شکر", 15, 21)
        download(111, "نماز مسافر", 12, 11)
        val texts = waitShown("نماز مسافر", "فقه/احکام نماز", "صبر و شکر", "اخلاق/اخلاق فردی")
        assertTrue(texts.toString(), texts.containsAll(listOf("نماز مسافر", "فقه/احکام نماز", "صبر و شکر", "اخلاق/اخلاق فردی")))
        // 111 was downloaded after 211, so its title must come first in tree order.
        assertTrue(texts.indexOf("نماز مسافر") < texts.indexOf("صبر و شکر"))
        assertTrue(!screen().findViewById<View>(R.id.emptyWidget).isShown)
        screenshot("j10-downloads")

        val appbar = screen().findViewById<Appbar>(R.id.appbar)
        // The app bar item at position 1 opens the search bar; position 0 opens the filter sheet.
        appbar.itemRcv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        search("صبر")
        waitGone("نماز مسافر")
        assertTrue(shownTexts().contains("صبر و شکر") && !shownTexts().contains("نماز مسافر"))
        // The first close clears the query and restores both rows; the second hides the search
        // bar.
        tap(appbar.findViewById<View>(R.id.closeBtn))
        waitShown("نماز مسافر", "صبر و شکر")
        tap(appbar.findViewById<View>(R.id.closeBtn))
        assertTrue(!appbar.searchbar.isShown && shownTexts().containsAll(listOf("نماز مسافر", "صبر و شکر")))
        tap("صبر و شکر")
        assertEquals(R.id.lessonsFragment, navController.currentDestination?.id)
        // The lesson screen gets the tapped row's id as a string.
        assertEquals("211", navController.currentBackStackEntry?.arguments?.getString("ID"))
    }

    @Test
    fun removeDeletesOnlyThatLessonsChaptersRowAndHighlights() {
        launch()
        download(211, "صبر و شکر", 15, 21)
        download(111, "نماز مسافر", 12, 11)
        highlight(211, "معنای صبر", 1, "صبر", 1, 0)
        highlight(111, "سفر شرعی", 1, "مسافر", 2, 0)
        openTab()
        // A query that matches nothing comes first, so the removal below runs on a list that has
        // been filtered to empty and back.
        search("zzz")
        search("صبر")
        waitGone("نماز مسافر")
        removeRow("صبر و شکر")
        assertEquals(listOf("111"), waitFor { rows("SELECT id FROM downloaded").takeIf { it.size == 1 } })
        // Before the removal the two lessons hold 15 + 12 = 27 chapters; only 111's 12 may remain.
        assertEquals(listOf("12"), waitFor { rows("SELECT COUNT(*) FROM LessonChap").takeIf { it != listOf("27") } })
        assertEquals(listOf("111"), waitFor { rows("SELECT lessonID FROM highlight").takeIf { it.size == 1 } })
        waitGone("صبر و شکر")
        idle(1000)
        assertTrue(!shownTexts().contains("صبر و شکر") && shownTexts().contains("نماز مسافر"))
        assertTrue(!screen().findViewById<View>(R.id.emptyWidget).isShown)
        removeRow("نماز مسافر")
        // Removing the last row must bring back the empty view.
        waitFor { screen().findViewById<View>(R.id.emptyWidget).isShown.takeIf { it } }
        assertTrue(screen().findViewById<View>(R.id.emptyWidget).isShown)
    }

    @Test
    fun filterSheetShowsCategoryFoldersAndSubFolders() {
        launch()
        download(111, "نماز مسافر", 12, 11)
        download(12, "احکام روزه", 4, 1)
        download(211, "صبر و شکر", 15, 21)
        openTab()
        // The item at position 0 opens a dialog; its base category option switches the list to
        // folders.
        screen().findViewById<Appbar>(R.id.appbar).itemRcv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(1000)
        tap(viewWithText(activity.getString(R.string.base_category), ShadowDialog.getLatestDialog().window!!.decorView))
        val folders = waitShown("فقه", "اخلاق")
        // 111 and 12 sit under فقه and 211 under اخلاق. Only those folders may show; عقاید must
        // not.
        assertTrue(folders.toString(), folders.containsAll(listOf("فقه", "اخلاق")) && "عقاید" !in folders)
        screenshot("j10-downloads-folders")
        // A download that ends while the folders show leaves them; the list view's observer raced
        // them to the screen, one ending in a few, hence three.
        repeat(3) {
            // Inserts lesson 12 again, a duplicate of a stored download, while the folders show.
            ViewModelProvider(activity)[HomeViewModel::class.java].insertNewDownload(Downloaded(12, 12, 1, "احکام روزه", 4, "فقه", listOf(1, 12)))
            idle(1000)
            assertTrue(screen().findViewById<RecyclerView>(R.id.rcv).adapter is FolderAdapter)
        }

        tap("فقه")
        // Tapping a folder moves to the sub-folder screen, which lists the second level of the
        // downloads' paths.
        assertEquals(R.id.subFolderFragment, navController.currentDestination?.id)
        waitShown("احکام نماز", "احکام روزه")
        assertTrue(shownTexts().containsAll(listOf("احکام نماز", "احکام روزه")))
        screenshot("j10-downloads-subfolder")
        // A row that showed a lesson's count shows none when a folder takes it over.
        search("zzz")
        search("احکام نماز")
        waitGone("احکام روزه")
        // احکام روزه has 4 chapters, so "4 جلسه" would come from a row that kept its earlier
        // lesson count.
        assertTrue("4 جلسه" !in shownTexts())
        tap("احکام نماز")
        waitShown("نماز مسافر")
        assertTrue("نماز مسافر" in shownTexts())
        tap("نماز مسافر")
        // The folder leads to its lesson list, and the lesson opens with its id as a string.
        assertEquals("111", navController.currentBackStackEntry?.arguments?.getString("ID"))
    }

    @Test
    fun bookmarkAndHighlightCountsAreLiveAndBookmarksListOpensSearchesAndRemoves() {
        launch()
        download(211, "صبر و شکر", 15, 21)
        openTab()
        tap(screen().findViewById<View>(R.id.bookmark))
        // No bookmarks exist yet, so the list screen shows its empty view before going back.
        assertTrue(screen().findViewById<View>(R.id.emptyList).isShown)
        navController.popBackStack()
        downloads.addBookMark(chapter("معنای صبر"))
        downloads.addBookMark(chapter("معنای شکر"))
        downloads.addBookMark(chapter("شکر زبانی"))
        highlight(211, "معنای صبر", 1, "صبر", 1, 0)
        fun count(id: Int) = screen().findViewById<TextView>(id).text.toString()
        // The counts are read from the tab's text views, which must update without leaving the
        // screen.
        waitFor { (count(R.id.numberOfBookmarks) to count(R.id.numberOfhighlights)).takeIf { it == ("3" to "1") } }
        assertEquals("3" to "1", count(R.id.numberOfBookmarks) to count(R.id.numberOfhighlights))

        tap(screen().findViewById<View>(R.id.bookmark))
        assertEquals(R.id.bookmarkFragment, navController.currentDestination?.id)
        // Bookmark rows show the chapter title with its number within the lesson, e.g. "معنای شکر
        // 7".
        waitShown("معنای صبر 1", "معنای شکر 7", "شکر زبانی 8")
        assertTrue(shownTexts().containsAll(listOf("معنای صبر 1", "معنای شکر 7", "شکر زبانی 8")))
        screenshot("j11-bookmarks")
        search("صبر")
        waitGone("معنای شکر 7")
        assertTrue(shownTexts().contains("معنای صبر 1") && !shownTexts().contains("معنای شکر 7"))
        // An empty query shows the whole list again before a row is removed.
        search("")
        removeRow("شکر زبانی 8")
        // Removal clears isBookmark only on "شکر زبانی", leaving the other two chapters in id
        // order.
        assertEquals(listOf("معنای صبر", "معنای شکر"),
            waitFor { rows("SELECT title FROM LessonChap WHERE isBookmark = 1 ORDER BY id").takeIf { it.size == 2 } })
        waitGone("شکر زبانی 8")
        assertTrue(shownTexts().containsAll(listOf("معنای صبر 1", "معنای شکر 7")) && "شکر زبانی 8" !in shownTexts())
        tap("معنای شکر 7")
        assertEquals(R.id.readFragment, navController.currentDestination?.id)
        // The reader gets the chapter id as an int, unlike the lesson screen's string ID.
        assertEquals(chapter("معنای شکر"), navController.currentBackStackEntry?.arguments?.getInt("ID"))
        viewWithText("معنای شکر 7")
    }

    @Test
    fun highlightsListNewestFirstSearchesOpensAtScrollAndRemovesOnlyOne() {
        launch()
        download(211, "صبر و شکر", 15, 21)
        openTab()
        tap(screen().findViewById<View>(R.id.highlight))
        // The empty view shows before any highlight exists.
        assertTrue(screen().findViewById<View>(R.id.empty).isShown)
        highlight(211, "معنای صبر", 1, "صبر چیست", 1, 0)
        highlight(211, "معنای صبر", 1, "شکیبایی", 3, 40)
        highlight(211, "معنای شکر", 7, "سپاس", 4, 0)
        val texts = waitShown("سپاس", "شکیبایی", "صبر چیست")
        // Highlights are listed newest first: the last stored, سپاس, is first on screen.
        assertTrue(texts.indexOf("سپاس") < texts.indexOf("شکیبایی") && texts.indexOf("شکیبایی") < texts.indexOf("صبر چیست"))
        screenshot("j12-highlights")
        // A chapter title matches its highlights; the next search matches on the selected text
        // instead.
        search("معنای شکر")
        waitGone("صبر چیست")
        assertTrue(shownTexts().contains("سپاس") && !shownTexts().contains("صبر چیست"))
        search("شکیب")
        waitGone("سپاس")
        assertTrue(shownTexts().contains("شکیبایی") && !shownTexts().contains("سپاس"))
        search("")

        removeRow("صبر چیست")
        // Only the removed highlight's MSG is gone; the other two remain, read back in MSG order.
        assertEquals(listOf("سپاس", "شکیبایی"), waitFor { rows("SELECT MSG FROM highlight ORDER BY MSG").takeIf { it.size == 2 } })
        waitGone("صبر چیست")
        assertTrue(shownTexts().containsAll(listOf("سپاس", "شکیبایی")) && "صبر چیست" !in shownTexts())
        tap("شکیبایی")
        assertEquals(R.id.readFragment, navController.currentDestination?.id)
        val args = navController.currentBackStackEntry?.arguments!!
        // The reader opens at the chapter of the tapped highlight, with the scroll value it was
        // stored with, 40.
        assertEquals(chapter("معنای صبر") to 40, args.getInt("ID") to args.getInt("SCROLL_POS"))
        // The chapter stays open when the activity is made again, as on a rotation.
        waitShown("معنای صبر 1")
        controller.recreate()
        // recreate() makes a new activity instance, and navController and screen() read from
        // activity, so the reference must be renewed.
        activity = controller.get()
        waitShown("معنای صبر 1")
        assertEquals(R.id.readFragment, navController.currentDestination?.id)
    }
}
