package com.garvanix.android.models

data class InquiryLogsListResponse(
    val data: InquiryLogsDataList
)
