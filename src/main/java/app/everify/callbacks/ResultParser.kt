package app.everify.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Dispatches a [Resource] to the callback for its state.
 */
object ResultParser {
    /**
     * [onSuccess] gets the answer, [onError] the failure and [onLoading] runs while the request is
     * under way; [onDone], when given, runs after any of them. Nothing runs once [owner] is
     * destroyed.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> handleResourceResult(
        owner: LifecycleOwner,
        resource: Resource<T?>,
        onSuccess: (T) -> Any?,
        onError: (ErrorModel.ErrorModel.ApiBadRequest?) -> Any?,
        onLoading: (Any?) -> Any?,
        onDone: (() -> Any?)?
    ) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        when (resource) {
            // An answer without data (a step that returns none) is still a success.
            is Resource.Success -> onSuccess(resource.data as T)
            is Resource.Error -> onError(resource.error)
            is Resource.Loading -> onLoading(null)
        }
        onDone?.invoke()
    }
}
