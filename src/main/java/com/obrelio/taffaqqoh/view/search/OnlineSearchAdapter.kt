/*
 * Binds paged online search results to rows showing title with index and a summary, and reports
 * taps with the tapped item. Paging can hand out null for items not yet loaded, so binding and
 * clicks both tolerate null.
 */
package com.obrelio.taffaqqoh.view.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obrelio.taffaqqoh.databinding.ItemSearchBinding
import com.obrelio.taffaqqoh.model.res.OnlineSearchRes

class OnlineSearchAdapter(
    private val onClick: (OnlineSearchRes.ItemsSearch) -> Unit
) : PagingDataAdapter<OnlineSearchRes.ItemsSearch, OnlineSearchAdapter.SearchViewHolder>(FeedDiffUtil()) {

    inner class SearchViewHolder(
        val binding: ItemSearchBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: OnlineSearchRes.ItemsSearch?) {

            // A missing title or index is left out rather than shown as "null".
            binding.title.text = listOfNotNull(data?.title, data?.index).joinToString(" ")
            // A null summary leaves the subtitle empty.
            binding.subTitle.text = data?.summary

            binding.parent.setOnClickListener {
                // Taps on a row bound to null, such as a placeholder, are ignored.
                if (data != null) {
                    onClick(data)
                }
            }

        }

    }

    class FeedDiffUtil : DiffUtil.ItemCallback<OnlineSearchRes.ItemsSearch>() {
        override fun areItemsTheSame(
            oldItem: OnlineSearchRes.ItemsSearch
            , newItem: OnlineSearchRes.ItemsSearch
        ): Boolean {
            // Identity and content checks both use equals. A changed field therefore makes
            // DiffUtil treat the row as one item removed and another inserted, not as an update in
            // place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: OnlineSearchRes.ItemsSearch
            , newItem: OnlineSearchRes.ItemsSearch
        ): Boolean {
            return areItemsTheSame(oldItem, newItem)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val binding = ItemSearchBinding.inflate(
            LayoutInflater.from(parent.context)
            , parent
            , false
        )
        return SearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }
}
