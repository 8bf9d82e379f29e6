package com.obrelio.taffaqqoh.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that tells its SelectionChangeListener when a range of text gets selected and when
 * the selection collapses.
 */
class NotifyingSelectionTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    interface SelectionChangeListener {
        fun onTextSelected()
        fun onTextUnselected()
    }

    // Null while the TextView constructor runs, which already reports selection changes.
    private var selectionChangeListener: SelectionChangeListener? = null

    fun setSelectionChangeListener(listener: SelectionChangeListener?) {
        selectionChangeListener = listener
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        if (selStart != selEnd) {
            selectionChangeListener?.onTextSelected()
        } else {
            selectionChangeListener?.onTextUnselected()
        }
    }
}
