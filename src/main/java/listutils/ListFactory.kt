package listutils

/** Kotlin's arrayListOf under the name its callers use: a new ArrayList of the given elements. */
object ListFactory {
    @JvmStatic
    fun <T> toArrayList(elements: Array<out T>): ArrayList<T> = arrayListOf(*elements)
}
