package app.codec4

/**
 * The ML Kit logger's per-library factory: one ModuleLoader per library name, kept in a shared
 * lazy map. (It stood inside ImageLoader, which only loads images.)
 */
object ModuleLoaderFactory {
    @JvmField
    var sharedCache: ModuleLoaderRegistry? = null

    @JvmStatic
    @Synchronized
    fun getInstance(nameSpace: String?): ModuleLoader {
        if (nameSpace == null) {
            throw NullPointerException("Null libraryName")
        }
        // Both required properties are always set, so the error branch below is never taken
        val mask: Byte = (1 or 2).toByte()
        if (mask.toInt() == 3) {
            val request = EventRequest(nameSpace)
            // This locks the class object, a different monitor from the ModuleLoaderFactory instance held
            // by @Synchronized.
            return synchronized(ModuleLoaderFactory::class.java) {
                if (sharedCache == null) {
                    sharedCache = ModuleLoaderRegistry()
                }
                // Each call builds a new EventRequest for the namespace. The result must be a
                // ModuleLoader or the cast throws.
                sharedCache!!.contract(request) as ModuleLoader
            }
        }
        // For example, a mask of 1 yields "Missing required properties: firelogEventType".
        val missing = StringBuilder()
        if (mask.toInt() and 1 == 0) {
            missing.append(" enableFirelog")
        }
        if (mask.toInt() and 2 == 0) {
            missing.append(" firelogEventType")
        }
        throw IllegalStateException("Missing required properties:" + missing.toString())
    }
}
