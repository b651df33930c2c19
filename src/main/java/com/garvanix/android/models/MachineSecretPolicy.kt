/*
 * Lists the conditions placed on a machine secret, plus its maximum size.
 */
package com.garvanix.android.models

import java.io.Serializable

/**
 * Each field is nullable, so an unset rule stays null; appDataRequired is an Int, not a Boolean.
 */
data class MachineSecretPolicy(
    val machineNonceRequired: Boolean? = null,
    val sequenceNonceRequired: Boolean? = null,
    val appDataRequired: Int? = null,
    val deviceFingerprintRequired: Boolean? = null,
    val maxMachineSecretSize: Int? = null,
) : Serializable
