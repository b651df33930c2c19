package statement

import com.garvanix.android.ui.statement_of_account.StatementOfAccountFragment

/**
 * Kind 0 sets the dropdown text. (Any other kind, the Firebase library's thread factory start that
 * the shrinker merged in here, is left to the library: no app code makes it.)
 */
class PostRunnable(private val kind: Int, private val target: Any, private val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as StatementOfAccountFragment
                val selected = argument as String
                fragment.binding.dropdown.setText(selected)
            }
        }
    }
}
