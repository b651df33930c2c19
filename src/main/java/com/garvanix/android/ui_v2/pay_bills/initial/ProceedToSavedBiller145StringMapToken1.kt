/*
 * Captures the String-to-String LinkedHashMap type, otherwise lost to erasure, for Gson.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import com.google.gson.reflect.TypeToken

class ProceedToSavedBiller145StringMapToken1 : TypeToken<LinkedHashMap<String, String>>()
