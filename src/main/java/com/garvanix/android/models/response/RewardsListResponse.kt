/*
 * Models a Gson-parsed rewards reply whose data object carries identifiers, a timestamp and a
 * reward list; Java serialization of the tree works only because every nested class also
 * implements Serializable.
 */
package com.garvanix.android.models.response

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class RewardsListResponse(
    @b_2("data")
    val `data`: Data
) : Serializable {
    /**
     * Request identifiers sit beside the list, and these fields are declared non-null.
     */
    data class Data(
        @b_2("auth_code")
        val authCode: String,
        @b_2("card_number")
        val cardNumber: String,
        @b_2("channel_code")
        val channelCode: String,
        @b_2("ref_no")
        val refNo: String,
        @b_2("reward_list")
        val rewardList: List<Reward>,
        @b_2("time_stamp")
        val timeStamp: String
    ) : Serializable {
        /**
         * Every field is optional; message is typed Any? so Gson accepts any JSON type there, such
         * as a string, a number or a nested object.
         */
        data class Reward(
            @b_2("avail_pts")
            val availPts: String? = null,
            @b_2("avail_pts_indicator")
            val availPtsIndicator: String? = null,
            @b_2("message")
            val message: Any? = null,
            @b_2("program_code")
            val programCode: String? = null,
            @b_2("rewards_desc")
            val rewardsDesc: String? = null,
            @b_2("rewards_icon")
            val rewardsIcon: String? = null
        ) : Serializable
    }
}
