/*
 * Gson type token for List<DisclaimerContentData?>?, letting Gson deserialize such JSON lists.
 */
package com.garvanix.android.utils.helpers

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.DisclaimerContentData

class DisclaimerJsonTypeToken : TypeToken<List<DisclaimerContentData?>?>()
