/*
 * A Runnable that sets dropdownTwo's text when run, so callers can post it.
 */
package account

class TextSetter(private val fragment: NameDetailsFragment, private val text: String) : Runnable {
    override fun run() {
        fragment.binding.dropdownTwo.setText(text)
    }
}
