/*
 * Gson type token that captures Provider as a full reflective type.
 */
package com.garvanix.android.domain.pay_bills

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.Provider

private class ValidateBillerUseCaseV2ProviderToken : TypeToken<Provider>()
