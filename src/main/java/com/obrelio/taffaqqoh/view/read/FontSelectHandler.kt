/*
 * Applies a tapped font in the reader: it becomes the only selected one in the list, is set on the
 * text view, its id is saved and the font list redraws.
 */
package com.obrelio.taffaqqoh.view.read

import com.obrelio.taffaqqoh.model.Font

internal class FontSelectHandler(
  private val fonts: ArrayList<Font>,
  private val fragment: ReadFragment
) : Function1<Font, Unit> {
  override operator fun invoke(font: Font) {
    fonts.forEach { it.itemSelected = false }
    font.itemSelected = true
    fragment.binding.notifyingTextView.typeface = font.typeface
    fragment.saveFont(font.id)
    fragment.fontAdapter.notifyDataSetChanged()
  }
}
