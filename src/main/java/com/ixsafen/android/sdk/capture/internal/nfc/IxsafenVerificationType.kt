/*
 * Defines the two chip verification kinds that the reader reports; each one's toString returns a
 * text from the string table.
 */
package com.ixsafen.android.sdk.capture.internal.nfc

import strings.StringTable

sealed class IxsafenVerificationType {

    data object ActiveAuthentication : IxsafenVerificationType() {
        override fun toString(): String = StringTable.lookup(22320)
    }

    data object ChipAuthentication : IxsafenVerificationType() {
        override fun toString(): String = StringTable.lookup(7601)
    }
}
