/*
 * Gson type token capturing List<DisclaimerContentData?>? so JSON lists deserialize despite type
 * erasure.
 */
package com.garvanix.android.ui_v2.transaction_share.pay_via_qr

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.DisclaimerContentData

class PayViaQRDisclaimerTypeToken : TypeToken<List<DisclaimerContentData?>?>()
