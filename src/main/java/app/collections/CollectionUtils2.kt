package app.collections

/**
 * Collection helpers that Kotlin and Java callers reach as static calls.
 */
object CollectionUtils2 {
    /** The first element; throws NoSuchElementException when there is none. */
    @JvmStatic fun <T> first(items: Iterable<T>): T = items.first()

    /** The first element, or null for a null or empty collection. */
    @JvmStatic fun <T> firstOrNull(items: Iterable<T>?): T? = items?.firstOrNull()

    /** The last element; throws NoSuchElementException when there is none. */
    @JvmStatic fun <T> last(items: List<T>): T = items.last()

    /** A field's messages show one at a time: the first one. */
    @JvmStatic fun <T> pickElement(items: List<T>): T = items.first()

    /** The elements as a read-only list, in iteration order. */
    @JvmStatic fun <T> asList(items: Iterable<T>): List<T> = items.toList()

    /** A new mutable copy of the elements. */
    @JvmStatic fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)

    /** At most the first [count] elements, in order. */
    @JvmStatic fun <T> limit(count: Int, items: List<T>): List<T> = items.take(count)

    /** A read-only copy that keeps the iteration order. */
    @JvmStatic fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()
}
