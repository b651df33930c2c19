/*
 * Captures the generic type List<DisclaimerContentData> so Gson can deserialize a JSON list of it.
 */
package com.garvanix.android.ui.pay_via_qr.initial.pay_bills

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.DisclaimerContentData

class DisclaimerContentListToken : TypeToken<List<DisclaimerContentData>>()
