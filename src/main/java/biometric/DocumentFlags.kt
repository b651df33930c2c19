package biometric

import kotlinx.serialization.Serializable

/**
 * A document task's flags: whether the step runs and whether it takes the legacy capture.
 */
@Serializable
data class DocumentFlags(val enabled: Boolean, val legacy: Boolean)
