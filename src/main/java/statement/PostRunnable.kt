package statement

import android.os.Process
import android.os.StrictMode
import com.garvanix.android.ui.statement_of_account.StatementOfAccountFragment
import app.executors.NamedThreadFactory

/**
 * Kind 0 sets the dropdown text; any other kind runs task on the current thread after applying the
 * factory's settings.
 */
class PostRunnable(private val kind: Int, private val target: Any, private val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as StatementOfAccountFragment
                val selected = argument as String
                fragment.binding.dropdown.setText(selected)
            }
            else -> {
                val factory = target as NamedThreadFactory
                val task = argument as Runnable

                // Priority and policy apply to the calling thread, so task runs under them; a null
                // policy leaves the current one.
                Process.setThreadPriority(factory.priority)
                factory.threadPolicy?.let(StrictMode::setThreadPolicy)

                task.run()
            }
        }
    }
}
