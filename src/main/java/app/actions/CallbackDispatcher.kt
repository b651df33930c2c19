/*
 * Routes a single untyped callback value to one of several screens, and the integer `id` fixed at
 * construction selects how `value` and `target` are cast and what happens next. Ids 0 to 4 each
 * handle one case: starting a one-time-code countdown, showing an account error dialog, opening an
 * overseas-branch form, handling a PIN-login failure message, and swapping a card screen for an
 * unlock dialog. Every other id styles a span builder for a dialog. Each branch casts without
 * checking, so the caller must pair each id with the matching target and value types, or a
 * ClassCastException is thrown.
 */
package app.actions

import android.content.Intent
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import app.account.viewmodel.AccountFragment
import app.account.viewmodel.AccountTypeAction
import app.auth.ErrorDialogManager.showErrorDialog
import app.camera.quirks3.CreditCardFragment
import app.dialogs.FragmentDialogAction
import app.forms.OverseasBranchFragment
import app.base.sheet.OtpDialogFragment as PinLoginFragment
import app.spans.SpannableBuilder
import app.strings.StringTable
import spantext.SpanTextHelper as SpanAppender
import app.util.StringUtils
import app.util.isNetworkAvailable
import app.util.show
import com.garvanix.android.R
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.InitializeUnlockMFAData
import com.garvanix.android.models.MAAFileResponse
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.maf.file_upload.MAFESignatureActivity
import mfa.evreza.CardControlMFADialogFragment as EvreZaDialogFragment

/**
 * Acts as a plain `(Any?) -> Unit` function, so one class can stand in for several differently
 * typed callbacks, with `target` holding the receiver that each branch casts to its own screen
 * type.
 */
class CallbackDispatcher(
    val target: Any,
    val id: Int,
) : Function1<Any?, Unit> {
    /**
     * Returns nothing: each branch works only through side effects on the target or by starting
     * new UI.
     */
    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                val userData = value as GenericUserData
                val fragment = target as OtpDialogFragment
                // The received user data is stored on the fragment before the timer, the countdown
                // and the SMS retriever are started.
                fragment.genericUserData = userData
                // Start count Down
                fragment.countDownTimer?.start()
                fragment.startCountDown(userData)
                fragment.startSmsRetriever()
            }
            1 -> {
                val message = value as String
                val fragment = target as AccountFragment
                // The default action passed to the dialog is a method reference bound to a new
                // AccountTypeAction that wraps this fragment.
                showErrorDialog(message = message, defaultAction = AccountTypeAction(fragment)::invoke)
            }

            2 -> {
                val response = value as MAAFileResponse
                val activity = target as MAFESignatureActivity
                // The activity label picks the flow type passed to the branch fragment. A label
                // that matches neither decoded entry does nothing.
                when (activity.label) {
                    StringTable.decode(7397) -> {
                        // The `!!` throws a NullPointerException if the activity has no validation
                        // data when this flow is chosen.
                        val validation = activity.validationData!!
                        val branches = activity.overseasBranches
                        val ids = activity.listIds
                        activity.showFragment(
                            OverseasBranchFragment().apply {
                                this.boaEditResponse = null
                                this.validationData = validation
                                this.flowType = StringTable.decode(7397)
                                this.boaBranches = null
                                this.registerBoaEditResponse = null
                                this.overseasBranches = branches
                                this.listIdData = ids
                            },
                        )
                    }

                    // Matches the first branch field for field, except that the flow type passed
                    // on is the second decoded entry.
                    StringTable.decode(7398) -> {
                        val validation = activity.validationData!!
                        val branches = activity.overseasBranches
                        val ids = activity.listIds
                        activity.showFragment(
                            OverseasBranchFragment().apply {
                                this.boaEditResponse = null
                                this.validationData = validation
                                this.flowType = StringTable.decode(7398)
                                this.boaBranches = null
                                this.registerBoaEditResponse = null
                                this.overseasBranches = branches
                                this.listIdData = ids
                            },
                        )
                    }

                }
            }


            3 -> {
                val message = value as String
                val fragment = target as PinLoginFragment
                val specialActionMessageList = listOf<String>(
                    StringTable.decode(7389),
                    StringTable.decode(7387),
                    StringTable.decode(7388),
                    StringTable.decode(7390),
                    StringTable.decode(7391),
                )
                // Messages matching the special list always end in the error dialog
                if (!(specialActionMessageList.contains(
                        StringUtils.toLowerCase2(
                            message,
                        ),
                    ) || specialActionMessageList.any { message.startsWith(it) })
                ) {
                    val context = fragment.requireContext()
                    // When online, the message is shown in place or handed to the dashboard. When
                    // offline, it goes to the same error dialog as the special messages.
                    if (context.isNetworkAvailable()) {
                        // On a forced logout, the message is passed to the dashboard activity as
                        // its pre-login token instead of being shown here.
                        if (fragment.viewModel.forceLogout) {
                            val intent = Intent(fragment.activity, DashboardActivity::class.java)
                            val extrasSpec = DashboardActivity.ExtrasSpec
                            // A fresh Intent has no extras, so a new Bundle is created here and
                            // attached below with replaceExtras.
                            val extras = intent.extras ?: Bundle()
                            try {
                                extrasSpec.currentBundle = extras
                                extrasSpec.action = StringTable.decode(7393)
                                extrasSpec.preLoginToken = message
                            } finally {
                                // Clearing `currentBundle` in `finally` means the shared spec
                                // object stops pointing at this bundle even if one of the writes
                                // throws.
                                extrasSpec.currentBundle = null
                            }
                            intent.replaceExtras(extras)
                            fragment.startActivity(intent)
                        } else {
                            // Otherwise the PIN entry is reset, each cell gets the filled-circle
                            // background, and the message appears in the timer text before the
                            // submit button state is refreshed.
                            fragment.binding.pinView.setText(StringTable.decode(7395))
                            val drawable = fragment.requireContext().getDrawable(R.drawable.circle_filled)
                            fragment.binding.pinView.setItemBackground(drawable)
                            fragment.binding.timerText.text = message
                            fragment.binding.timerText.show()
                            fragment.updateSubmitButton()
                        }
                    } else {
                        showErrorDialog(message = message, defaultAction = FragmentDialogAction(fragment, 1))
                    }
                } else {
                    showErrorDialog(message = message, defaultAction = FragmentDialogAction(fragment, 1))
                }
            }
            4 -> {
                val data = value as InitializeUnlockMFAData
                val fragment = target as CreditCardFragment
                val cardAccount = fragment.cardAccount
                val mappings = fragment.pinContentMappings
                // The unlock dialog receives the card account, the unlock data and the content
                // mappings read from this fragment, and is shown through the parent fragment
                // manager.
                EvreZaDialogFragment().apply {
                    this.accountData = cardAccount
                    this.unlockData = data
                    this.contentMappings = mappings
                }.also { it.show(fragment.parentFragmentManager, it.tag) }
                // Dismissal comes after `show`, so `parentFragmentManager` is read while this
                // fragment is still attached.
                fragment.dismiss()
            }

            else -> {
                val builder = value as SpannableBuilder
                val fragment = target as EvreZaDialogFragment
                // Colour and font are set on the builder before the builder is handed to the span
                // helper together with the dialog's location.
                builder.color = fragment.requireContext().getColor(R.color.primary_dark_blue_34508E)
                builder.font = ResourcesCompat.getFont(fragment.requireContext(), R.font.lato_bold)
                SpanAppender.appendJoined(StringBuilder(), fragment.location, ' ', builder)
            }
        }
    }
}
