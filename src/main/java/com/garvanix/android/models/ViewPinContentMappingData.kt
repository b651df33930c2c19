/*
 * Wraps a list of ViewPinContentMapping entries under the key data.
 */
package com.garvanix.android.models

data class ViewPinContentMappingData(val data: List<ViewPinContentMapping>) {
}
