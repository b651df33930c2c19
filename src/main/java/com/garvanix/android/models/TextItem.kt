/*
 * Describes a piece of text with bold, italic and bullet flags, each false unless set.
 */
package com.garvanix.android.models

data class TextItem(
    val text: String,
    val isBold: Boolean =false,
    val isItalic: Boolean=false,
    val isBullet: Boolean  = false
)
