/*
 * Gson type token that captures ParametersPNB as a full reflective type.
 */
package com.garvanix.android.domain.pay_bills

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.ParametersPNB

private class ValidateBillerUseCaseV2Lambda14ParametersToken : TypeToken<ParametersPNB>()
