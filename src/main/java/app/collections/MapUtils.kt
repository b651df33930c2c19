package app.collections

/**
 * Map helpers that Kotlin and Java callers reach as static calls.
 */
object MapUtils {
    /** A one-entry map holding pair. */
    @JvmStatic fun <K, V> mapOfPair(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
