/*
 * Groups optional financial details; the aliased SerializedName maps snake_case JSON keys onto
 * camelCase properties.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Every property defaults to null, so Kotlin adds a no-arg constructor and keys missing from the
 * JSON stay null.
 */
data class FinancialInfo(
        @b_2("sof_id")
        val sofId: Int? = null,
        @b_2("work_id")
        val workId: Int? = null,
        @b_2("other_work")
        val otherWork: String? = null,
        val employer: String? = null,
        @b_2("average_mo_income")
        val averageMoIncome: String? = null
) : Serializable
