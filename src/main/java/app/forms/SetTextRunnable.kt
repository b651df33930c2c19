/*
 * When run, it applies the given text to suggestionInput, with setText's second argument false.
 */
package app.forms

class SetTextRunnable(private val fragment: IdDetailsFragment, private val text: String) : Runnable {
    override fun run() {
        fragment.binding.suggestionInput.setText(text, false)
    }
}
