package app.di.component

/**
 * Holds the obve-tra repository that the use cases of app.remote.service read; ServiceModule makes
 * it.
 */
class ObveTraHolder(@JvmField val repository: Any)
