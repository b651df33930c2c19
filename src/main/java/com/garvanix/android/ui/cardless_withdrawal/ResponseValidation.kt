package com.garvanix.android.ui.cardless_withdrawal

/** The last device location that the confirm screen received. */
object ResponseValidation {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}
