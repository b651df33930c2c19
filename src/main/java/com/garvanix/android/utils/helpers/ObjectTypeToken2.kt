/*
 * A second Gson type token capturing Any, with the same type as ObjectTypeToken.
 */
package com.garvanix.android.utils.helpers

import com.google.gson.reflect.TypeToken

class ObjectTypeToken2 : TypeToken<Any>()
