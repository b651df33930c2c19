package app.everify.callbacks

/**
 * A request's state as OnboardingProgressFragment reads it: under way, answered with [Success.data],
 * or failed with [Error.error].
 */
sealed class Resource<out T> {
    class Loading<out T> : Resource<T>()
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error<out T>(val error: ErrorModel.ErrorModel.ApiBadRequest?) : Resource<T>()
}
