package com.garvanix.android.ui_v2.pay_bills.initial

import com.google.gson.reflect.TypeToken

import java.util.LinkedHashMap

/**
 * Gson type token for LinkedHashMap<String, Any>, which keeps parsed keys in JSON order.
 */
class ProceedToSavedBillerMapTypeToken : TypeToken<LinkedHashMap<String, Any>>()
