/*
 * TypeToken subclass giving Gson the OtherFields type to convert.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.OtherFields

class ProceedToSavedBiller138OtherFieldsToken2 : TypeToken<OtherFields>()
