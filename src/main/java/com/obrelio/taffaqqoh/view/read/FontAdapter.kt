/*
 * Shows fonts in a RecyclerView, one row per Font, highlighting the selected one and passing row
 * taps to onClick. ListAdapter diffs submitted lists with DiffCallBack and rebinds changed rows
 * through onBindViewHolder and bindData.
 */
package com.obrelio.taffaqqoh.view.read

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.databinding.ItemFontBinding
import com.obrelio.taffaqqoh.model.DiffCallBack
import com.obrelio.taffaqqoh.model.Font

class FontAdapter(private val onClick: (Font) -> Unit) :
    ListAdapter<Font, FontAdapter.FontViewHolder>(DiffCallBack()) {
    inner class FontViewHolder(private val binding: ItemFontBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: Font) {
            binding.name.text = data.name
            // Both branches set a color because recycled holders keep the previous row's color, so
            // a missing else could leave an unselected row highlighted.
            if (data.itemSelected) {
                binding.name.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.success500
                    )
                )
            } else binding.name.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.secondary800
                )
            )
            // The listener is replaced on every bind, so a recycled row reports its current Font
            // rather than an earlier one.
            binding.parent.setOnClickListener {
                onClick(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemFontBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FontViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item)
    }
}
