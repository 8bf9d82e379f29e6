/*
 * Supplies ViewModel creation extras tied to the fragment's host activity.
 */
package com.obrelio.taffaqqoh.view.read

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment):
    () -> CreationExtras
{
    // A non-null producer takes priority; otherwise requireActivity throws if the fragment is not
    // attached.
    public override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
