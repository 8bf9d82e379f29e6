/*
 * Dispatches app bar action codes on the reading screen: 1 toggles the chapter bookmark, 2 shows
 * the fragment's dialog, and 3 opens word search over the text.
 */
package com.obrelio.taffaqqoh.view.read

import androidx.recyclerview.widget.LinearLayoutManager

internal class AppbarActionListener(
  private val bookmarked: Boolean,
  private val fragment: ReadFragment
) : Function1<Int, Unit> {
  override operator fun invoke(it: Int) {
    when (it) {
      1 -> {
        // The bookmarked flag is fixed at construction, so a second tap on the same instance
        // repeats the same add or remove.
        if (bookmarked) {
          fragment.downloadViewModel.removeBookMark(fragment.chapId)
        }
        else {
          fragment.downloadViewModel.addBookMark(fragment.chapId)
        }
      }
      2 -> {
        fragment.dialog.show()
      }
      3 -> {
        fragment.binding.appbar.openSearchbar()

        // Each opening builds a fresh adapter, whose click handler jumps to the tapped result and
        // hides the list.
        val wordAdapter = WordSearchAdapter(WordClickHandler(fragment))
        fragment.binding.searchWordRCV.apply {
          layoutManager =
            LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
          adapter = wordAdapter
        }
        // Submitting the query jumps to its first occurrence, or says it is not found.
        fragment.binding.appbar.searchQuery(SearchQueryListener(fragment, wordAdapter)) { fragment.findWord(it) }
      }
    }
  }
}
