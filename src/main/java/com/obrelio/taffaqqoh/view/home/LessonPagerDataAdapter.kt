/*
 * Feeds paged lesson chapters into list rows. The paging adapter may hand bindData a null item
 * while its page is not loaded, and bindData turns each item into a title, summary, read-state
 * tint and click handlers. The menuIcon constructor flag decides how the trailing icon reports
 * taps.
 */
package com.obrelio.taffaqqoh.view.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.databinding.ItemListTreeBinding
import com.obrelio.taffaqqoh.model.res.LessonChap
import com.obrelio.taffaqqoh.util.orFalse

class LessonPagerDataAdapter(private val menuIcon : Boolean = false, private val onClick: (data: LessonChap?, withPlayIcon : Boolean, view: View?) -> Unit) :
    PagingDataAdapter<LessonChap, LessonPagerDataAdapter.FeedViewHolder>(FeedDiffUtil()) {

    inner class FeedViewHolder(val binding: ItemListTreeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: LessonChap?) {
            // The title is title and pstIndex joined by one space, so "Lesson" and "3" give
            // "Lesson 3".
            binding.item.title = data?.title +" "+data?.pstIndex
            binding.item.subTitle = data?.summary
            if (data?.isRead.orFalse())
                binding.item.setBackgroundColorFilter(ContextCompat.getColor(binding.root.context,R.color.success100))
            else
                binding.item.setBackgroundColorFilter(ContextCompat.getColor(binding.root.context,R.color.secondary100))
            // A row tap always reports the item with true and no view.
            binding.item.setOnClickListener {
                onClick(data,true,null)
            }
            // With menuIcon the icon switches to menu_16_2 and passes false plus the view its
            // handler receives. Otherwise it repeats the row's (data, true, null) call.
            if (menuIcon) {
                binding.item.imageResource = R.drawable.menu_16_2
                binding.item.iconOnClick = {
                    onClick(data,false,it)
                }
            } else
                binding.item.iconOnClick = {
                    onClick(data,true,null)
                }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
        val bind = ItemListTreeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeedViewHolder(bind)
    }

    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        val current = getItem(position)

        holder.bindData(current)

    }

    /**
     * Both checks use equals, so a chapter whose fields changed counts as a different item and is
     * removed and reinserted rather than updated in place.
     */
    class FeedDiffUtil : DiffUtil.ItemCallback<LessonChap>() {
        override fun areItemsTheSame(oldItem: LessonChap, newItem: LessonChap): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: LessonChap, newItem: LessonChap): Boolean = oldItem == newItem
    }


}
