/*
 * Holds the OtherFields type as a Gson TypeToken for conversion.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.OtherFields

class ProceedToSavedBiller138OtherFieldsToken3 : TypeToken<OtherFields>()
