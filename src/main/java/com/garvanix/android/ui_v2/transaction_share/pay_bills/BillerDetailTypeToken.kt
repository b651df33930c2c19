/*
 * Gives Gson the ValidateBillerDetail type for mapping JSON to that model.
 */
package com.garvanix.android.ui_v2.transaction_share.pay_bills

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.ValidateBillerDetail

class BillerDetailTypeToken : TypeToken<ValidateBillerDetail>()
