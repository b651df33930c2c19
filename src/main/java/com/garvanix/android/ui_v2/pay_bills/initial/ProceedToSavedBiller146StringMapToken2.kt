/*
 * Keeps the full LinkedHashMap<String, String> type available to Gson at runtime.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import com.google.gson.reflect.TypeToken

class ProceedToSavedBiller146StringMapToken2 : TypeToken<LinkedHashMap<String, String>>()
