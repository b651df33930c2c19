package com.garvanix.android.ui_v2.pay_bills.initial

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.Provider

// setupDisclaimer
class SetupDisclaimerProviderToken1 : TypeToken<Provider>()
