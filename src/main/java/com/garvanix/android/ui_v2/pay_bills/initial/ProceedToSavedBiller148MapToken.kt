/*
 * Gson TypeToken for a String-keyed LinkedHashMap with nullable values.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import com.google.gson.reflect.TypeToken

class ProceedToSavedBiller148MapToken : TypeToken<LinkedHashMap<String, Any?>>()
