/*
 * Keeps the LinkedHashMap<String, String> generic type for Gson conversion.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import com.google.gson.reflect.TypeToken

class ProceedToSavedBiller151StringMapToken1 : TypeToken<LinkedHashMap<String, String>>()
