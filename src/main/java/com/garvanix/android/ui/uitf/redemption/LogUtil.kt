package com.garvanix.android.ui.uitf.redemption

import android.util.Log

/** Error logging for the redemption screens, under one tag. */
object LogUtil {
    private const val TAG = "Redemption"

    fun e(message: String) {
        Log.e(TAG, message)
    }
}
