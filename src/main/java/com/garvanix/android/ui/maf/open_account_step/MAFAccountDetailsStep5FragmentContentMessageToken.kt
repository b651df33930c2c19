/*
 * Gives Gson the full List<DisclaimerContentData> type, so a JSON array becomes typed disclaimer
 * entries.
 */
package com.garvanix.android.ui.maf.open_account_step

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.DisclaimerContentData

class MAFAccountDetailsStep5FragmentContentMessageToken :
    TypeToken<List<DisclaimerContentData>>()
