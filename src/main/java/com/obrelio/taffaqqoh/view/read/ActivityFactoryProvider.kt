/*
 * Returns the default ViewModel factory of the fragment's host activity, read fresh on each call.
 */
package com.obrelio.taffaqqoh.view.read

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class ActivityFactoryProvider(private val fragment: Fragment):
    () -> ViewModelProvider.Factory
{
    // requireActivity throws IllegalStateException if the fragment is detached.
    public override operator fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
