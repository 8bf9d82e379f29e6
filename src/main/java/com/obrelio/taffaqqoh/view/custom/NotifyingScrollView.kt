/*
 * Forwards each scroll-offset change of a NestedScrollView to at most one listener, passing the
 * new and old offsets through unchanged. A later setter call replaces the listener, and null stops
 * the reports.
 */
package com.obrelio.taffaqqoh.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView that reports every scroll change to its ScrollChangeListener.
 */
class NotifyingScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    NestedScrollView(context, attrs, defStyleAttr) {

    interface ScrollChangeListener {
        fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)
    }

    private var scrollChangeListener: ScrollChangeListener? = null

    fun setScrollChangeListener(listener: ScrollChangeListener?) {
        scrollChangeListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // Super runs first, so the view's own scroll handling finishes before the listener hears
        // of it.
        super.onScrollChanged(l, t, oldl, oldt)
        scrollChangeListener?.onScrollChanged(l, t, oldl, oldt)
    }
}
