/*
 * Turns a search query into a list of context snippets shown under the search bar, and hides that
 * list when the query is empty.
 */
package com.obrelio.taffaqqoh.view.read

import com.obrelio.taffaqqoh.util.gone
import com.obrelio.taffaqqoh.util.visible

internal class SearchQueryListener(
  private val fragment: ReadFragment,
  private val wordAdapter: WordSearchAdapter
) : Function1<String, Unit> {
  override operator fun invoke(query: String) {
    if (query.isNotEmpty()) {

      fragment.binding.searchWordRCV.visible()
      val finalList = arrayListOf<Pair<String, String>>()

      // the query is matched literally, with five words of context on each side
      val regex =

          Regex("(?:\\b\\S+\\s*){5}\\b${Regex.escape(query)}\\b(?:\\s*\\S+\\s*?){5}")


      // The pattern needs five words both before and after the hit, so a hit among the first or
      // last five words of the text is never listed.
      val f = regex.findAll(fragment.finalText.toString())

      f.forEach {
        // Each entry pairs a snippet with the raw query.
        finalList.add(Pair(it.value, query))
      }
      wordAdapter.submitList(finalList)
    }
    else {
      fragment.binding.searchWordRCV.gone()
    }
  }
}
