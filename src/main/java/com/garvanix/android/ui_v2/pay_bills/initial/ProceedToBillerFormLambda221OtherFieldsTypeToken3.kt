package com.garvanix.android.ui_v2.pay_bills.initial

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.OtherFields

/**
 * Gson type token that lets Gson build an OtherFields instance from JSON.
 */
class ProceedToBillerFormLambda221OtherFieldsTypeToken3 : TypeToken<OtherFields>()
