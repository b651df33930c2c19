package app.auth5

/**
 * The login session handed to the password sheet's view model (ApplicationViewModel), which keeps
 * no reference to it and calls none of its members.
 */
class AuthSession
