/*
 * Carries a dated list of answers with a risk profile and version, mapped from JSON.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * answerList defaults to empty, but an explicit JSON null still sets it null.
 */
data class CSAAgreementData(
    @b_2("answer_datetime") val answerDateTime: String? = null,
    @b_2("question_answer") val answerList: List<CSAFormsData?>? = arrayListOf(),
    @b_2("risk_profile") val riskProfile: String? = null,
    val version: String? = null,
):Serializable
