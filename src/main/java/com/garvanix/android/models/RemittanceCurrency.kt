/*
 * Serializable currency record whose four fields are all nullable and default to null.
 */
package com.garvanix.android.models

import java.io.Serializable

data class RemittanceCurrency(val id: Int? = null,
                      val code: String? = null,
                      val name: String? = null,
                      val description: String? = null
) :Serializable
