/*
 * Holds a label, a description and string-keyed Rules; serializable via java.io.Serializable.
 */
package com.garvanix.android.models

import java.io.Serializable

data class Verify(val label: String, val description: String, val rules: HashMap<String, Rules>):Serializable {}
