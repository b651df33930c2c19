/*
 * Captures ConsentCollection in a TypeToken subclass so Gson can parse stored consent JSON.
 */
package com.garvanix.android.ui.uitf_enrollment.uitf_agreement

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.ConsentCollection

class ConfirmAgreementConsentTypeToken : TypeToken<ConsentCollection>() {}
