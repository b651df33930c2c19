/*
 * Gson type token that captures ParametersBayad as a full reflective type.
 */
package com.garvanix.android.domain.pay_bills

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.ParametersBayad

private class ValidateBillerUseCaseV2Lambda14BayadToken : TypeToken<ParametersBayad>()
