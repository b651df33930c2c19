package app.dialogs

import app.dialogs.DownloadDialogFragment as BranchDialogFragment
import app.account.viewmodel.AccountAliasDialog
import app.address.UseAnotherIdDialog
import app.di.component.DecelerateAnimatorProvider
import app.spans.SpannableBuilder
import app.util.getAppContext
import app.util.hideKeyboard
import app.util.setVisibleOrGone
import androidx.core.content.res.ResourcesCompat
import com.garvanix.android.models.Event
import com.garvanix.android.ui.uitf.redemption.RedemptionFragment
import com.garvanix.android.ui.uitf_enrollment.view_forms.AgreementFormsFragment

/**
 * One class serves several targets. The id picks both the branch and the cast applied to target,
 * so each id must be paired with its matching target type or the cast throws. Id 3 and any id
 * outside 0 to 5 are treated as AgreementFormsFragment. (Kind 3, the serialization library's sealed
 * class descriptor that the shrinker merged in here, is left to the library: no app code makes it.)
 */
class CallbackAdapter(private val target: Any, private val id: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val delegate = p1
        when (id) {
            0 -> {
                // A null value is ignored and leaves visibility unchanged.
                val isLoading = delegate as Boolean?
                if (isLoading != null) {
                    val binding = (target as BranchDialogFragment).binding
                    with(binding) {
                        // The progress view is shown only while loading. Message and root take the
                        // opposite state.
                        progress.setVisibleOrGone(isLoading)
                        message.setVisibleOrGone(!isLoading)
                        root.setVisibleOrGone(!isLoading)
                    }
                }
            }
            1 -> {
                with(delegate as SpannableBuilder) {
                    color = DecelerateAnimatorProvider.colorOf(this, StringLookup.StringTable.lookup(7561), 2131100078)
                    typeface = ResourcesCompat.getFont(getAppContext(), 2131296271)
                    // In this branch target is the text itself, with a looked-up suffix appended.
                    append((target as String) + StringLookup.StringTable.lookup(7562))
                }
            }
            2 -> {
                val target = target as AccountAliasDialog
                target.run {
                    hideKeyboard(target)
                    target.dismiss()
                }
            }
            4 -> {
                // Back is handled only when the event yields content.
                if ((delegate as Event<*>).contentIfNotHandled != null) {
                    (target as RedemptionFragment).handleBack()
                }
            }
            5 -> {
                (target as UseAnotherIdDialog).onProceedClicked()
            }
            else -> {
                (target as AgreementFormsFragment).showInContainer()
            }
        }
    }
}
