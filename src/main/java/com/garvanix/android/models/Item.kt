/*
 * Holds one token record's vendor, serial, token set, capability flags and delivery status, with
 * every field nullable and defaulting to null.
 */
package com.garvanix.android.models

import java.io.Serializable

/**
 * The challenge, QR code and mutual-authentication response fields are typed Any?, so they take
 * any value unconverted.
 */
data class Item(
    val VendorId: String? = null,
    val SerialNumber: String? = null,
    val TokenSet: String? = null,
    val SupportsDataSignature: Boolean? = null,
    val SupportsMutualAuthentication: Boolean? = null,
    val SupportsDeliveryAndSignature: Boolean? = null,
    val SupportsOnlineTransactions: Boolean? = null,
    val SupportsOfflineTransactions: Boolean? = null,
    val DeliveryStatus: String? = null,
    val OfflineChallenge: Any? = null,
    val OfflineChallengeQRCode: Any? = null,
    val TokenCREncodedChallenge: Any? = null,
    val TokenCRChallengeQRCode: Any? = null,
    val MutualAuthenticationResponse: Any? = null
) : Serializable
