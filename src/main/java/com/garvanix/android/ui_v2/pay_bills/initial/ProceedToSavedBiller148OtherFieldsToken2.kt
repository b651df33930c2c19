/*
 * Supplies Gson with the OtherFields type through a TypeToken subclass.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.OtherFields

class ProceedToSavedBiller148OtherFieldsToken2 : TypeToken<OtherFields>()
