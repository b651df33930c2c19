/*
 * Turns one callback result into a UI step for the fragment the handler was built with. invoke
 * casts both the fragment and p1 to the types the chosen kind expects, so a mismatched pairing
 * throws ClassCastException. Kind 0 appends coloured segments to a SpannableBuilder and kind 1
 * calls showTncDisagree. Kind 2 shows a success dialog, kinds 3 and 5 fill a shared holder before
 * starting an activity, and kind 4 toggles the loading views. Any other kind updates
 * MoreFragment's device list and hint text.
 */
package ui.dialog

import ui.dialog.DialogViewModelFragment as AccountViewModel2
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.fragment.app.Fragment
import app.mps.actions.UiActionDispatcher
import app.di.component.GlobalMessageDialog
import app.di.component.LinearAnimatorFactory as SpanChain
import app.ui.callbacks5.NavigationCallback
import app.ui.callbacks5.LaunchCallback
import app.ui.callbacks5.UitfFragment
import app.forms.IdDetailsFragment
import app.account2.BalanceTextInit
import app.account2.MoreFragment
import app.creditcard.CreditCardDetailFragment
import app.otp3.OtpDialogFragment
import app.accountform.IdPhotoFragment
import app.session.AccountPrefs
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.util.finishActivity
import app.util.setGone as gone
import app.util.show
import com.garvanix.android.R
import com.garvanix.android.models.EnrollmentAccountsData
import com.garvanix.android.ui.mobile_account_application.file_upload.MAACaptureBackIDActivity
import com.garvanix.android.ui.uitf.update_settlement_account.UpdateSettlementAccountSuccessActivity

/**
 * Callbacks for several fragments, selected by [kind].
 */
