/*
 * Writes a branch name into the fragment's input field with filtering off, so the suggestion list
 * is not refiltered.
 */
package app.branches2

class SelectedNameRunnable(private val fragment: OverseasBranchFragment, private val branchName: String) : Runnable {
    override fun run() {
        with(fragment) {
            binding.inputField.setText(branchName, false)
        }
    }
}
