package app.crash

/**
 * How CrashRestarter recovers from a crash: relaunch the activity, go back to the one below it,
 * or relaunch the app.
 */
internal enum class RestartLevel {
    LEVEL_ONE,
    LEVEL_TWO,
    LEVEL_THREE
}
