package repository

import app.remote5.ApiResponseMapper

/**
 * Hands the add-payee and add-biller OTP calls (app.billing.api's submitter and fetchers, which
 * read it as api) the repository it was made with, as app.di.component's holders do.
 */
class DashboardFragment(val api: ApiResponseMapper)
