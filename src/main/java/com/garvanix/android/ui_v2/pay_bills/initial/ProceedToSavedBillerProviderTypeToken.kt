package com.garvanix.android.ui_v2.pay_bills.initial

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.Provider

/**
 * Gson type token capturing Provider for JSON deserialization in the saved-biller path.
 */
class ProceedToSavedBillerProviderTypeToken : TypeToken<Provider>()
