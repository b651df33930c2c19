/*
 * Lists four provider codes plus an UNKNOWN constant.
 */
package com.garvanix.android.models

enum class PROVIDER_CODE {
    PNB,
    BAYAD,
    BANCNET,
    P2B,
    UNKNOWN
}
