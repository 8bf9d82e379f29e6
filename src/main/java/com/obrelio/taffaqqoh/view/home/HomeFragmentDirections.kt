/*
 * Builds navigation actions from the home screen that carry no arguments. Each factory wraps one
 * action id in ActionOnlyNavDirections, and the private constructor allows no instances.
 */
package com.obrelio.taffaqqoh.view.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obrelio.taffaqqoh.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragmentToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_searchFragment)

    fun actionHomeFragmentToLessonsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_lessonsFragment)
  }
}
