package collections

/**
 * Maps built from key-value pairs; a key given twice keeps its last value.
 */
object MapBuilder2 {
    @JvmStatic fun <K, V> pairsToMap(pairs: Array<out Pair<K, V>>): HashMap<K, V> = hashMapOf(*pairs)
    @JvmStatic fun <K, V> fromPairs(pairs: Array<out Pair<K, V>>): HashMap<K, V> = pairsToMap(pairs)
    @JvmStatic fun <K, V> mapOf(vararg pairs: Pair<K, V>): HashMap<K, V> = pairsToMap(pairs)
}
