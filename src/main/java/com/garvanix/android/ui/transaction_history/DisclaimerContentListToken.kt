/*
 * Carries the generic type List<DisclaimerContentData> so Gson can deserialize such lists.
 */
package com.garvanix.android.ui.transaction_history

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.DisclaimerContentData

class DisclaimerContentListToken() :
    TypeToken<List<DisclaimerContentData>>()
