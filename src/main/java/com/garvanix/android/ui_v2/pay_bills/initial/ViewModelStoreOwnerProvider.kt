/*
 * Hands out the fragment from FragmentProvider as the ViewModelStoreOwner, fetching it on each
 * call.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val fragmentProvider: FragmentProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragmentProvider()
}
