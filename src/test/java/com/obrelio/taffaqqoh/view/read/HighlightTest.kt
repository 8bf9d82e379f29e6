/*
 * Selects ranges of a downloaded chapter's text in ReadFragment, presses buttons in the reader's
 * popup, and checks the clipboard, the highlight table and the HighlightClickableSpan ranges in
 * the text. Each test dismisses the guide dialog before selecting. The database and the spans
 * change after a button press, so both are polled. The colour buttons store fixed numbers: yellow
 * 1, red 2, green 3, blue 4.
 */
package com.obrelio.taffaqqoh.view.read

import android.content.ClipboardManager
import android.content.Context
import android.text.Spanned
import android.view.View
import com.obrelio.taffaqqoh.AppTest
import com.obrelio.taffaqqoh.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Highlights made by selecting the chapter text. */
class HighlightTest : AppTest() {

    private fun popupButton(reader: ReadFragment, id: Int) {
        // The button is found in the popup's content view, and 500 ms of idling lets its action
        // and the popup's closing run.
        reader.popupWindow.contentView.findViewById<View>(id).performClick()
        idle(500)
    }

    /**
     * Returns the start and end of every highlight span in the reader text, in the order getSpans
     * gives them.
     */
    private fun spans(reader: ReadFragment) = (reader.binding.notifyingTextView.text as Spanned)
        .let { text -> text.getSpans(0, text.length, HighlightClickableSpan::class.java).map { text.getSpanStart(it) to text.getSpanEnd(it) } }

    /**
     * end is quoted because it is an SQL keyword, and the rows come ordered by id, which is
     * insertion order.
     */
    private fun highlights() = rows("SELECT lessonID, chapID, start, `end`, color, MSG, chapTitle FROM highlight ORDER BY id")

    @Test
    fun selectedTextIsCopiedAndHighlightedInItsColour() {
        downloadLesson()
        val reader = openChapter("سفر شرعی 1")
        tapGuide(reader)
        reader.dialog.dismiss()
        select(reader, 0, 6)
        assertTrue(reader.popupWindow.isShowing)
        screenshot("h910-highlight-popup", reader.popupWindow.contentView.rootView)
        popupButton(reader, R.id.copyBtn)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("مسافری", clipboard.primaryClip!!.getItemAt(0).text)
        assertFalse(reader.popupWindow.isShowing)

        select(reader, 0, 6)
        popupButton(reader, R.id.greenHighlight)
        waitFor { highlights().takeIf { it.isNotEmpty() } }
        // The row holds lesson 111, chapter 1, range 0 to 6, colour 3, the selected text and the
        // chapter title.
        assertEquals(listOf("111|1|0|6|3|مسافری|سفر شرعی 1"), highlights())
        assertEquals(listOf(0 to 6), waitFor { spans(reader).takeIf { it.isNotEmpty() } })
        screenshot("h910-highlight")

        // A selection dragged backwards is stored from its start.
        select(reader, 23, 19)
        popupButton(reader, R.id.redHighlight)
        waitFor { highlights().takeIf { it.size == 2 } }
        // The reversed selection 23 to 19 must be stored as start 19 and end 23, with red as
        // colour 2.
        assertEquals("111|1|19|23|2|شرعی|سفر شرعی 1", highlights().last())
    }

    @Test
    fun twoHighlightsOfAChapterStayAndTheEraserRemovesOnlyTheTappedOne() {
        downloadLesson()
        val reader = openChapter("سفر شرعی 1")
        tapGuide(reader)
        reader.dialog.dismiss()
        select(reader, 0, 6)
        popupButton(reader, R.id.yellowHighlight)
        waitFor { spans(reader).takeIf { it.size == 1 } }
        select(reader, 19, 23)
        popupButton(reader, R.id.blueHighlight)
        waitFor { spans(reader).takeIf { it.size == 2 } }
        assertEquals(listOf("111|1|0|6|1|مسافری|سفر شرعی 1", "111|1|19|23|4|شرعی|سفر شرعی 1"), highlights())
        screenshot("h910-highlights-two")

        val view = reader.binding.notifyingTextView
        // Offset 21 lies inside the second highlight, 19 to 23, and outside the first, 0 to 6. The
        // tap's x is that offset's horizontal position and its y is the middle of its line, each
        // shifted by the view's padding.
        val line = view.layout.getLineForOffset(21)
        tap(view, view.layout.getPrimaryHorizontal(21) + view.totalPaddingLeft,
            (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f + view.totalPaddingTop)
        view.requestLayout() // the popup opens on the next layout pass, as on a phone
        idle(500)
        assertTrue(reader.popupWindow.isShowing && reader.removeHighlight.isShown)
        screenshot("h910-eraser-popup", reader.popupWindow.contentView.rootView)
        popupButton(reader, R.id.eraserBtn)
        // Only the tapped range goes; the yellow 0 to 6 row and its span remain.
        waitFor { spans(reader).takeIf { it.size == 1 } }
        assertEquals(listOf("111|1|0|6|1|مسافری|سفر شرعی 1"), highlights())
    }
}
