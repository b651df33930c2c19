package app.dialogs2

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.payments.LoadPayeesJob
import com.garvanix.android.ui.manage.PayeeListFragment
import com.garvanix.android.ui.web.WebActivity
import kotlinx.coroutines.launch

/**
 * kind 0 expects an EnrollCopDialogFragment and any other value a PayeeListFragment; a mismatch
 * throws ClassCastException.
 */
internal class FragmentActionCallback(private val fragment: Fragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (fragment as EnrollCopDialogFragment).startActivity(
                Intent(
                    fragment.activity,
                    WebActivity::class.java,
                ).apply {
                    // The args holder writes into the bundle only while it is bound to it
                    val bundle = extras ?: Bundle()
                    val args = WebActivity.WebActivityArgs
                    try {
                        args.currentBundle = bundle
                        args.titleArg = hhk.g_2.a(16553)
                        args.urlArg = hhk.g_2.a(16554)
                    } finally {
                        // Unbinding happens in finally, so the shared holder never keeps writing
                        // into this bundle, even if a setter throws.
                        args.currentBundle = null
                    }
                    // The filled bundle must be put back, because a fresh Intent has no extras to
                    // write into.
                    replaceExtras(bundle)
                },
            )

            else -> (fragment as PayeeListFragment).run {
                val reloadAction = hhk.g_2.a(16552)
                if (viewModel.pendingAction == reloadAction) {
                    viewModel.pendingAction = reloadAction
                    // The loading flag is raised before the job starts, so progress shows while
                    // payees reload.
                    viewModel.isLoadingPayees.value = true
                    viewModel.viewModelScope.launch { LoadPayeesJob(viewModel).load() }
                }
            }
        }
    }
}
