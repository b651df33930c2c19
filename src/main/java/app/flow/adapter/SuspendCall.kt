/*
 * Abstracts a single suspending call whose untyped result the caller must cast.
 */
package app.flow.adapter

interface SuspendCall {
    suspend fun call(): Any?
}
