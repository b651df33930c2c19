package com.garvanix.android.ui_v2.pay_bills.initial

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.ParametersPNB

/**
 * Gson type token capturing its parameters model type for the saved-biller path.
 */
class ProceedToSavedBillerParametersPnbTypeToken : TypeToken<ParametersPNB>()
