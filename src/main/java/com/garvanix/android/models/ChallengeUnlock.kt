/*
 * Holds read-only challenge data, from transaction id and refno to risk and machine-secret fields.
 * Every property has a default, so an instance can be built with no arguments, and the three
 * nested objects start as fresh instances instead of null.
 */
package com.garvanix.android.models

import java.io.Serializable

/**
 * Java serialization works only if PVNInfo, TokenChallenge, MachineSecretPolicy and whatever the
 * Any? fields hold are Serializable too.
 */
data class ChallengeUnlock(
    val AnonymousChallengeURL: Any? = null,
    val AuthenticationSecrets: Any? = null,
    val BiometricChallenge: Any? = null,
    val Certificate: Any? = null,
    val CertificateChallenge: Any? = null,
    val ExternalChallenge: Any? = null,
    val GridChallenge: Any? = null,
    val IPLocation: Any? = null,
    val OTPChallenge: Any? = null,
    val PVNInfo: PVNInfo = PVNInfo(),
    val PasswordChallenge: Any? = null,
    val QAChallenge: Any? = null,
    val QRCode: Any? = null,
    val SharedSecrets: Any? = null,
    val TokenChallenge: TokenChallenge = TokenChallenge(),
    val TransactionId: String? = null,
    val WarningFault: Any? = null,
    val challengeRequestResult: String? = null,
    val disableChallengeRetention: Boolean? = null,
    val group: String? = null,
    val machineSecret: Any? = null,
    val machineSecretPolicy: MachineSecretPolicy = MachineSecretPolicy(),
    val refno: String? = null,
    val riskScoringResult: Any? = null,
    val type: String? = null,
    val username: String? = null
): Serializable
