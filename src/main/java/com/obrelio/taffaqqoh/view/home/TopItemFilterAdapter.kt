/*
 * Adapter for a row of filter buttons. Each row shows its title, and its look depends on
 * itemSelected: a selected row gets white text and the selected background, and any other row gets
 * success500 text. A click passes that item to onClick and then rebinds every row. The rows only
 * show a new selection if onClick changes the itemSelected flags, because rows read that flag when
 * bound.
 */
package com.obrelio.taffaqqoh.view.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.databinding.ItemButtonFilterBinding
import com.obrelio.taffaqqoh.model.DiffCallBack
import com.obrelio.taffaqqoh.model.FilterItem

class TopItemFilterAdapter(val onClick: (filterItem: FilterItem) -> Unit) :
    ListAdapter<FilterItem, TopItemFilterAdapter.FilterViewHolder>(DiffCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding =
            ItemButtonFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    inner class FilterViewHolder(private val binding: ItemButtonFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: FilterItem) {
            binding.title.text = data.title
            // The selected state of the parent view drives its background, while the text color is
            // set by hand below.
            binding.parent.isSelected = data.itemSelected
            if (data.itemSelected) {
                binding.title.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
            } else {
                binding.title.setTextColor(ContextCompat.getColor(binding.root.context, R.color.success500))
            }

            // The listener captures the item bound at this moment, so a tap reports the item the
            // row showed when it was last bound.
            binding.parent.setOnClickListener {
                onClick(data)
                // Rebinding every row redraws which one is selected.
                notifyDataSetChanged()
            }
        }
    }
}