class ActionResultHandler(private val fragment: Fragment, private val kind: Int) : (Any?) -> Any? {
    /**
     * kind is fixed at construction, so an instance always takes the same branch. Any kind other
     * than 0 to 5 lands in the last branch, and the result is Unit on every path.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // p1 must be the receiving SpannableBuilder. Three segments are chained from it: first
            // and third get R.color.color, while second only sets its text.
            0 -> (p1 as SpannableBuilder).run {
                fragment as AccountViewModel2
                val first = SpannableBuilder(this@run)
                first.color = fragment.requireContext().getColor(R.color.color)
                first.text = hhk.g_2.a(25223)
                // appendAndCopy is given the previous segment and the receiver. Here only third is
                // built and then appended to the receiver.
                val second = SpanChain.appendAndCopy(first, this@run, first, this@run)
                second.text = hhk.g_2.a(25224)
                val third = SpanChain.appendAndCopy(second, this@run, second, this@run)
                third.color = fragment.requireContext().getColor(R.color.color)
                third.text = hhk.g_2.a(25225)
                third.build()
                append(third)
            }

            // p1 is ignored in this branch.
            1 -> {
                (fragment as UitfFragment).showTncDisagree()
            }

            // p1 must be the message string, and it becomes the content of whichever success
            // dialog is shown.
            2 -> {
                (p1 as String).let { message ->
                    fragment as IdDetailsFragment
                    fragment.run {
                        // Both dialogs have the same text. Only the button callback differs: a
                        // matching requestType finishes the activity; any other type navigates.
                        if (viewModel.requestType == hhk.g_2.a(25221)) {
                            GlobalMessageDialog.Factory.newInstance(
                                header = getString(R.string.success),
                                content = message,
                                positiveText = getString(R.string.okay_button),
                                positiveAction = LaunchCallback(this, 1)
                            ).also {
                                it.show(parentFragmentManager, it.tag)
                            }
                        } else {
                            GlobalMessageDialog.Factory.newInstance(
                                header = getString(R.string.success),
                                content = message,
                                positiveText = getString(R.string.okay_button),
                                positiveAction = NavigationCallback(this, 1)::invoke
                            ).also {
                                it.show(parentFragmentManager, it.tag)
                            }
                        }
                    }
                }
            }

            // p1 must be the EnrollmentAccountsData that the success screen receives as its
            // summary.
            3 -> {
                (p1 as EnrollmentAccountsData).run {
                    fragment as OtpDialogFragment
                    fragment.run {
                        Intent(
                            activity,
                            UpdateSettlementAccountSuccessActivity::class.java
                        ).apply {
                            // The holder points at this bundle only while summary is assigned.
                            // finally clears the reference even if an assignment throws, so the
                            // shared holder never keeps a bundle.
                            val holder = UpdateSettlementAccountSuccessActivity.SummaryHolder
                            // A freshly built Intent has no extras, so this normally creates a new
                            // Bundle. That same bundle is written through the holder and then
                            // installed as the Intent's extras.
                            val bundle = extras ?: Bundle()
                            try {
                                holder.sharedBundle = bundle
                                holder.summary = p1
                            } finally {
                                holder.sharedBundle = null
                            }
                            replaceExtras(bundle)
                        }.also {
                            // The success activity is started before finishActivity runs on this
                            // fragment, so the launch is issued while the host activity is still
                            // in place.
                            startActivity(it)
                            finishActivity(fragment)
                        }
                    }
                }
            }

            // p1 is the loading flag. When true, scrollContent is shown and highlightSequence is
            // started; when false, the content is hidden and the sequence is stopped. A null
            // highlightSequence is skipped.
            4 -> (p1 as Boolean).run {
                (fragment as CreditCardDetailFragment).isLoadingDetails = this@run
                if (this@run) {
                    fragment.binding.scrollContent.show()
                } else {
                    fragment.binding.scrollContent.gone()
                }

                fragment.highlightSequence?.apply {
                    // This reads back the flag assigned above, so the start or stop call follows
                    // the same value as the visibility change.
                    if (fragment.isLoadingDetails) start() else stop()
                }
            }

            // For the back side, MAACaptureBackIDActivity opens only when entryPoint equals one of
            // two values, and the matching value becomes idType. An entryPoint matching neither
            // value does nothing. The front side calls launchCaptureActivity instead.
            5 -> {
                (fragment as IdPhotoFragment).let { photoFragment ->
                    if (photoFragment.isBackSide) {
                        val entryPoint = photoFragment.entryPoint
                        val selectIdType = hhk.g_2.a(25215)
                        if (entryPoint == selectIdType) {
                            Intent(photoFragment.activity, MAACaptureBackIDActivity::class.java)
                                .apply {
                                    // As in kind 3, the holder's sharedBundle is cleared in
                                    // finally once validationData, screenContents and idType are
                                    // written, and the bundle then replaces the extras.
                                    val holder = MAACaptureBackIDActivity.SavedStateHolder
                                    val bundle = extras ?: Bundle()
                                    try {
                                        holder.sharedBundle = bundle
                                        holder.validationData = photoFragment.validationData
                                        // filterNotNull drops null entries, while a null
                                        // screenContents stays null.
                                        holder.screenContents = photoFragment.screenContents?.filterNotNull()
                                        holder.idType = selectIdType
                                    } finally {
                                        holder.sharedBundle = null
                                    }
                                    replaceExtras(bundle)
                                }.also(photoFragment::startActivity)
                        } else {
                            val selectDriverLicenseType = hhk.g_2.a(25216)
                            // These are the same steps as the branch above, with the second value
                            // passed as idType.
                            if (entryPoint == selectDriverLicenseType) {
                                Intent(photoFragment.activity, MAACaptureBackIDActivity::class.java)
                                    .apply {
                                        val holder = MAACaptureBackIDActivity.SavedStateHolder
                                        val bundle = extras ?: Bundle()
                                        try {
                                            holder.sharedBundle = bundle
                                            holder.validationData = photoFragment.validationData
                                            holder.screenContents = photoFragment.screenContents?.filterNotNull()
                                            holder.idType = selectDriverLicenseType
                                        } finally {
                                            holder.sharedBundle = null
                                        }
                                        replaceExtras(bundle)
                                    }.also(photoFragment::startActivity)
                            }
                        }
                    } else {
                        photoFragment.launchCaptureActivity()
                    }
                }
            }

            else -> (p1 as List<Nothing>).let { devices ->
                fragment as MoreFragment
                fragment.run {
                    // p1 must be the device list, and it is assigned to the adapter as a whole.
                    moreDeviceAdapter.devices = devices
                    // The int stored under key 25210 (0 when absent) picks the hint. For example,
                    // 0 or 1 gives the 25211 text, and 2 or more gives the 25209 text.
                    val hint =
                        if (AccountPrefs.prefs.getInt(hhk.g_2.a(25210), 0) <= 1) hhk.g_2.a(25211)
                        else hhk.g_2.a(25209)

                    // The spannable starts with the default style, followed by two blocks: one
                    // from UiActionDispatcher kind 6 and one from BalanceTextInit carrying the
                    // chosen hint.
                    val spannable = SpannableBuilder(null)
                    spannable.appendStyle(SpannableBuilder.DEFAULT_STYLE)
                    spannable.appendBlock(UiActionDispatcher(this, 6))
                    spannable.appendBlock(BalanceTextInit(this, hint))
                    spannable.build()

                    // formattedText first gets a plain SpannableStringBuilder and then the built
                    // spannable, so the spannable is the value left in place.
                    viewModel.formattedText.run {
                        setValue(SpannableStringBuilder(hhk.g_2.a(25212)))
                        setValue(spannable)
                    }
                }
            }
        }

        return Unit
    }
}
