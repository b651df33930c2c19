/*
 * Carries the full List<DisclaimerContentData> type so Gson can deserialize JSON arrays into it.
 */
package com.garvanix.android.ui.order_checkbook.confirm

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.DisclaimerContentData

class DisclaimerContentTypeToken : TypeToken<List<DisclaimerContentData>>()
