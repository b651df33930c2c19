package com.garvanix.android.ui.pay_via_qr.failed.pay_bills

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.DisclaimerContentData

// Gson type token for the disclaimer content list
internal class DisclaimerListTypeToken : TypeToken<List<DisclaimerContentData>>()
