/*
 * Supplies CreationExtras for a view model lookup, using the owner's default extras when it offers
 * them and CreationExtras.Empty otherwise.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading value here resolves the lazy owner only when extras are actually requested.
        val owner = owner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
