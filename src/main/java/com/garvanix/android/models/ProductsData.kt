/*
 * Gson-mapped product lists split into within and outside the risk profile; each defaults to an
 * empty list yet may be null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class ProductsData(
    @b_2("within_risk_profile")
    val withinRiskProfile: List<ProductProfileData>? = ArrayList(),

    @b_2("outside_risk_profile")
    val outsideRiskProfile: List<ProductProfileData>? = ArrayList()
) : Serializable
