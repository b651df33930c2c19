/*
 * Runnable that writes the given text, which may be null, into the owner's emailInput field when
 * it runs.
 */
package app.accountform

class BranchTextRunnable(private val owner: BranchSelectFragment, private val text: String?) :
    Runnable {
    override fun run() {
        owner.binding.emailInput.setText(text)
    }
}
