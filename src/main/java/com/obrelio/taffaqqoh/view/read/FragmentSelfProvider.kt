/*
 * A producer that always returns the fragment it was constructed with.
 */
package com.obrelio.taffaqqoh.view.read

import androidx.fragment.app.Fragment

public class FragmentSelfProvider(private val fragment: Fragment):
    () -> Fragment
{
    public override operator fun invoke(): Fragment = fragment
}
