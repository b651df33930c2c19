/*
 * Captures the Provider type for Gson, the same type PoweredByProviderTypeToken holds.
 */
package com.garvanix.android.ui_v2.transaction_share.pay_bills

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.Provider

class OldDisclaimerProviderTypeToken : TypeToken<Provider>()
