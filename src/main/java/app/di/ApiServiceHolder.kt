package app.di

import app.repository.ApiRepository

/** Hands the API repository to the use cases that read it as repository. */
class ApiServiceHolder(@JvmField val repository: ApiRepository)
