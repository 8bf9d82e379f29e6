/*
 * Shows lesson chapters as grid cells through a ListAdapter diffed by DiffCallBack.
 * onCreateViewHolder inflates ItemLessonGridBinding, and onBindViewHolder passes the current item
 * to LessonViewHolder.bindData. That call shows the index, tints the cell by read state and sends
 * taps to the onClick lambda given at construction.
 */
package com.obrelio.taffaqqoh.view.home

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.databinding.ItemLessonGridBinding
import com.obrelio.taffaqqoh.model.DiffCallBack
import com.obrelio.taffaqqoh.model.res.LessonChap
import com.obrelio.taffaqqoh.util.orFalse

class GridLessonAdapter(val onClick: (data: LessonChap)->Unit) : ListAdapter<LessonChap, GridLessonAdapter.LessonViewHolder>(
    DiffCallBack()
) {

    inner class LessonViewHolder(private val binding: ItemLessonGridBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: LessonChap) {
            binding.index.text = data.pstIndex
            if (data.isRead.orFalse()){
                // Both branches set a filter, so a recycled holder never keeps the previous item's
                // tint. SRC_ATOP paints the color only over the background's opaque pixels, so its
                // shape is kept.
                binding.subParent.background.setColorFilter(
                    ContextCompat.getColor(binding.root.context, R.color.success100),
                    PorterDuff.Mode.SRC_ATOP
                )
            }else{
                binding.subParent.background.setColorFilter(
                    ContextCompat.getColor(binding.root.context, R.color.secondary100),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
            // The listener is replaced on every bind, so a tap reports the item now shown and not
            // one bound earlier.
            binding.parent.setOnClickListener {
                onClick(data)
            }
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder {
        val binding =
            ItemLessonGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LessonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LessonViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

}
