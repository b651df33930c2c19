/*
 * Serializable task input carrying token items; the list defaults to empty.
 */
package biometric

import kotlinx.serialization.Serializable

@Serializable
data class BiometricTokenStorageTaskInput(
    val tokenItems: List<TokenItem> = emptyList()
)
