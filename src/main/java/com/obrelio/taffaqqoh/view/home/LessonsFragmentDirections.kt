/*
 * Holds the single navigation action from the lessons screen back to home, with no arguments,
 * wrapped in ActionOnlyNavDirections.
 */
package com.obrelio.taffaqqoh.view.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obrelio.taffaqqoh.R

class LessonsFragmentDirections private constructor() {
  companion object {
    fun actionLessonsFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lessonsFragment_to_homeFragment)
  }
}
