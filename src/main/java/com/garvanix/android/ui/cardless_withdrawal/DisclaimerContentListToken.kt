/*
 * Captures the generic type List<DisclaimerContentData> so Gson can deserialize such lists.
 */
package com.garvanix.android.ui.cardless_withdrawal

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.DisclaimerContentData

class DisclaimerContentListToken : TypeToken<List<DisclaimerContentData>>()
