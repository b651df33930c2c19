/*
 * Bundles contact, Ekyc, initial, file, product and reference details; only deviceInfo is
 * required, and every other field defaults to null.
 */
package com.garvanix.android.models

data class OACRegisteredData(
  val data: ContactDetailsData? = null,
  val deviceInfo: String,
  val ekycInfo: EkycInfo? = null,
  val initialInfo: InitialInfo? = null,
  val messages: String? = null,
  val ixsafenFiles: IxsafenFiles? = null,
  val product: Product? = null,
  val referenceInfo: ReferenceInfo? = null
)
