/*
 * Returns the ViewModelStore of a lazily resolved owner; the owner is created on the first
 * request.
 */
package com.obrelio.taffaqqoh.view.read

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class DelegatedOwnerStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>):
    () -> ViewModelStore
{
    public override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
