/*
 * Describes one issued token with its type, reference, expiry and attempt counters, read from
 * snake_case JSON keys through the aliased SerializedName.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class OACData(
  @b_2("token_type")
  val tokenType: String? = null,
  val token: String? = null,
  @b_2("token_reference")
  val tokenReference: String? = null,
  @b_2("expiration_date")
  val expirationDate: String? = null,
  @b_2("token_attempts")
  val tokenAttempts: Int? = null,
  @b_2("resend_attempts")
  val resendAttempts: Int? = null
) : Serializable
