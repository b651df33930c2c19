/*
 * Adapts ProfileRepository to SuspendCall by returning fetchCurrentProfile's result unchanged.
 */
package app.flow.adapter

import app.profile2.ProfileRepository

class SuspendCallAdapter(
    val inner: ProfileRepository
) : SuspendCall {

    override suspend fun call(): Any? {
        return inner.fetchCurrentProfile()
    }
}
