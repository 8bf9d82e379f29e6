/*
 * Produces creation extras for a lazily resolved ViewModelStoreOwner.
 */
package com.obrelio.taffaqqoh.view.read

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class DelegatedOwnerExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate:
    Lazy<ViewModelStoreOwner>): () -> CreationExtras
{
    // An explicit producer wins. Otherwise the owner's default extras are used if it has a default
    // factory, and CreationExtras.Empty if it does not; reading value resolves the lazy owner.
    public override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
          if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
     else CreationExtras.Empty }
}
