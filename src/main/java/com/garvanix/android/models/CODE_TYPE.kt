/*
 * Closed set of four code type constants, including an UNKNOWN member.
 */
package com.garvanix.android.models

enum class CODE_TYPE {
    OAC, OTP, TOKEN, UNKNOWN
}
