/*
 * Captures a LinkedHashMap of String keys to nullable values for Gson.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import com.google.gson.reflect.TypeToken

class ProceedToSavedBiller146MapToken1 : TypeToken<LinkedHashMap<String, Any?>>()
