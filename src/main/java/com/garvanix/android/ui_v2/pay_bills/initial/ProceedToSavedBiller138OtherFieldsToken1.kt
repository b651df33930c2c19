/*
 * Keeps the OtherFields type for Gson through a TypeToken subclass.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.OtherFields

class ProceedToSavedBiller138OtherFieldsToken1 : TypeToken<OtherFields>()
