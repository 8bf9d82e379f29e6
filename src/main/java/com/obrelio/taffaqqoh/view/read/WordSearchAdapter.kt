/*
 * Lists word-search hits as pairs of full text and query, and each row shows the sentence holding
 * the query with its first occurrence in bold. Each holder first shows the whole text, then
 * replaces it with a matching sentence. A tap hands back the full text rather than the sentence
 * shown.
 */
package com.obrelio.taffaqqoh.view.read

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrelio.taffaqqoh.databinding.ItemWordSearchBinding
import com.obrelio.taffaqqoh.model.DiffCallBack
import com.obrelio.taffaqqoh.util.removeHtmlTags

class WordSearchAdapter(
    private val onClick: (text: String) -> Unit
) : ListAdapter<Pair<String, String>, WordSearchAdapter.WordSearchViewHolder>(DiffCallBack()) {


    inner class WordSearchViewHolder(
        private val binding: ItemWordSearchBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: Pair<String, String>) {
            // A hit that no sentence below holds whole (its query spans a full stop) shows its context.
            binding.word.text = data.first
            // Shows the sentence containing the searched word, with the word in bold
            data.first.replace("\n", " ")
                .replace("\r", "")
                .replace("<br />", " ")
                .replace("<br>", " ")
                .run { this.removeHtmlTags().split(".") }
                .forEach {
                    // Matching is case-sensitive. The loop does not stop at the first hit, so a
                    // later matching sentence replaces an earlier one and the last match is shown.
                    if (it.contains(data.second)) {
                        SpannableString(it).also { spannable ->
                            val index = it.indexOf(data.second)
                            if (index != -1
                            ) {
                                // Only the first occurrence in the sentence is bolded: a query of
                                // length 4 found at index 10 spans 10 up to 14, end excluded.
                                spannable.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    index, index + data.second.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                            }
                            binding.word.text = spannable

                        }
                    }
                }
            binding.parent.setOnClickListener {
                onClick(data.first)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordSearchViewHolder {
        val binding = ItemWordSearchBinding.inflate(
            LayoutInflater.from(parent.context)
            , parent
            , false
        )
        return WordSearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WordSearchViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }
}
