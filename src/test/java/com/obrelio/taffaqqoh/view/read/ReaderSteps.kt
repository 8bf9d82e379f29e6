package com.obrelio.taffaqqoh.view.read

import android.os.SystemClock
import android.text.Selection
import android.text.Spannable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import com.obrelio.taffaqqoh.AppTest
import com.getkeepsafe.taptargetview.TapTargetView
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.view.custom.ItemCourseWidget

/** Steps the reader tests share: lesson 111 downloaded from the stand-in as a user does it. */

/** Taps the list row showing [text]. */
fun AppTest.tapRow(text: String) {
    var view = viewWithText(text)
    while (view !is ItemCourseWidget) view = view.parent as View
    view.performClick()
    idle(1000)
}

/** Home -> احکام نماز -> نماز مسافر (lesson 111, 12 chapters) -> download, until it is stored. */
fun AppTest.downloadLesson() {
    launch()
    tapRow("احکام نماز")
    tapRow("نماز مسافر")
    activity.findViewById<View>(R.id.download).performClick()
    waitFor { rows("SELECT id FROM LessonChap").size.takeIf { it == 12 } }
    idle(1000)
}

/** Taps the chapter row [row] ("title index") and gives the reader once its text shows. */
fun AppTest.openChapter(row: String): ReadFragment {
    tapRow(row)
    return waitFor { reader()?.takeIf { it.binding.notifyingTextView.length() > 0 } }
}

/** The reader on screen, if it is the current screen. */
fun AppTest.reader(): ReadFragment? =
    (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as? ReadFragment

/** Taps the reader's appbar menu item with [code] (1 bookmark, 2 settings, 3 search). */
fun AppTest.appbarMenu(reader: ReadFragment, code: Int) {
    val position = listOf(3, 2, 1).indexOf(code)
    reader.binding.appbar.itemRcv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle(500)
}

/** A finger tap at ([x], [y]) of [view]'s own coordinates. */
fun AppTest.tap(view: View, x: Float, y: Float) {
    val time = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    idle(500)
}

/** Taps the target of the first-time guide (the appbar menu) once its opening animation is over. */
fun AppTest.tapGuide(reader: ReadFragment) {
    val guide = waitFor { (activity.window.decorView as ViewGroup).children.filterIsInstance<TapTargetView>().firstOrNull() }
    idle(1500)
    val target = reader.binding.appbar.itemRcv
    val at = IntArray(2).also { target.getLocationOnScreen(it) }
    tap(guide, at[0] + target.width / 2f, at[1] + target.height / 2f)
}

/** Selects [start]..[end] of the chapter text; a phone lays the text out again for the handles. */
fun AppTest.select(reader: ReadFragment, start: Int, end: Int) {
    val text = reader.binding.notifyingTextView
    Selection.setSelection(text.text as Spannable, start, end)
    text.requestLayout()
    idle(800)
}

