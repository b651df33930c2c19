/*
 * Captures the Biller type for Gson by subclassing TypeToken.
 */
package com.garvanix.android.ui_v2.manage.adapter

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.Biller

class BillerTypeToken : TypeToken<Biller>()
