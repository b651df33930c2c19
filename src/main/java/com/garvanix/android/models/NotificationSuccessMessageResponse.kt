/*
 * Wraps a plain text message that arrives under the data key.
 */
package com.garvanix.android.models

data class NotificationSuccessMessageResponse(
  val data: String
)
