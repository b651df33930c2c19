/*
 * Gson type token that captures OtherFields as a full reflective type.
 */
package com.garvanix.android.domain.pay_bills

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.OtherFields

private class ValidateBillerUseCaseV2Lambda33Token4 : TypeToken<OtherFields>()
