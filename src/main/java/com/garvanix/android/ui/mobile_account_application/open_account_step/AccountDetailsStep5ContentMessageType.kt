/*
 * Gives Gson the full generic type List<DisclaimerContentData> for parsing disclaimer lists.
 */
package com.garvanix.android.ui.mobile_account_application.open_account_step

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.DisclaimerContentData

class AccountDetailsStep5ContentMessageType : TypeToken<List<DisclaimerContentData>>()
