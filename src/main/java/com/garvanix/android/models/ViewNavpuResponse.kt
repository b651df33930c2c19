/*
 * Wraps one ViewNavpuData under the key data, typed as non-nullable.
 */
package com.garvanix.android.models

data class ViewNavpuResponse(val data: ViewNavpuData) {

}
