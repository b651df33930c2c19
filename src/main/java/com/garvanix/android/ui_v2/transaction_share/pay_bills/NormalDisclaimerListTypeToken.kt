/*
 * Captures List<DisclaimerData> so Gson keeps the element type despite erasure.
 */
package com.garvanix.android.ui_v2.transaction_share.pay_bills

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.DisclaimerData

class NormalDisclaimerListTypeToken : TypeToken<List<DisclaimerData>>()
