package collectionutils

/** The collection helpers that indexed loops over lists call (Kotlin's own, under the shrunk name). */
object ListUtils2 {
    /** An index that went negative means the Int counter overflowed. */
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
