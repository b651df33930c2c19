package com.garvanix.android.ui.cardless_withdrawal

/**
 * Request names the confirm screen stores in CardlessWithdrawalViewModel.lastAction, spelt like the
 * view model's own ("initialize_cardless_withdrawal", "delete_cardless_withdrawal").
 */
object Constants {
    const val UPDATE_REQUEST_CARDLESS_WITHDRAWAL = "update_request_cardless_withdrawal"
    const val CANCEL_REQUEST_CARDLESS_WITHDRAWAL = "cancel_request_cardless_withdrawal"
}
