package app.ui3

/**
 * Stands where no inactivity countdown is posted yet: removing it from the handler removes
 * nothing, and running it changes nothing.
 */
class EmptyRunnable : Runnable {
    override fun run() = Unit
}
