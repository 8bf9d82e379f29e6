/*
 * Shows Downloaded records in a RecyclerView, each row built from ItemListTreeBinding with the
 * record's title and categoryTree. Taps are not handled here but passed to onClick, whose Boolean
 * and View arguments tell a row tap from an icon tap.
 */
package com.obrelio.taffaqqoh.view.download

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.databinding.ItemListTreeBinding
import com.obrelio.taffaqqoh.model.db.Downloaded

class DownloadedListAdapter(val onClick: (Downloaded, Boolean, View?) -> Unit) : ListAdapter<Downloaded, DownloadedListAdapter.ViewHolder>(
    DownloadedDiffCallBack()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemListTreeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemListTreeBinding) : RecyclerView.ViewHolder(binding.root){
        fun bindData(data: Downloaded){
            binding.item.title = data.title
            binding.item.subTitle = data.categoryTree
            binding.item.imageResource = R.drawable.menu_16_2
            binding.item.setOnClickListener {
                // A tap on the row reports true and gives no view, so the caller has no anchor
                // view in this case.
                onClick(data, true, null)
            }
            // The icon tap reports false and passes on the argument the icon callback receives.
            binding.item.iconOnClick = {
                onClick(data, false, it)
            }
        }
    }

    class DownloadedDiffCallBack : DiffUtil.ItemCallback<Downloaded>() {

        /**
         * Identity and content both rest on Downloaded's equals, so any difference it sees makes
         * DiffUtil treat the row as removed and a new one inserted rather than changed in place.
         */
        override fun areItemsTheSame(oldItem: Downloaded, newItem: Downloaded): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Downloaded, newItem: Downloaded): Boolean {
            return oldItem == newItem
        }
    }
}
