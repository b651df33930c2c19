/*
 * Captures the type List<DisclaimerContentData> so Gson can deserialize a JSON array into it.
 */
package com.garvanix.android.ui.mao.ixsafen

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.DisclaimerContentData

class DisclaimerContentListToken: TypeToken<List<DisclaimerContentData>>() {
}
