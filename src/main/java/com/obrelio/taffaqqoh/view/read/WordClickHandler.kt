/*
 * Jumps the reader to a tapped search result, then hides the results list.
 */
package com.obrelio.taffaqqoh.view.read

import com.obrelio.taffaqqoh.util.gone

internal class WordClickHandler(private val fragment: ReadFragment) : Function1<String, Unit> {
  override operator fun invoke(it: String) {
    fragment.findWord(it)
    fragment.binding.searchWordRCV.gone()
  }
}
