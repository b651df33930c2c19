package app.util

/** Compares dotted version names such as "1.10.2" part by part as numbers; a missing part is 0. */
object VersionComparator {

    /** True when [latest] is a higher version than [current]. */
    @JvmStatic
    fun isNewer(current: String, latest: String): Boolean {
        val currentParts = current.split('.')
        val latestParts = latest.split('.')
        for (i in 0 until maxOf(currentParts.size, latestParts.size)) {
            val have = currentParts.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val want = latestParts.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (have != want) return want > have
        }
        return false
    }
}
