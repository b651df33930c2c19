/*
 * Returns the lazy owner's ViewModelStore, reading the owner only when the store is requested.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
