/*
 * Gives Gson the OtherFields type as a reusable TypeToken.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.OtherFields

class ProceedToSavedBiller148OtherFieldsToken4 : TypeToken<OtherFields>()
