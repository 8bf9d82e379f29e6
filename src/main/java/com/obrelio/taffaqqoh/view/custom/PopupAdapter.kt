/*
 * Lists PopupItem rows for the popup, each showing a title and an icon, and hands the whole tapped
 * item to onClick; comparing list versions is left to the shared DiffCallBack.
 */
package com.obrelio.taffaqqoh.view.custom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrelio.taffaqqoh.databinding.ItemPopupBinding
import com.obrelio.taffaqqoh.model.DiffCallBack
import com.obrelio.taffaqqoh.model.custom.PopupItem

class PopupAdapter(private val onClick: (item: PopupItem) -> Unit) :
    ListAdapter<PopupItem, PopupAdapter.PopViewHolder>(DiffCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopViewHolder {
        val binding = ItemPopupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PopViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PopViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item)
    }

    inner class PopViewHolder(private val binding: ItemPopupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: PopupItem) {

            binding.title.setText(data.title)
            binding.icon.setImageResource(data.icon)
            // The listener sits on the row's parent view, so a tap anywhere in the row counts, and
            // it captures the item bound at that moment.
            binding.parent.setOnClickListener {
                onClick(data)
            }
        }
    }
}
