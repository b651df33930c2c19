/*
 * Runnable that puts a given text into the branch fragment's emailInput.
 */
package app.forms

class BranchTextTask(private val fragment: OverseasBranchFragment, private val text: String) : Runnable {

    override fun run() {
        fragment.binding.emailInput.setText(text)
    }
}
