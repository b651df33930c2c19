package activation

/** Suspends the calling coroutine for [millis] without blocking its thread. */
object CoroutineDelayHelper {
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
