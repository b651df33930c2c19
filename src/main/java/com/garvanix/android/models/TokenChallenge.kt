/*
 * Holds a token challenge: the challenge value, its Tokens, transaction mode, id, creation date,
 * lifetime and temporary PIN settings.
 */
package com.garvanix.android.models

import java.io.Serializable

/**
 * Apart from tokens, which defaults to an empty Tokens, every field is nullable and defaults to
 * null.
 */
data class TokenChallenge(
        val challenge: Any? = null,
        val tokens: Tokens = Tokens(),
        val hasTokens: Boolean? = null,
        val transactionMode: String? = null,
        val TransactionId: String? = null,
        val CreateDate: String? = null,
        val Lifetime: Int? = null,
        val hasTemporaryPIN: Boolean? = null,
        val temporaryPINCellAlphabet: String? = null,
        val temporaryPINCellSize: Int? = null,
        val temporaryPINChallengeSize: Int? = null
) : Serializable
