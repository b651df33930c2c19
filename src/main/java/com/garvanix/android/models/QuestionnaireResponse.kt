/*
 * Wraps questionnaire data in a required data field; unlike its contents, not Serializable.
 */
package com.garvanix.android.models

data class QuestionnaireResponse(
    val data: QuestionAndAnswersData
)
