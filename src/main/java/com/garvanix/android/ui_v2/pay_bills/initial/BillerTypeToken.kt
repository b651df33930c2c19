/*
 * Captures the nullable Biller type so Gson can deserialize it generically.
 */
package com.garvanix.android.ui_v2.pay_bills.initial

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.Biller

class BillerTypeToken : TypeToken<Biller?>()
