/*
 * Subclass that keeps List<DisclaimerContentData> as a runtime type so Gson can deserialize that
 * list.
 */
package com.garvanix.android.ui.uitf.redemption

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.DisclaimerContentData

class DisclaimerContentTypeToken : TypeToken<List<DisclaimerContentData>>()
