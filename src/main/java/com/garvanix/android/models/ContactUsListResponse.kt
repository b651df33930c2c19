/*
 * Wraps a non-null list of ContactUsData entries in its data property.
 */
package com.garvanix.android.models

data class ContactUsListResponse (
	val data: List<ContactUsData>
)
