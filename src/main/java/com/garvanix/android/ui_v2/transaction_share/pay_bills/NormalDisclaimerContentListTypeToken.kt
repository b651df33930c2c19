/*
 * Captures List<DisclaimerContentData> so Gson keeps the element type despite generic erasure.
 */
package com.garvanix.android.ui_v2.transaction_share.pay_bills

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.DisclaimerContentData

class NormalDisclaimerContentListTypeToken : TypeToken<List<DisclaimerContentData>>()
