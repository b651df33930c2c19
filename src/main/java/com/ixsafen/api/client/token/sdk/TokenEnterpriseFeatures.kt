/*
 * Five optional boolean feature flags for a token, each null by default.
 */
package com.ixsafen.api.client.token.sdk

data class TokenEnterpriseFeatures(
    val featureOne: Boolean? = null,
    val featureTwo: Boolean? = null,
    val featureThree: Boolean? = null,
    val featureFour: Boolean? = null,
    val featureFive: Boolean? = null,

    )
