/*
 * Hands out the host activity's ViewModelStore, so ViewModels kept there outlive the fragment and
 * are shared with the activity.
 */
package com.obrelio.taffaqqoh.view.read

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityStoreProvider(private val fragment: Fragment):
    () -> ViewModelStore
{
    public override operator fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
