/*
 * Declares one suspending fetch that returns a non-null value of any type.
 */
package app.fetch

interface Fetcher {
    suspend fun fetch(): Any
}
