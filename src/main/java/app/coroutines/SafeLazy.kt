/*
 * Computes a value on first access and caches it, synchronizing on the instance itself so
 * concurrent first readers run the initializer once. Once set, value reads the volatile cache
 * without locking. isInitialized and toString only inspect the cache and never start the
 * computation.
 */
package app.coroutines

import java.io.Serializable

internal class SafeLazy<T>(initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile
    private var cachedValue: Any? = UNINITIALIZED_VALUE
    private val lock = this

    override val value: T
        get() {
            val cached = cachedValue
            if (cached !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return cached as T
            }
            // Double-checked locking: the initializer runs at most once.
            return synchronized(lock) {
                val tempValue = cachedValue
                if (tempValue !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST")
                    tempValue as T
                } else {
                    // If the initializer throws, the cache stays unset and the initializer is
                    // kept, so a later access retries it.
                    val lambda = initializer!!
                    val newValue = lambda()
                    cachedValue = newValue
                    // Dropping the lambda after use releases whatever it captured.
                    initializer = null
                    newValue
                }
            }
        }

    override fun isInitialized(): Boolean = cachedValue !== UNINITIALIZED_VALUE

    override fun toString(): String {
        return if (cachedValue !== UNINITIALIZED_VALUE) value.toString() else "Lazy value not initialized yet."
    }
}

/** Marks a value not computed yet; no computed value is ever this object. */
internal object UNINITIALIZED_VALUE
