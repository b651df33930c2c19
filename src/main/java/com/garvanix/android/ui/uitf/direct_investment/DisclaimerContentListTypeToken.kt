/*
 * Captures the generic type List<DisclaimerContentData> so Gson can deserialize JSON arrays into
 * it.
 */
package com.garvanix.android.ui.uitf.direct_investment

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.DisclaimerContentData

class DisclaimerContentListTypeToken : TypeToken<List<DisclaimerContentData>>() {}
