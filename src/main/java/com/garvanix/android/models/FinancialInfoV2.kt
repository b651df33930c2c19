/*
 * Carries the same fields as FinancialInfo except employer, as a separate serializable type.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * The income is a nullable String, so its text is kept as received and is never parsed as a
 * number.
 */
data class FinancialInfoV2(
        @b_2("sof_id")
        val sofId: Int? = null,
        @b_2("work_id")
        val workId: Int? = null,
        @b_2("other_work")
        val otherWork: String? = null,
        @b_2("average_mo_income")
        val averageMoIncome: String? = null
) : Serializable
