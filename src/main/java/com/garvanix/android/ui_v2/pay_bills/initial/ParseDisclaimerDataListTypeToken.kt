/*
 * Gson type token capturing List<DisclaimerData> so list elements parse as DisclaimerData.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.DisclaimerData

class ParseDisclaimerDataListTypeToken : TypeToken<List<DisclaimerData>>()
