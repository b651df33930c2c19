/*
 * Serializable user profile mapped from JSON keys through Gson's SerializedName, with computed
 * properties that derive a display name, initials and feature flags from the stored fields. The
 * getters read the mutable fields on each access, so later assignments show in their results.
 */
package com.garvanix.android.models

import app.text.StringUtils2
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class ProfileData(

    @b_2("last_login_human")
    var lastLogin: String = "",
    var greetings: String? = null,
    @b_2("is_share_account_enabled")
    var isShareAccountEnabled: Boolean = false,

    @b_2("first_name")
    var firstName: String = "",
    @b_2("middle_name")
    var middleName: String = "",
    @b_2("last_name")
    var lastName: String = "",
    var email: String = "",
    var mobile: String = "",

    var username: String? = null,

    @b_2("cif_no")
    var cifNo: String? = null,

    @b_2("cc_cif_no")
    var ccCifNo: String?  = null,

    @b_2("netrust_mfa_status")
    var mfaStatus: String? = null,

    @b_2("is_force_change_password")
    var isForceChangePassword: Boolean = false,

    @b_2("can_view_uitf")
    var hasUitfEnrolled: Boolean = false,

    @b_2("has_time_deposit")
    var hasTD: Boolean = false,

    @b_2("mps_enabled")
    var hasMPS: Boolean = false,

    @b_2("has_unread_notification")
    var bellNotif: Boolean = false,

    @b_2("has_checking_account")
    var hasCheckBook: Boolean = false,

    @b_2("dvc_transfer")
    var dvcTransfer: ObveTraData? = null,

    @b_2("unread_notification_count")
    var unreadNotificationCount: Int = 0

) : Serializable{

    val formatFullName: String
        get(){
            // First A, middle B, last C yields "A B C"; with an empty middle name it yields "A C",
            // with no double space.
            return if(middleName.isNotEmpty()){
                "$firstName $middleName $lastName"
            }else{
                "$firstName $lastName"
            }
        }

    /**
     * Concatenates StringUtils2.takeFirst(1, …) applied to the first name, then to the last name.
     */
    val formatInitial: String
        get() = StringUtils2.takeFirst(1, firstName) + StringUtils2.takeFirst(1, lastName)

    /**
     * True only when cifNo is neither null nor empty; hasCreditCard applies the same rule to
     * ccCifNo.
     */
    val hasAccount
        get() = !cifNo.isNullOrEmpty()

    val hasCreditCard
        get() = !ccCifNo.isNullOrEmpty()

    val hasCalbeTia
        get() =  hasTD

    /**
     * Exact, case-sensitive comparison: any other value, including null, yields false.
     */
    val MFAStatus
        get() = mfaStatus == "ACTIVATED"

}
