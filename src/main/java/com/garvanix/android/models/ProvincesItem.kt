/*
 * Serializable province entry; both fields are nullable and default to null.
 */
package com.garvanix.android.models

import java.io.Serializable

data class ProvincesItem(

    val province: String? = null,

    val id: Int? = null
) : Serializable
