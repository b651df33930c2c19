package ErrorModel

/**
 * A failed request as the onboarding screens' [app.everify.callbacks.Resource] carries it.
 */
sealed class ErrorModel {
    /** The server refused the request: its error code and message (a Result.Failed answer). */
    data class ApiBadRequest(val errorCode: String, val message: String) : ErrorModel()
}
