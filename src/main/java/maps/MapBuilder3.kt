package maps

/**
 * A map built from one key-value pair.
 */
object MapBuilder3 {
    @JvmStatic fun <K, V> fromPair(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
