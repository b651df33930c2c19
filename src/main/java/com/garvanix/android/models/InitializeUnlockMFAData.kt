/*
 * Holds the unlock MFA start payload; refno and type are required, while challenge defaults to a
 * new ChallengeUnlock.
 */
package com.garvanix.android.models

import java.io.Serializable

data class InitializeUnlockMFAData(
    val challenge: ChallengeUnlock = ChallengeUnlock(),
    val refno: String,
    val type: String
) : Serializable
