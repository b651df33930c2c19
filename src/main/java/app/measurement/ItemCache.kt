/*
 * The override of a consults the RemoteHandle, which must first pass checkReady. Only a non-empty
 * key whose stored item exists and has a nonzero v() leads to a value read from the handle's
 * itemCache; every other case returns null.
 */
package app.measurement

import android.text.TextUtils
import com.google.android.gms.internal.measurement.B_2
import com.google.android.gms.internal.measurement.p1_2

class ItemCache(@JvmField val handle: RemoteHandle) : m0.g_2<String, B_2>(20) {

    override fun a(key: String): B_2? {
        h4.q_2.f(key)
        handle.checkReady()
        h4.q_2.f(key)
        if (!TextUtils.isEmpty(key)) {
            val item: p1_2? = handle.itemsByKey[key]
            if (item != null && item.v() != 0) {
                // An item that is still present is applied directly; otherwise loadItem is called
                // with the key.
                if (handle.itemsByKey.containsKey(key) && handle.itemsByKey[key] != null) {
                    handle.applyItem(key, handle.itemsByKey[key])
                } else {
                    handle.loadItem(key)
                }
                // Copy the cache's entries under its lock, then look the key up in the copy
                val cache = handle.itemCache
                val snapshot: LinkedHashMap<Any?, Any?>
                synchronized(cache.c) {
                    val entries = cache.b.a.entries
                    snapshot = LinkedHashMap<Any?, Any?>(entries.size)
                    for (entry in cache.b.a.entries) {
                        snapshot[entry.key] = entry.value
                    }
                }
                // The lookup reads the copy, so it reflects the entries as they were when copied.
                return snapshot[key] as B_2?
            }
        }
        return null
    }
}
