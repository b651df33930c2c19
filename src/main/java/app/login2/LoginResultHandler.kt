/*
 * Routes one result callback to one of six screens, with caseIndex choosing the branch. Each
 * branch casts target and the argument to the types it expects, so a pairing that does not match
 * throws ClassCastException. The branches either start another screen, store account data and
 * start a load, swap a fragment, mark invalid form fields, or report an error by toast or dialog.
 */
package app.login2

import app.banking2.LoadThirdLambda
import app.util.ViewUtils
import app.auth.ErrorDialogManager
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.commit
import androidx.lifecycle.viewModelScope
import com.garvanix.android.R
import com.garvanix.android.models.ObveTraContentData
import com.garvanix.android.models.GenerateRefNoData
import com.garvanix.android.ui.banking_services.BankingServicesActivity
import com.garvanix.android.ui.device_transfer.unregistered.UnregisteredObveTraActivity
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2
import com.garvanix.android.ui.manage.ManageScheduledTabActivity
import com.garvanix.android.ui.pay_bills.PayBillsSuccessActivity
import com.garvanix.android.ui.verify_user.ExistingUserActivity
import app.cache.SessionCache
import app.session.AccountPrefs
import app.ui4.ToastFactory
import app.banking2.DeferredActionRunner
import app.payee.PayeeSearchAction
import app.payee.ManageSavedPayeesFragment
import kotlinx.coroutines.launch
import kotlin.Unit

/**
 * caseIndex is fixed at construction, so one instance always takes the same branch, and any index
 * above 4 falls through to the payee error dialog.
 */
class LoginResultHandler(
    val target: Any?,
    val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        when (caseIndex) {
            0 -> {
                val data = o as ObveTraContentData

                val activity = target as LoginActivityV2

                val intent = Intent(activity, UnregisteredObveTraActivity::class.java)

                val holder = UnregisteredObveTraActivity.ObveTraArgs
                // Starts from the intent's current extras, or from a new bundle when it has none,
                // so the content data is added to whatever is already there.
                val extras = intent.extras ?: Bundle()
                // The holder writes the delegated property into the bundle while it is attached
                try {
                    holder.setBundle(extras)
                    holder.contentData = data
                } finally {
                    // Detaching in finally leaves the holder without a bundle afterwards, even if
                    // the assignment throws.
                    holder.setBundle(null)
                }
                // Intent.getExtras returns a copy, so the filled bundle must be written back
                // before the activity starts.
                intent.replaceExtras(extras)

                activity.startActivity(intent)
            }

            1 -> {
                val data = o as GenerateRefNoData

                // Any null field reaching toString() is stored as the text "null" rather than
                // being skipped.
                SessionCache.cachedInitialInfo = data.fullName
                AccountPrefs.setMaaRegisteredRefNo(data.refno.toString())
                AccountPrefs.setFullNameIxsafen(data.name.toString())
                AccountPrefs.setBirthDateIxsafen(data.birthDate.toString())

                val viewModel = (target as BankingServicesActivity).viewModel
                // loading is set before the coroutine launches, so progress shows while
                // LoadThirdLambda runs in the view model's scope, which is cancelled when the view
                // model is cleared.
                viewModel.loading.value = true
                viewModel.viewModelScope.launch { LoadThirdLambda(viewModel).load() }
            }

            2 -> {
                val unit = o as Unit

                val targetFragment =  com.garvanix.android.ui.manage.ScheduledTransferListFragment()

                val activity = target as ManageScheduledTabActivity

                // The transaction replaces whatever fragment sits in container R.id.id_07c6 with a
                // new scheduled-transfer list.
                activity.supportFragmentManager.commit {
                    replace(R.id.id_07c6, targetFragment)
                }
            }

            3 -> {
                val map = o as HashMap<*, *>

                val activity = target as ExistingUserActivity

                // Map keys are matched against each error view's tag. For a match, every message
                // in that entry's list is written in turn, so the view ends up showing the last
                // one. The input at the same index gets the blocked background, which means
                // errorViews and inputViews must line up by index.
                map.entries.forEach { entry ->
                    activity.errorViews.forEachIndexed { index, messageView ->
                        if (messageView.tag == entry.key) {
                            for (message in (entry.value as Iterable<String>)) {
                                messageView.text = message
                                ViewUtils.show(activity.errorViews[index])
                                (activity.inputViews[index] as EditText)
                                    .setBackgroundResource(R.drawable.bg_transaction_blocked_edit_text)
                            }
                        }
                    }
                }
                // Submit state is recomputed once, after all field errors have been applied.
                activity.updateSubmitState()
            }

            4 -> {
                val error = o as String

                val activity = target as PayBillsSuccessActivity

                ToastFactory.makeToast(activity, error).show()
                // Clearing isLoading after the toast stops the loading indicator once the failure
                // has been reported.
                activity.viewModel.isLoading.value = false
            }

            else -> {
                val message = o as String

                val targetFragment = target as ManageSavedPayeesFragment

                // Both actions act on the same fragment: the default runs DeferredActionRunner
                // with case 2, and retry repeats the payee search.
                ErrorDialogManager.showErrorDialogWithDefaults(
                    message = message,
                    defaultAction = DeferredActionRunner(targetFragment, 2),
                    retryAction = PayeeSearchAction(targetFragment)
                )
            }
        }
    }

}
