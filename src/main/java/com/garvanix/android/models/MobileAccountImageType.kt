package com.garvanix.android.models

/** Which side of the ID a captured image shows; it names the uploaded file. */
enum class MobileAccountImageType {
    ID_FRONT,
    ID_BACK
}
