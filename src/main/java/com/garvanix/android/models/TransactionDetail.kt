/*
 * Wraps one TransactionDetailData under the key data, with no default value.
 */
package com.garvanix.android.models

import java.io.Serializable

data class TransactionDetail(
    val data: TransactionDetailData
) : Serializable
