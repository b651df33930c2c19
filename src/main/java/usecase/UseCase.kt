package usecase

import com.garvanix.android.models.Result

/** One call of the app's API that a worker runs: perform makes the call and gives its result. */
interface UseCase<T> {
    suspend fun perform(): Result<T>
}
