/*
 * Lists TreeRes folders in a RecyclerView, each row built from ItemListTreeBinding and showing
 * brc_title plus a chapter count. Both a row tap and an icon tap end in the single onClick
 * callback with that row's TreeRes.
 */
package com.obrelio.taffaqqoh.view.download

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.databinding.ItemListTreeBinding
import com.obrelio.taffaqqoh.model.DiffCallBack
import com.obrelio.taffaqqoh.model.res.TreeRes
import com.obrelio.taffaqqoh.util.gone

class FolderAdapter(private val onClick: (TreeRes)->Unit) :
    ListAdapter<TreeRes, FolderAdapter.FolderViewHolder>(DiffCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        return FolderViewHolder(ItemListTreeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    inner class FolderViewHolder(val binding: ItemListTreeBinding) : RecyclerView.ViewHolder(binding.root){
        fun bindData(data: TreeRes){
            binding.item.title = data.brc_title

            data.run {
                // chapCount is compared as text, so only the exact string "0" hides the subtitle
                // view. For "12" the subtitle reads 12 followed by a fixed label.
                if (chapCount != "0")
                    binding.item.subTitle = "$chapCount جلسه"
                else
                    binding.item.findViewById<View>(R.id.subTitle).gone()
            }

            binding.item.setOnClickListener {
                onClick(data)
            }
            // The icon replays the row's own click, so both taps go through the one handler set
            // just above.
            binding.item.iconOnClick = {
                binding.item.performClick()
            }
        }
    }
}
