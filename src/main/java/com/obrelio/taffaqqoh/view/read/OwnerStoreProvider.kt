/*
 * Casts the producer's result to ViewModelStoreOwner on each call, throwing ClassCastException for
 * anything else.
 */
package com.obrelio.taffaqqoh.view.read

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(
    private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer() as ViewModelStoreOwner
  }
}
