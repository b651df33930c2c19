package app.services

/**
 * Hands the card loaders of app.transfer.remote the repository they call; they cast it to the
 * repository type they need.
 */
class ServiceContainer(@JvmField val repository: Any)
