package app.dialogs

import app.dialogs.DownloadDialogFragment as BranchDialogFragment

/**
 * Refetches the branch dialog's data. (Any other kind, the Kotlin reflection library's type
 * lookup that the shrinker merged in here, is left to the library: no app code makes it.)
 */
class ValueCallback(private val target: Any, private val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                target as BranchDialogFragment
                // Data is refetched only when the url equals the looked-up value. This branch then
                // returns Unit.
                if (target.viewModel.value.url == StringLookup.StringTable.lookup(6809)) {
                    target.fetchData()
                }
            }
        }
        return Unit
    }
}
