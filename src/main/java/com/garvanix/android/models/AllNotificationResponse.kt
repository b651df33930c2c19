package com.garvanix.android.models

data class AllNotificationResponse(
    val data: AllNotificationData
)
