/*
 * Shows submitted SearchResult lists as rows of their titles and hands the tapped result to the
 * callback given at construction.
 */
package com.obrelio.taffaqqoh.view.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrelio.taffaqqoh.databinding.SearchItemBinding
import com.obrelio.taffaqqoh.model.DiffCallBack
import com.obrelio.taffaqqoh.view.custom.SearchResult

class SearchResultAdapter(
    private val onClick : (SearchResult) ->Unit
) : ListAdapter<SearchResult, SearchResultAdapter.SearchViewHolder>(DiffCallBack()) {



    inner class SearchViewHolder(
        private val binding: SearchItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: SearchResult) {
            binding.text.text = data.title

            // The listener is set again on every bind, so a recycled holder reports the result it
            // now shows rather than an earlier one.
            binding.parent.setOnClickListener {
                onClick(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        // Inflating with the parent but without attaching gives the row layout params from the
        // RecyclerView, which attaches the view itself.
        return SearchViewHolder(
            SearchItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

}
