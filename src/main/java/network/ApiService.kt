package network

import app.network.repository.ApiRepository

/** The device and biometric calls' service, as the application component hands it to the workers. */
class ApiService(val service: ApiRepository)
