/*
 * Sets the owner's suggestOne text to the given message when run.
 */
package app.forms

class StatusTextUpdater(private val owner: OverseasStep1Fragment, private val message: String) : Runnable {
    override fun run() {
        owner.binding.suggestOne.setText(message)
    }
}
