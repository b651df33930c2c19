/*
 * Groups a payment's reference number, account, biller and form fields; the @Transient EditText
 * list is left out of Java serialization.
 */
package com.garvanix.android.models

import android.widget.EditText
import java.io.Serializable

data class BillsPaymentSummary(
    val refNo : String? = null,

    val sourceAccount: Account? = null,
    val biller: Biller? = null,
    val dynamicForms : MutableList<BillerForm> = mutableListOf(),
    @Transient val textValues: List<EditText> = mutableListOf(),
): Serializable
