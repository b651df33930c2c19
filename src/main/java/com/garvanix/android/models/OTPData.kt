/*
 * Pairs two OACData records, OAC and OTP, each defaulting to an empty record.
 */
package com.garvanix.android.models

import java.io.Serializable

data class OTPData(
  val OAC: OACData = OACData(),
  val OTP: OACData = OACData()
) : Serializable
