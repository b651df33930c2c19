/*
 * Categories returned by QRPaymentData.getQRType; UNKNOWN covers every unmatched qr_type.
 */
package com.garvanix.android.models.custom

enum class QRType {
    P2M, P2B, UNKNOWN
}
