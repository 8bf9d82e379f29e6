/*
 * When a finger lifts over text, converts the touch point to a character offset and fires the
 * first ClickableSpan covering it, consuming the event. Other events go to the base class for
 * selection. getInstance hands out one lazily made shared instance.
 */
package com.obrelio.taffaqqoh.view.custom

import android.text.Spannable
import android.text.method.ArrowKeyMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Keeps text selectable like ArrowKeyMovementMethod, and also runs the ClickableSpan under a tap.
 */
class LinkArrowKeyMovementMethod : ArrowKeyMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && widget.layout != null) {
            // Subtracting the padding and adding the scroll moves the touch point into the
            // layout's own coordinates.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val line = widget.layout.getLineForVertical(y)
            val offset = widget.layout.getOffsetForHorizontal(line, x.toFloat())
            // A zero-length range returns the spans that cover or touch the tapped offset.
            val links = buffer.getSpans(offset, offset, ClickableSpan::class.java)
            if (links.isNotEmpty()) {
                links[0].onClick(widget)
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        private var instance: LinkArrowKeyMovementMethod? = null

        fun getInstance(): LinkArrowKeyMovementMethod =
            instance ?: LinkArrowKeyMovementMethod().also { instance = it }
    }
}
