/*
 * Makes a stored highlight in the reading text clickable and colored. A click stores the
 * highlight's range and text on the fragment, switches it to update mode, binds the popup's eraser
 * to delete this highlight and shows the popup over the range. Drawing removes the underline and
 * picks the background from the item's color code.
 */
package com.obrelio.taffaqqoh.view.read

import android.os.Build
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.model.db.Highlight
import com.obrelio.taffaqqoh.util.orZero
import com.obrelio.taffaqqoh.util.visible

class HighlightClickableSpan(
  private val item: Highlight,
  private val fragment: ReadFragment,
  private val highlight: Highlight)
  : ClickableSpan() {
  override fun onClick(view: View) {

    // Missing bounds become zero, for example start null and end 12 give the range (0, 12).
    val p = Pair(item.start.orZero(), item.end.orZero())
    fragment.updateTextSelected = p
    fragment.updateHighlight = true
    fragment.highlightTextSelected = highlight.textSelected ?: ""
    val containerView = fragment.popupWindow.contentView

    // The popup is shared, so the eraser's listener is replaced on each click and deletes the
    // highlight clicked last.
    fragment.removeHighlight = containerView.findViewById(R.id.eraserBtn)
    fragment.removeHighlight.visible()
    fragment.removeHighlight.setOnClickListener {
    fragment.downloadViewModel.removeHighlight(highlight)
    fragment.popupWindow.dismiss()
    }

    fragment.showPopup(p.first, p.second)
  }
  override fun updateDrawState(ds: TextPaint) {
    super.updateDrawState(ds)
    ds.isUnderlineText = false
    // Below API 23 the text keeps the reader's current text color instead of white.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
      ds.color = fragment.requireContext().getColor(R.color.white)
    else ds.color = fragment.binding.notifyingTextView.currentTextColor
    // Codes outside 1 to 4 keep the default background.
    when (item.color) {
      1 -> {
        ds.bgColor = ContextCompat.getColor(fragment.requireContext(),R.color.warning500)
      }
      2 -> {
        ds.bgColor = ContextCompat.getColor(fragment.requireContext(),R.color.danger500)

      }
      3 -> {
        ds.bgColor = ContextCompat.getColor(fragment.requireContext(),R.color.success500)

      }
      4 -> {
        ds.bgColor = ContextCompat.getColor(fragment.requireContext(),R.color.primary500)

      }
    }
  }
}
