package com.garvanix.android.ui_v2.pay_bills.initial

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.OtherFields

/**
 * Gson type token capturing OtherFields for JSON deserialization into that model.
 */
class ProceedToBillerFormLambda221OtherFieldsTypeToken1 : TypeToken<OtherFields>()
