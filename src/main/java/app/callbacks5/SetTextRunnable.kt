package app.callbacks5

/**
 * Runnable that sets the fragment's search input to the given message when it runs.
 */
class SetTextRunnable(private val fragment: PersonalInfoFragment, private val message: String) : Runnable {
    override fun run() {
        fragment.binding.searchInput.setText(message)
    }
}
