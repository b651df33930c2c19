package app.telemetry

import android.app.ActivityManager
import android.content.Context
import app.model2.ProcessInfo
import strings.StringTable

/**
 * Importance defaults to 0, and sameProcess is always false here.
 */
fun buildProcessInfo(name: String, pid: Int, importance: Int = 0): ProcessInfo {
    val builder = ProcessInfo.Builder()
    builder.name = name
    builder.pid = pid
    builder.importance = importance
    builder.sameProcess = false
    return builder.build()
}

/**
 * Lists the running processes whose uid equals this app's uid and maps each to a ProcessInfo.
 */
fun getSameUidProcesses(context: Context): List<ProcessInfo> {
    val currentUid = context.applicationInfo.uid
    val currentPkg = context.applicationInfo.processName
    // With the safe cast, a missing or different service leaves manager null, which yields an
    // empty list.
    val manager = context.getSystemService(StringTable.get(23290)) as? ActivityManager
    val runningProcesses = manager?.runningAppProcesses
    val matchingProcesses = (runningProcesses ?: emptyList())
        .filterNotNull()
        .filter { it.uid == currentUid }
        .map { info ->
            val builder = ProcessInfo.Builder()
            // A matching entry with a null process name throws, so the whole call fails.
            builder.name = info.processName ?: throw NullPointerException(StringTable.get(23291))
            builder.pid = info.pid
            builder.importance = info.importance
            // Only entries named like the app's default process are marked as the same process.
            builder.sameProcess = info.processName == currentPkg
            builder.build()
        }

    return matchingProcesses
}
