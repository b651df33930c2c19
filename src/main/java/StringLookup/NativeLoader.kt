package StringLookup

/**
 * Stand-in for the loader of the native string library, which is not available: [load] loads
 * nothing and [shouldSkipInit] answers false, so the application sets itself up as usual.
 */
object NativeLoader {

    @JvmStatic fun load() {}

    @JvmStatic fun shouldSkipInit(): Boolean = false
}
