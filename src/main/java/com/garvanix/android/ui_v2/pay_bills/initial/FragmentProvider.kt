/*
 * Returns the same fragment instance captured at construction on every call.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

class FragmentProvider(private val fragment: PayBillsFragmentV2) : () -> PayBillsFragmentV2 {
    override fun invoke(): PayBillsFragmentV2 = fragment
}
