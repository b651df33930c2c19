/*
 * Builds a country label, adding the native name when it differs and is non-empty.
 */
package com.ixsafen.android.sdk.capture.utils

import hhk.g_2

val CountryCode.displayName
    get() = if (localeName != nativeName && !nativeName.isNullOrEmpty()) {
        "$localeName${g_2.a(22653)}$nativeName"
    } else {
        localeName ?: name
    }
