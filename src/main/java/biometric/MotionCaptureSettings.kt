package biometric

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A motion capture task's input: how many attempts it allows and how long each may take.
 */
@Serializable
data class MotionCaptureSettings(
    @SerialName("max_attempts") val maxAttempts: Int,
    val timeout: Long
)
