/*
 * Builds a popup window whose content is a vertical list of PopupItem rows. The constructor
 * inflates the layout, wires a PopupAdapter to the list and forwards each tap to onClick as the
 * item's id. Nothing here dismisses the window on a tap, so closing it after a choice is left to
 * onClick or to an outside touch.
 */
package com.obrelio.taffaqqoh.view.custom

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.model.custom.PopupItem

/**
 * Popup that lists PopupItem rows and reports the id of the tapped item to onClick.
 */
class CustomPopupView(
    context: Context,
    list: List<PopupItem>,
    onClick: (itemId: Int) -> Unit
) : PopupWindow(context) {

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.popup_layout,  null)

        popupView.findViewById<RecyclerView>(R.id.popupRcv).let {
            contentView = popupView
            isFocusable = true
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The adapter reports the whole item, and only its id reaches the caller.
            val adapter = PopupAdapter {
                onClick(it.id)
            }
            adapter.submitList(list)
            it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            it.adapter = adapter
        }


        update()
    }
}
