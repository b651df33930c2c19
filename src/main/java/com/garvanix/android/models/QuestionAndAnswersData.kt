/*
 * Pairs a questionnaire list, defaulting empty but nullable, with a required version.
 */
package com.garvanix.android.models

import java.io.Serializable

data class QuestionAndAnswersData(

    val questionaire: List<QuestionnaireData>? = ArrayList(),

    val questionaire_version: String
) : Serializable
