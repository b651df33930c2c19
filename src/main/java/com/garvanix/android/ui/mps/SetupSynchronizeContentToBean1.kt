/*
 * Declares a reusable Gson type token for a DisclaimerContentData list.
 */
package com.garvanix.android.ui.mps

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.DisclaimerContentData

class SetupSynchronizeContentToBean1 : TypeToken<List<DisclaimerContentData>>()
