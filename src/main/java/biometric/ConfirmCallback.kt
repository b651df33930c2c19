package biometric

import kotlinx.serialization.Serializable

/**
 * One entry of a workflow run's items list (TaskResponse.items). Nothing reads its fields, so
 * none are declared; the API's Json ignores unknown keys, so every entry decodes.
 */
@Serializable
class ConfirmCallback
