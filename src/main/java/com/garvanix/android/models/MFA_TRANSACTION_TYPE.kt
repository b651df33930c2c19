/*
 * Kinds of MFA transaction, with UNKNOWN covering unrecognized type strings.
 */
package com.garvanix.android.models

enum class MFA_TRANSACTION_TYPE {
    TRANSACTION,
    BIOMETRICS,
    UNKNOWN;
}
