/*
 * Serializable wrapper around an optional BankData, which is null when not given.
 */
package com.garvanix.android.models

import java.io.Serializable

data class FundTransferData(
    val bank: BankData? = null
) : Serializable
