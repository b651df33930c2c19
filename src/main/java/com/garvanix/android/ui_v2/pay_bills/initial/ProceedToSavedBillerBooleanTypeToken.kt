package com.garvanix.android.ui_v2.pay_bills.initial

import com.google.gson.reflect.TypeToken

/**
 * Gson type token for reading a single Boolean when proceeding to a saved biller.
 */
class ProceedToSavedBillerBooleanTypeToken : TypeToken<Boolean>()
