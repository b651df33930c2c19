package collections

/**
 * One-item lists, as a field's error messages and a request's single values are built.
 */
object ListUtils {
    @JvmStatic fun <T> singleton(item: T): List<T> = listOf(item)
    @JvmStatic fun <T> errorList(item: T): List<T> = singleton(item)
    @JvmStatic fun <T> errorMessage(item: T): List<T> = singleton(item)
}
