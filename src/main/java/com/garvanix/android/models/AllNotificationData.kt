package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One page of notifications; the list is done when the page asked for is lastPage.
 */
data class AllNotificationData(
    val data: List<NotificationListData> = emptyList(),
    @SerializedName("last_page")
    val lastPage: Int? = null
) : Serializable
