/*
 * Lists TreeRes branches as rows through a ListAdapter diffed by DiffCallBack. Each bind logs the
 * title, fills the row's title and subtitle, and sends taps on both the row and its icon to the
 * same onClick.
 */
package com.obrelio.taffaqqoh.view.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrelio.taffaqqoh.databinding.ItemListTreeBinding
import com.obrelio.taffaqqoh.model.DiffCallBack
import com.obrelio.taffaqqoh.model.res.TreeRes
import com.obrelio.taffaqqoh.util.orFalse
import com.obrelio.taffaqqoh.util.timber

class ItemListAdapter(private val onClick: (data: TreeRes) -> Unit) :
    ListAdapter<TreeRes, ItemListAdapter.ViewHolder>(DiffCallBack()) {
    inner class ViewHolder(private val binding: ItemListTreeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: TreeRes) {
            timber("setupItems_adapter_list :::: ${data.brc_title}")
            binding.item.title = data.brc_title
            // The result of isEnd.orFalse() picks which of two fixed labels follows the count. A
            // chapCount of 4 gives "4 " followed by the chosen label.
            if (data.isEnd.orFalse())
                binding.item.subTitle = "${data.chapCount} جلسه"
            else
                binding.item.subTitle = "${data.chapCount} زیر موضوع"
            binding.item.setOnClickListener {
                onClick(data)
            }

            // The icon gets its own handler with the same callback, so tapping it acts like
            // tapping the row.
            binding.item.iconOnClick = {
                onClick(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemListTreeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(getItem(position))

    }

}
