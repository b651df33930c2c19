/*
 * Envelope whose single data field carries the cardless withdrawal settings from a response body.
 */
package com.garvanix.android.models

data class CardlessWithdrawalSettingsResponse(
    val data: CardlessWithdrawalSettings
) {
}
