/*
 * Turns a map from keys to raw error values into a map from each key to a one-message list,
 * returning null if the input is null or empty.
 */
package com.garvanix.android.extensions

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.GenericErrorMessageData
import app.util.toJsonString

fun Map<String, List<Any>>?.parseErrorMessages(): HashMap<String, List<String>>? {
    val updatedMap = hashMapOf<String, List<String>>()

    this?.entries?.forEach {
        try {
            // Each value is turned back into JSON and read as a list of error objects, keeping
            // only the first one's message; an empty list makes first() throw, which sends the
            // entry to the catch.
            val type = object : TypeToken<List<GenericErrorMessageData>>() {}.type
            val genericErrorMessageData: GenericErrorMessageData =
                it.value.toJsonString().toBean<List<GenericErrorMessageData>>(type = type).first()
            updatedMap[it.key] = listOf(genericErrorMessageData.message)
        } catch (ex: Exception) {
            // Errors that are not objects are read as a plain list of messages
            val type = object : TypeToken<List<String>>() {}.type
            // Reads the same JSON as a list of strings; if this fails too, the exception leaves
            // the function.
            val errorMessage: String = it.value.toJsonString().toBean<List<String>>(type = type).first()

            updatedMap[it.key] = listOf(errorMessage)
        }
    }

    return if (updatedMap.isEmpty()) null else updatedMap
}
