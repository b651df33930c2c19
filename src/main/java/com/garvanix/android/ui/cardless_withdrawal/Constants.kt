package com.garvanix.android.ui.cardless_withdrawal

/** The lastAction names of the confirm screen's resubmit and cancel requests. */
object Constants {
    const val UPDATE_REQUEST_CARDLESS_WITHDRAWAL = "update_request_cardless_withdrawal"
    const val CANCEL_REQUEST_CARDLESS_WITHDRAWAL = "cancel_request_cardless_withdrawal"
}
