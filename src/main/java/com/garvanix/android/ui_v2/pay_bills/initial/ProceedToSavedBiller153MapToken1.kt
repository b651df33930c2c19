/*
 * Keeps the LinkedHashMap<String, Any?> generic type for Gson conversion.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import com.google.gson.reflect.TypeToken

class ProceedToSavedBiller153MapToken1 : TypeToken<LinkedHashMap<String, Any?>>()
