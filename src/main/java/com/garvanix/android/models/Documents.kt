package com.garvanix.android.models

import g7.b_2
import java.io.Serializable

/**
 * documentID defaults to null, so Documents() equals Documents(null).
 */
data class Documents(
    @b_2("document_id")
    val documentID: String? = null,
) : Serializable
