package com.garvanix.android.models

data class InitializeUnlockMFAResponse(
    val data: InitializeUnlockMFAData
)
