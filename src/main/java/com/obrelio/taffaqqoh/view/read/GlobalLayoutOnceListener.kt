/*
 * Runs a task on the next global layout pass of a view, then detaches.
 */
package com.obrelio.taffaqqoh.view.read

import android.view.View
import android.view.ViewTreeObserver

class GlobalLayoutOnceListener(
  private val view: View,
  private val runnable: Runnable
) : ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    // Removing the listener before running the task stops a layout caused by the task from
    // triggering it again.
    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    runnable.run()
  }
}
