/*
 * Captures List<DisclaimerData> for Gson, the same type NormalDisclaimerListTypeToken holds.
 */
package com.garvanix.android.ui_v2.transaction_share.pay_bills

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.DisclaimerData

class OldDisclaimerListTypeToken : TypeToken<List<DisclaimerData>>()
