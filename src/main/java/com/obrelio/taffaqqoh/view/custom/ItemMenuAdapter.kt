/*
 * Shows app-bar menu buttons from a list of MenuItemAppbar, each row only an icon. A tap rebinds
 * that row and passes the item's id, which may be null, to onClick.
 */
package com.obrelio.taffaqqoh.view.custom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrelio.taffaqqoh.databinding.ItemMenuAppbarBinding
import com.obrelio.taffaqqoh.model.custom.MenuItemAppbar

class ItemMenuAdapter(private val onClick: (id: Int?) -> Unit) :
    ListAdapter<MenuItemAppbar, ItemMenuAdapter.ItemViewHolder>(DiffCallBackAppbar()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            ItemMenuAppbarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBindData(item)
    }

    inner class ItemViewHolder(private val binding: ItemMenuAppbarBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBindData(data: MenuItemAppbar) {
            binding.btn.setImageResource(data.icon)
            binding.btn.setOnClickListener {
                // The row is rebound before the callback runs, which re-applies its icon and
                // listener.
                notifyItemChanged(bindingAdapterPosition)
                onClick(data.id)
            }
        }

    }

    /**
     * Items and contents are both judged by id alone, so a new list with the same ids but
     * different icons rebinds none of those rows.
     */
    class DiffCallBackAppbar : DiffUtil.ItemCallback<MenuItemAppbar>() {

        override fun areItemsTheSame(oldItem: MenuItemAppbar, newItem: MenuItemAppbar): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MenuItemAppbar, newItem: MenuItemAppbar): Boolean {
            return oldItem.id == newItem.id
        }

    }
}
