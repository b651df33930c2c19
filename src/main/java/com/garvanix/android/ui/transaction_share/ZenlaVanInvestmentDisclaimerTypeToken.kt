/*
 * A second TypeToken for List<DisclaimerContentData>, used for Gson deserialization.
 */
package com.garvanix.android.ui.transaction_share

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.DisclaimerContentData

class ZenlaVanInvestmentDisclaimerTypeToken : TypeToken<List<DisclaimerContentData>>()
