package com.ixsafen.android.sdk.capture.utils

/** True when the text holds at least one character. */
fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

fun isNotNullOrEmpty(text: CharSequence?): Boolean = text.isNotNullOrEmpty()
