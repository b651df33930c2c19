/*
 * Gson type token describing a List of DisclaimerContentData.
 */
package com.garvanix.android.ui.fund_transfer

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.DisclaimerContentData

class SetupDisclaimerTypeToken : TypeToken<List<DisclaimerContentData>>()
