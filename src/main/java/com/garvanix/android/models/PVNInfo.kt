/*
 * Reports nullable PVN flags for required, available and change-required, plus an optional length.
 */
package com.garvanix.android.models

import java.io.Serializable

data class PVNInfo(

    val required: Boolean?= null,

    val available: Boolean?= null,

    val changeRequired: Boolean?= null,

    val length: Int?= null

): Serializable
