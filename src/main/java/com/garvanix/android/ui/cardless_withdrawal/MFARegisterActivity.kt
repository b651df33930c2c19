package com.garvanix.android.ui.cardless_withdrawal

import androidx.appcompat.app.AppCompatActivity

/** The MFA registration screen that the confirm screen's expiry dialogs name as their source. */
class MFARegisterActivity : AppCompatActivity()
