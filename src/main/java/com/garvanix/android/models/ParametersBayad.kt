/*
 * Wraps Bayad parameter data under one non-null data property.
 */
package com.garvanix.android.models

import java.io.Serializable

data class ParametersBayad(
    val data: ParametersBayadData
):Serializable
