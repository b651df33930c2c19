/*
 * Groups a named, typed entry with its parent and an optional Hotline list.
 */
package com.garvanix.android.models

data class ContactUsData (
	val name: String,
	val type: String,
	val contact: ArrayList<Hotline>?,
	val parent: String
)
