/*
 * Lists saved Highlight entries in a RecyclerView, showing each entry's selected text and title
 * and tinting its two background areas by the entry's color code. Rows come from
 * ItemHighlightBinding and are compared by DiffUtil through plain equality. Every tap goes to
 * onClick together with the tapped view, or null.
 */
package com.obrelio.taffaqqoh.view.download

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.databinding.ItemHighlightBinding
import com.obrelio.taffaqqoh.model.db.Highlight

class HighlightAdapter(val onClick: (Highlight, View?)->Unit) : ListAdapter<Highlight, HighlightAdapter.HighlightViewHolder>(
    HighlightDiffCallBack()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighlightViewHolder {
        return HighlightViewHolder(ItemHighlightBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: HighlightViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    inner class HighlightViewHolder(private val binding: ItemHighlightBinding) : RecyclerView.ViewHolder(binding.root){
        fun bindData(data: Highlight){
            binding.text.text = data.textSelected
            binding.subTitle.text = data.title
            data.run {
                // Codes 1 to 4 pick the warning, danger, success and primary palettes. The 500
                // shade tints parent and the 100 shade tints subParent, so code 3 puts success500
                // around success100. Any other code makes no setTint call here.
                when(color){
                    1 -> {
                        binding.parent.background.setTint(ContextCompat.getColor(binding.root.context, R.color.warning500))
                        binding.subParent.background.setTint(ContextCompat.getColor(binding.root.context, R.color.warning100))
                    }
                    2 -> {
                        binding.parent.background.setTint(ContextCompat.getColor(binding.root.context, R.color.danger500))
                        binding.subParent.background.setTint(ContextCompat.getColor(binding.root.context, R.color.danger100))
                    }
                    3 -> {
                        binding.parent.background.setTint(ContextCompat.getColor(binding.root.context, R.color.success500))
                        binding.subParent.background.setTint(ContextCompat.getColor(binding.root.context, R.color.success100))
                    }
                    4 -> {
                        binding.parent.background.setTint(ContextCompat.getColor(binding.root.context, R.color.primary500))
                        binding.subParent.background.setTint(ContextCompat.getColor(binding.root.context, R.color.primary100))
                    }
                    else -> {}
                }
            }
            // A tap on the row body passes null as the view, which lets the caller tell it apart
            // from a menu tap.
            binding.parent.setOnClickListener {
                onClick(data, null)
            }
            // A menu tap passes the menu view itself.
            binding.menu.setOnClickListener {
                onClick(data, it)
            }
        }
    }

    class HighlightDiffCallBack : DiffUtil.ItemCallback<Highlight>() {

        /**
         * Both checks use equals, so an edited Highlight counts as a different item and is
         * replaced rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: Highlight, newItem: Highlight): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Highlight, newItem: Highlight): Boolean {
            return oldItem == newItem
        }
    }
}
