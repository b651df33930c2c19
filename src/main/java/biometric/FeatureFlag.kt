/*
 * Serializable holder for a single on/off switch, decoded with kotlinx.serialization.
 */
package biometric

import kotlinx.serialization.Serializable

@Serializable
data class FeatureFlag(val enabled: Boolean)
