/*
 * Gson type token capturing Any, for parsing JSON without a fixed model class.
 */
package com.garvanix.android.utils.helpers

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any>()
