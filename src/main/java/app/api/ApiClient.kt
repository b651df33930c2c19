package app.api

import app.repository.ApiRepository

/** Hands the API repository to the onboarding requests that read it as api. */
class ApiClient(@JvmField val api: ApiRepository)
