/*
 * Captures List<DisclaimerContentData> in a TypeToken subclass so Gson keeps the element type.
 */
package com.garvanix.android.ui.uitf_enrollment.nominate_settlement_account

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.DisclaimerContentData

class DisclaimerContentTypeToken : TypeToken<List<DisclaimerContentData>>() {}
