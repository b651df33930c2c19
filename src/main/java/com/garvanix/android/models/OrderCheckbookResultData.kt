/*
 * Bundles the four parts of an order-checkbook result: order status, account, branch and check
 * details.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; when Gson
 * builds an instance, a missing key keeps its empty default object, and an explicit null sets the
 * field to null.
 */
data class OrderCheckbookResultData(
    @SerializedName("order_status")
    var orderStatus: OrderStatus? = OrderStatus(),

    @SerializedName("account_details")
    var accountDetail: AccDetail? = AccDetail(),

    @SerializedName("branch_details")
    var branchDetail: BranchDetail? = BranchDetail(),

    @SerializedName("check_details")
    var checkDetail: CheckDetail? = CheckDetail(),

) : Serializable
