/*
 * Shows a list of string pairs as rows, with the first value as a title and the second as a
 * subtitle that a tap reveals or hides. Lists given to submitList are compared through
 * DiffCallBack. onCreateViewHolder inflates one row binding per holder, and onBindViewHolder
 * passes each pair to bindData, which fills both texts, hides the subtitle and sets the toggle.
 */
package com.obrelio.taffaqqoh.view.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrelio.taffaqqoh.databinding.ItemBiographyBinding
import com.obrelio.taffaqqoh.model.DiffCallBack
import com.obrelio.taffaqqoh.util.collapse
import com.obrelio.taffaqqoh.util.expand
import com.obrelio.taffaqqoh.util.gone

class BiographyAdapter :
    ListAdapter<Pair<String, String>, BiographyAdapter.BiographyViewHolder>(DiffCallBack()) {

    inner class BiographyViewHolder(private val binding: ItemBiographyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: Pair<String, String>) {
            binding.apply {
                title.text = data.first
                subTitle.text = data.second
                // A bound row starts collapsed, whatever the row it was recycled from showed.
                subTitle.gone()
                // Tapping the row toggles the subtitle between expanded and collapsed
                parent.setOnClickListener {
                    // After gone() this is false, so the first tap after binding expands.
                    if (subTitle.isVisible) {
                        subTitle.collapse()
                    } else {
                        subTitle.expand()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BiographyViewHolder {
        val binding = ItemBiographyBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return BiographyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BiographyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item)
    }
}
