/*
 * Envelope that carries one required BraleFenCodeData under the data key.
 */
package com.garvanix.android.models

data class BraleFenCodeResponse(
        val data: BraleFenCodeData
)
