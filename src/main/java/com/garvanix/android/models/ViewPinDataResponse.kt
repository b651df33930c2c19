/*
 * Wraps one ViewPinData under the key data, typed as non-nullable.
 */
package com.garvanix.android.models

data class ViewPinDataResponse(val data: ViewPinData) {

}
