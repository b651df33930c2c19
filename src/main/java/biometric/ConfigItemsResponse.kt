package biometric

import kotlinx.serialization.Serializable

/**
 * A task's configuration items, each an id with its value.
 */
@Serializable
data class ConfigItemsResponse(val items: List<Item> = emptyList()) {

    @Serializable
    data class Item(val id: String, val value: String? = null)
}
