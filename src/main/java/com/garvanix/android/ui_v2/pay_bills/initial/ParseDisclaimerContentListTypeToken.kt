/*
 * Gson type token that keeps the List<DisclaimerContentData> element type for deserialization.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.DisclaimerContentData

class ParseDisclaimerContentListTypeToken : TypeToken<List<DisclaimerContentData>>()
