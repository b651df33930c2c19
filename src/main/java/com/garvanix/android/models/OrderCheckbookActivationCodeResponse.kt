/*
 * Wraps the activation-code payload in one non-nullable data property.
 */
package com.garvanix.android.models

data class OrderCheckbookActivationCodeResponse (

    val data : OrderCheckbookActivationCodeData

)
