/*
 * Opens the app's database as AppModule provides it and drives the DAOs the way the jobs do. Live
 * queries are watched through values(), which records every emission, and waitFor(), which idles
 * the main looper until a value matches. Writes are made through the DAOs. Reads are checked
 * either on the recorded LiveData lists or through a PagingSource load.
 */
package com.obrelio.taffaqqoh.db

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import com.obrelio.taffaqqoh.di.AppModule
import com.obrelio.taffaqqoh.model.db.Downloaded
import com.obrelio.taffaqqoh.model.db.Highlight
import com.obrelio.taffaqqoh.model.res.LessonChap
import com.obrelio.taffaqqoh.model.res.TreeRes
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's database file, opened as AppModule opens it, under the DAO calls the jobs make. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApplicationDBTest {
    /**
     * JUnit builds a new instance for each test method, so each test opens the database here and
     * close() shuts it.
     */
    private val db = AppModule().provideDB(RuntimeEnvironment.getApplication())

    @After
    fun close() = db.close()

    // Every value a live query emits, in order; the observer stays on across later writes.
    private fun <T> LiveData<T>.values(): MutableList<T> =
        mutableListOf<T>().also { list -> observeForever { list.add(it) } }

    /**
     * Room delivers LiveData results on the main thread, so each pass idles the main looper before
     * checking, then sleeps briefly to let the query thread run. It gives up after 5 s.
     */
    private fun <T> waitFor(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no such value before the deadline")
    }

    /**
     * Registers a fresh observer, then waits until the latest recorded value satisfies until.
     * Earlier values that fail the test are passed over.
     */
    private fun <T> LiveData<T>.await(until: (T) -> Boolean): T = values().let { v -> waitFor { v.lastOrNull()?.takeIf(until) } }

    @Test
    fun highlightsOfOneChapterStaySideBySideAndGoOneByOne() = runBlocking<Unit> {
        val dao = db.highlightDao()
        val counts = dao.numberOfHighlights().values()
        val ofChapter = dao.getHighlightsOfChap(5).values()
        // Waits for the empty count before inserting, so that the later counts of 1 and 2 come
        // from these inserts.
        waitFor { counts.lastOrNull()?.takeIf { it == 0 } }
        // Both come with id 0, as the reader stores them.
        dao.insert(Highlight(0, 111, 5, 0, 4, 1, "first", "title 1", 0))
        // Differs from the first highlight only in its numeric fields and text, so both rows must
        // be kept rather than merged.
        dao.insert(Highlight(0, 111, 5, 10, 16, 2, "second", "title 1", 30))
        waitFor { counts.lastOrNull()?.takeIf { it == 2 } }
        val both = waitFor { ofChapter.lastOrNull()?.takeIf { it.size == 2 } }
        // getHighlights lists the second insert before the first.
        assertEquals(listOf("second", "first"), dao.getHighlights().await { it.size == 2 }.map { it.textSelected })

        // Removes by the row read back from the query, which carries its stored id rather than the
        // 0 it was inserted with.
        dao.remove(both.first { it.textSelected == "first" })
        assertEquals(listOf("second"), waitFor { ofChapter.last().takeIf { it.size == 1 } }.map { it.textSelected })
        // "sec" is a prefix of "second" only, so exactly one match is expected.
        assertEquals(1, dao.search("sec").await { true }.size)
        // Both highlights belong to lesson 111, so the count must return to 0.
        dao.removeOfLesson(111)
        waitFor<Any> { counts.last().takeIf { it == 0 } }
    }

    @Test
    fun downloadsAreListedNewestFirstAndDeletedByTheirBranch() = runBlocking<Unit> {
        val dao = db.downloaded()
        val all = dao.getAll().values()
        // The last argument is 1000 here and 2000 for 211. The test's name says the list is newest
        // first, so 211 is expected ahead.
        dao.insert(Downloaded(111, 111, 11, "نماز مسافر", 12, "فقه/احکام نماز", listOf(1, 11), 1000))
        dao.insert(Downloaded(211, 211, 21, "صبر و شکر", 15, "اخلاق/اخلاق فردی", listOf(2, 21), 2000))
        val listed = waitFor { all.lastOrNull()?.takeIf { it.size == 2 } }
        assertEquals(listOf(211, 111), listed.map { it.branchId })
        // listed[1] is lesson 111, whose category list [1, 11] must come back whole through the
        // type converters.
        assertEquals(listOf(1, 11), listed[1].categoryId)
        // The query text appears only in 211's path "اخلاق/اخلاق فردی", not in 111's.
        assertEquals(listOf(211), dao.search("اخلاق").await { true }.map { it.id })

        dao.delete(111)
        waitFor<Any> { all.last().takeIf { it.map { d -> d.id } == listOf(211) } }
    }

    @Test
    fun treeRowsResetAndStoredChaptersPage() = runBlocking<Unit> {
        db.treeDao().insertAll(mutableListOf(TreeRes(1, "0", brc_id = 1, brc_title = "فقه", brc_pid = "0"), TreeRes(12, "4", brc_id = 12, brc_pid = "1")))
        // The second row was stored with chapter count "4"; after this call both read back as "0".
        db.treeDao().updateToZeroChap()
        assertEquals(listOf("0", "0"), db.treeDao().getAll().await { it.size == 2 }.map { it.chapCount })

        val lessons = db.lessonDao()
        lessons.insertListOfLesson((1..25).map { LessonChap(it, 111, "$it", "title $it", "summary", "<p>text $it</p>") }.toMutableList())
        assertEquals(25, lessons.countChapOfLessons(111))
        // A refresh with key null and load size 20 over 25 chapters.
        val page = lessons.getChapOfLesson(111).load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(20, page.data.size)
        // The next key is the offset after the first page, so a following load would return the
        // remaining 5 rows.
        assertEquals(20, page.nextKey)
    }
}
