/*
 * Holds optional verify entries as insertion-ordered maps from string keys to Verify values.
 */
package com.garvanix.android.models

import java.io.Serializable
import java.util.LinkedHashMap

data class ParametersBayadData(
    val verify: List<LinkedHashMap<String, Verify> >? = null
): Serializable
