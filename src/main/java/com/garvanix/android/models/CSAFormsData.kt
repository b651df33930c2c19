/*
 * Holds one form entry from JSON; question and answer descriptions use snake_case keys, and every
 * field may be null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CSAFormsData(
    @SerializedName("answer_description") val answerDesc: String? = null,
    val letter: String? = null,
    @SerializedName("question_description") val questionDesc: String? = null,
    val sequence: Int? = null,
    val title: String? = null
) : Serializable{
}
