package callbacks

/** Told of a failure that the screen reports to the user. */
fun interface ErrorCallback {
    fun onFailure(error: Throwable)
}
