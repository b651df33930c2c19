/*
 * Gives Gson the Boolean type for reading and writing JSON values.
 */
package com.garvanix.android.ui_v2.transaction_share.pay_bills

import com.google.gson.reflect.TypeToken

class BillerContentBooleanTypeToken : TypeToken<Boolean>()
