/*
 * Checks the reader on a lesson downloaded through the UI, comparing what the screen shows with
 * the rows stored in the LessonChap table. The first test opens one chapter and goes through these
 * steps in order: the first-time guide, marking the chapter read and unread, bookmarking and
 * unbookmarking, and searching inside the text. The second test checks that a chapter id with no
 * stored row sends the user back to the lesson list.
 */
package com.obrelio.taffaqqoh.view.read

import android.text.style.BackgroundColorSpan
import android.text.Spanned
import androidx.core.os.bundleOf
import com.obrelio.taffaqqoh.AppTest
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.view.custom.ItemMenuAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** A downloaded chapter read in the reader. */
class ReadTest : AppTest() {

    @Test
    fun readsMarksBookmarksAndSearchesAStoredChapter() {
        downloadLesson()
        // openChapter returns only once the text view holds some text, so the title and text
        // checks below do not race the loading.
        val reader = openChapter("مسافت شرعی 2")
        assertEquals("مسافت شرعی 2", reader.binding.appbar.title)
        assertTrue(reader.binding.notifyingTextView.text.startsWith("هشت فرسخ شرعی نزدیک به چهل"))

        // Tapping the guide's target is expected to open the settings dialog and store WAS_TAUGHT,
        // which the settings test relies on to skip the guide the next time.
        tapGuide(reader)
        assertTrue(reader.dialog.isShowing)
        assertTrue(reader.sharedPreferences.getBoolean("WAS_TAUGHT", false))
        reader.dialog.dismiss()

        // The whole chapter fits on the screen: the scroll view reports it is at the end.
        reader.onScrollChanged(0, 0, 0, 0)
        // The yes button stores isRead 1 and is swapped for the no button. takeIf turns a false
        // isShown into null, which is what the waitFor lambdas return while the swap has not
        // happened yet.
        assertTrue(reader.binding.readCompleteParent.isShown)
        reader.binding.yesBtn.performClick()
        waitFor { reader.binding.noBtn.isShown.takeIf { it } }
        assertFalse(reader.binding.yesBtn.isShown)
        // The test takes the opened chapter to be row 2 of LessonChap.
        assertEquals(listOf("1"), rows("SELECT isRead FROM LessonChap WHERE id = 2"))
        reader.binding.noBtn.performClick()
        waitFor { reader.binding.yesBtn.isShown.takeIf { it } }
        assertEquals(listOf("0"), rows("SELECT isRead FROM LessonChap WHERE id = 2"))

        // appbarMenu looks code 1 up in the list 3, 2, 1, which gives adapter position 2. The test
        // expects the icon of the menu list's last entry to switch between the filled and the
        // empty favourite drawable.
        appbarMenu(reader, 1)
        val menu = { (reader.binding.appbar.itemRcv.adapter as ItemMenuAdapter).currentList.last().icon }
        waitFor { menu().takeIf { it == R.drawable.favourite_fill } }
        assertEquals(listOf("1"), rows("SELECT isBookmark FROM LessonChap WHERE id = 2"))
        appbarMenu(reader, 1)
        waitFor { menu().takeIf { it == R.drawable.favourite } }
        assertEquals(listOf("0"), rows("SELECT isBookmark FROM LessonChap WHERE id = 2"))
        screenshot("h910-reader")

        // Code 3 maps to adapter position 0, the search item. The query is set without submitting,
        // so the hit list must fill from typing alone.
        appbarMenu(reader, 3)
        reader.binding.appbar.searchbar.setQuery("کیلومتر", false)
        idle(500)
        assertEquals(listOf("نزدیک به چهل و چهار کیلومتر است و رفت و برگشت"),
            shownTexts(reader.binding.searchWordRCV))
        screenshot("h910-reader-search")
        // Picking a hit closes the list and leaves exactly one background span in the text, and
        // that span must cover the searched word.
        reader.binding.searchWordRCV.getChildAt(0).performClick()
        idle(500)
        assertFalse(reader.binding.searchWordRCV.isShown)
        val text = reader.binding.notifyingTextView.text as Spanned
        val mark = text.getSpans(0, text.length, BackgroundColorSpan::class.java).single()
        assertTrue(text.subSequence(text.getSpanStart(mark), text.getSpanEnd(mark)).contains("کیلومتر"))

        // Submitting a word that is absent from the chapter gives a toast instead of a list.
        reader.binding.appbar.searchbar.setQuery("zzz", true)
        idle(300)
        assertEquals("Not found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aChapterIdThatIsNotStoredLeavesTheReader() {
        downloadLesson()
        // 999 has no stored row, so the reader is expected to navigate away to the lesson list by
        // itself.
        navController.navigate(R.id.readFragment, bundleOf("ID" to 999, "BRANCH_ID" to 111))
        waitFor { navController.currentDestination?.id?.takeIf { it == R.id.lessonsFragment } }
        // The destination is checked again after idling, so a reader that bounced back to its own
        // screen would fail the test.
        idle(500)
        assertEquals(R.id.lessonsFragment, navController.currentDestination?.id)
    }
}
