/*
 * TypeToken subclass holding the OtherFields type for Gson conversion.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.OtherFields

class ProceedToSavedBiller148OtherFieldsToken3 : TypeToken<OtherFields>()
