package com.garvanix.android.extensions

import app.auth.SharedConfig
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Reads this JSON text as a T with the app's shared Gson, the reverse of toJsonString. A generic
 * T (a list) is read through the full type that T names, or through [type] when given.
 */
inline fun <reified T> String.toBean(type: Type = object : TypeToken<T>() {}.type): T =
    SharedConfig.config.fromJson(this, type)
