/*
 * Holds one notification read from JSON, with snake_case keys mapped through the aliased
 * SerializedName annotation; every field is nullable and has a default.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class NotificationListData(
  val id: Int? = null,
  val title: String? = null,
  @b_2("content_type")
  val contentType: String? = null,
  val body: String? = null,
  val status: String? = null,
  @b_2("date_from")
  val dateFrom: String? = null,
  @b_2("date_to")
  val dateTo: String? = null,
  @b_2("is_read")
  val isRead: Boolean? = false,
  @b_2("is_deleted")
  val isDeleted: Boolean? = false,
) :
  Serializable
