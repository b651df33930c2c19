package app.di

/**
 * Hands the statement requests of account.requests the repository they call; they cast it to the
 * repository type they need.
 */
class RepositoryHolder(@JvmField val repository: Any)
