/*
 * Drives the search screen, which is opened from home's appbar, and checks its three chips (all,
 * tags, and categories and lessons). It covers result counts, navigation from a hit, rerunning the
 * query when the chip changes, failure and empty answers. Every helper looks its view up again
 * through screen() on each call, so it always reads whichever fragment is current. Queries are
 * submitted through the appbar's search bar and then given a fixed idle time.
 */
package com.obrelio.taffaqqoh.view.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obrelio.taffaqqoh.AppTest
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.view.custom.Appbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The search screen, opened from home's appbar, against the stand-in. */
class SearchTest : AppTest() {
    private fun appbar() = screen().findViewById<Appbar>(R.id.appbar)

    private fun openSearch() {
        launch()
        // The appbar item at adapter position 1 is expected to open the search screen, as the
        // first assertion of the first test checks.
        appbar().itemRcv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle(1000)
    }

    private fun search(query: String) {
        // Passing true submits the query, unlike the reader test, which only types it.
        appbar().searchbar.setQuery(query, true)
        idle(1500)
    }

    /**
     * A list without an adapter counts as 0 rows, so "no list yet" and "no hits" look the same.
     */
    private fun rows() = screen().findViewById<RecyclerView>(R.id.itemListRcv).adapter?.itemCount ?: 0
    /**
     * Unlike rows, this fails with a cast error when the list has no SearchResultAdapter.
     */
    private fun titles() = (screen().findViewById<RecyclerView>(R.id.itemListRcv).adapter as SearchResultAdapter).currentList.map { it.title }
    private fun destination() = navController.currentDestination?.id
    /**
     * Reads the arguments of the screen that navigation just opened.
     */
    private fun arg(key: String) = navController.currentBackStackEntry?.arguments?.get(key)

    @Test
    fun allPagesOnlineSearchAndOpensLessonAtHitIndex() {
        openSearch()
        assertEquals(R.id.searchFragment, destination())
        // The first chip is expected to be selected when the screen opens.
        assertTrue(screen().findViewById<RecyclerView>(R.id.catRcv).getChildAt(0).isSelected)
        search("صبر")
        waitFor { rows().takeIf { it > 0 } }
        assertEquals(8, rows())
        screenshot("j9-search-all")

        tap("صبر بر مصیبت 4")
        assertEquals(R.id.lessonsFragment, destination())
        // Comparing pairs reports both arguments in one failure: the lesson ID arrives as a string
        // and the hit index as an int.
        assertEquals("211" to 4, arg("ID") to arg("To_INDEX"))
        screenshot("j9-search-all-opened")
        waitShown("صبر بر مصیبت 4")
        // The hit chapter's title must be shown exactly once on the lesson screen.
        assertEquals(1, shownTexts().count { it == "صبر بر مصیبت 4" })

        // Back is expected to skip the search screen and land on home.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.homeFragment, destination())
    }

    @Test
    fun tagsListTheirLessonsAndOpenOne() {
        openSearch()
        tap(activity.getString(R.string.tags))
        search("نماز")
        waitFor { titles().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("نماز"), titles())
        // The search is limited to the result list because the search bar also shows the query
        // text.
        tap(viewWithText("نماز", screen().findViewById(R.id.itemListRcv)))
        // Waits until the list switches from tag rows to the tag's lessons.
        waitFor { titles().takeIf { it != listOf("نماز") } }
        assertEquals(listOf("نماز مسافر", "شرایط امام جماعت"), titles())
        screenshot("j9-search-tag-lessons")
        tap("شرایط امام جماعت")
        assertEquals(R.id.lessonsFragment, destination())
        assertEquals("1121", arg("ID"))
    }

    @Test
    fun chipChangeRerunsLastQueryAndCategoriesOpenSubTreeOrLessons() {
        openSearch()
        // The served count is taken before switching chips. Switching with no query yet must send
        // no request and must leave the list empty.
        val served = backend.served()
        tap(activity.getString(R.string.categories_and_lessons))
        assertEquals(0, rows())
        assertEquals(served, backend.served())

        search("نماز")
        waitFor { titles().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("احکام نماز", "نماز مسافر", "نماز جماعت"), titles())
        // Each chip change is expected to rerun the last query, here once for tags and then again
        // for categories and lessons.
        tap(activity.getString(R.string.tags))
        waitFor { titles().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("نماز"), titles())
        tap(activity.getString(R.string.categories_and_lessons))
        waitFor { rows().takeIf { it > 0 } }
        assertEquals(3, rows())
        screenshot("j9-search-categories")

        // A category row opens the sub-tree screen, while a lesson row opens the lesson list with
        // its ID and chapter count.
        tap("احکام نماز")
        assertEquals(R.id.subTreeFragment, destination())
        navController.popBackStack()
        idle(1000)
        // The chip is tapped again after popping back, so the result rows are back before the
        // lesson row is tapped.
        tap(activity.getString(R.string.categories_and_lessons))
        tap("نماز مسافر")
        assertEquals(R.id.lessonsFragment, destination())
        assertEquals("111" to 12, arg("ID") to arg("NUMBER_OF_LESSONS"))
    }

    @Test
    fun failedSearchSaysSoAndLeavesNoLoadingView() {
        backend.setFailing(true)
        openSearch()
        for (chip in listOf(R.string.categories_and_lessons, R.string.tags, R.string.all)) {
            tap(activity.getString(chip))
            // The toast is reset on each round, so the expected error must come from that chip's
            // own search.
            ShadowToast.reset()
            search("نماز")
            assertEquals(activity.getString(R.string.error_to_get_data), waitFor { ShadowToast.getTextOfLatestToast() })
            // Even after a failure, the loading view must not stay on screen.
            assertFalse(screen().findViewById<View>(R.id.loadingView).isShown)
        }
    }

    @Test
    fun queryWithoutHitsListsNothing() {
        openSearch()
        // A query with no hits must list zero rows under every chip.
        for (chip in listOf(R.string.all, R.string.tags, R.string.categories_and_lessons)) {
            tap(activity.getString(chip))
            search("zzz")
            assertEquals(0, rows())
        }
        screenshot("j9-search-no-hits")
    }
}
