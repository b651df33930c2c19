/*
 * Wraps a single notification that arrives under the response's data key.
 */
package com.garvanix.android.models

data class NotificationResponse(
  val data: NotificationListData
)
