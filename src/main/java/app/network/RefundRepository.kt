package app.network

/**
 * Handed to the transfer form's view model with its other repositories; the transfer flow calls
 * none of its requests, so it has no members, like the other unused markers here.
 */
class RefundRepository
