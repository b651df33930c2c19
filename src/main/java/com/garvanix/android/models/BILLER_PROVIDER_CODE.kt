package com.garvanix.android.models

/**
 * The biller's payment provider, as Biller.getProviderCode reads it.
 */
enum class BILLER_PROVIDER_CODE {
    MECOR,
    UNKNOWN
}
