package com.garvanix.android.ui.mobile_account_application.product

import android.text.SpannableString

/** Wraps an error message so the product screens can colour part of it. */
internal fun spannableFromMessage(message: String) = SpannableString(message)
