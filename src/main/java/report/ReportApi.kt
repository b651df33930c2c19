package report

import app.auth6.UserRepository

/**
 * Hands the unregistered-device login repository to the app.auth5 use cases (login, OTP and
 * activation-code calls of a device that isn't registered yet).
 */
class ReportApi(val service: UserRepository)
