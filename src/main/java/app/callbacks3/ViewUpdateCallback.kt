/*
 * Routes one incoming value to a UI update on a screen object set at construction, and the fixed
 * integer mode decides which branch of invoke runs. The callback keeps no state beyond target and
 * mode, so each call acts only on the target's own fields and views. The two error branches take
 * maps from field keys to messages, mark the matching views, and then ask the screen to recheck
 * its submit control. The other branches fill in an OTP dialog, extend login-screen text, or push
 * a review fragment onto the current one.
 */
package app.callbacks3

import androidx.core.os.bundleOf
import app.accountform.AccountApplicationForm
import app.otp3.ActionDispatcher
import android.content.Context
import com.garvanix.android.R
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.MAFRegisterBoaEditResponse
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2
import com.garvanix.android.ui.signup.SignUpActivity
import app.res.ResourceCompat
import app.di.component.GlobalMessageDialog
import app.forms.BoaReviewFragment
import app.forms.OverseasStep3Fragment
import app.mfa.ResultHandler
import app.otp.OtpDialogFragment
import app.spans.SpannableBuilder
import app.spans.appendBlock
import stringlookup.StringTable
import app.util.ViewUtils

/**
 * The mode picks the branch, and target and value must be the types that branch casts them to, or
 * the cast throws ClassCastException. Mode 0 marks sign-up field errors. Mode 1 sets up the OTP
 * dialog. Mode 2 appends styled text and a ResultHandler block to a login-screen builder. Mode
 * 3 opens the review step. Any other mode marks account-form field errors.
 */
class ViewUpdateCallback(val target: Any?, val mode: Int) : Function1<Any?, Unit> {

    /**
     * Runs once per delivered value and returns nothing, so every effect lands on the target. Each
     * branch casts first, so a wrong pairing of mode and value fails before any view is touched.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Keys and values are unchecked here. Each key is compared with a view tag's
                // string form, and each value must be a List or the cast inside the loop throws.
                val errorMessages = value as HashMap<*, *>
                val activity = target as SignUpActivity

                // For each key, only the first error view and the first input field whose tag
                // string equals the key are touched, and a key with no such view changes nothing.
                // An empty map skips the loop.
                errorMessages.onEach { (key, messages) ->
                    val errorView = activity.errorViews.firstOrNull { it.tag.toString() == key }
                    errorView?.let { ViewUtils.show(it) }

                    // All messages for a key are joined with the default separator, so
                    // ["Required", "Too short"] shows as "Required, Too short".
                    activity.errorViews.firstOrNull { it.tag.toString() == key }
                        ?.text = (messages as List<*>).joinToString()

                    // The matching input gets the khaki background. Nothing in this branch resets
                    // it, so fields flagged on an earlier call keep that background.
                    activity.inputFields.firstOrNull { it.tag.toString() == key }
                        ?.setBackgroundResource(R.drawable.rectangle_khaki)
                }

                // Called after every key has been applied, and also when the map is empty, so the
                // check sees the error views as just updated.
                activity.updateSubmitEnabled()
            }

            1 -> {
                val userData = value as GenericUserData
                val dialog = target as OtpDialogFragment
                // One fallback string covers both a missing token reference and a missing
                // reference number.
                val fallback = StringTable.lookup(25446)

                // A null field leaves the fallback in place rather than a null. With otpReference
                // null and referenceNo "R1", tokenReference becomes the fallback and refNo becomes
                // "R1".
                userData.otpReference?.let {
                    dialog.tokenReference = it
                } ?: run { dialog.tokenReference = fallback }

                userData.referenceNo?.let {
                    dialog.refNo = it
                } ?: run { dialog.refNo = fallback }

                // These run after both references are assigned, so they see the final values.
                // countDownTimer is started only if the dialog already holds one, while
                // startCountdown and registerSmsRetriever always run.
                with(dialog) {
                    countDownTimer?.start()
                    startCountdown(userData)
                    registerSmsRetriever()
                }
            }

            2 -> {
                val contextText = value as SpannableBuilder
                // The activity serves only as a Context, for the font lookup and for the
                // ResultHandler block.
                val context: Context = target as LoginActivityV2

                // A new builder seeded from contextText carries the styled segment. build() is
                // called inside apply after textContent and typeface are set, so it sees both, and
                // the font is loaded through the application context rather than the activity.
                val clickSpan = SpannableBuilder(contextText).apply {
                    textContent = StringTable.lookup(25444)
                    typeface = ResourceCompat.getFont(context.applicationContext, 2131296277)
                    build()
                }

                // The styled segment is appended before the ResultHandler block, so the block
                // always follows it in the text.
                contextText.append(clickSpan)
                contextText.appendBlock(ResultHandler(context, 2))
            }

            3 -> {
                val response = value as MAFRegisterBoaEditResponse
                val fragment = target as OverseasStep3Fragment

                // Only this one source screen opens the review. For any other sourceScreen the
                // response is dropped and the call has no effect.
                if (fragment.sourceScreen == StringTable.lookup(25441)) {
                    // The !! throws NullPointerException if validationData is still null when this
                    // screen matches. These values are read into locals before apply because
                    // inside apply the receiver is the new BoaReviewFragment, whose own
                    // validationData would shadow the source fragment's.
                    val validation = fragment.validationData!!
                    val boaBranches = fragment.boaBranches
                    val overseasBranches = fragment.overseasBranches
                    val idList = fragment.listIds

                    fragment.addFragment(
                        BoaReviewFragment().apply {
                            // editResponse is left null because the response is handed over
                            // through registerEditResponse.
                            this.editResponse = null
                            this.validationData = validation
                            this.branchesData = boaBranches
                            this.flowSource = StringTable.lookup(25442)
                            this.registerEditResponse = response
                            this.overseasBranchesData = overseasBranches
                            this.idListData = idList
                            // The bundle is built after the assignments above and reads them back
                            // through the new fragment's properties, so it holds the same values.
                            // Moving it before the assignments would store earlier values instead.
                            // editResponse has no entry in the bundle.
                            arguments = bundleOf("validationData" to validationData, "branchesData" to branchesData, "flowSource" to flowSource,
                                "registerEditResponse" to registerEditResponse, "overseasBranchesData" to overseasBranchesData, "idListData" to idListData)
                        }
                    )
                }
            }

            else -> {
                // Each key maps to a list, and every message in it is applied in turn. For a known
                // field with ["a", "b"], the label is set twice and ends up showing "b".
                val errorMap = value as HashMap<String, List<String>>
                val form = target as AccountApplicationForm

                errorMap.onEach { (key, messages) ->
                    for (message in messages) {
                        // The key is compared with each looked-up string in order, and the first
                        // equal one wins. Every known key sets its label's text, makes the label
                        // visible and gives its paired input the khaki background.
                        when (key) {
                            StringTable.lookup(25437) -> {
                                form.binding.labelEighteen.text = message
                                ViewUtils.show(form.binding.labelEighteen)
                                form.binding.dropdownOne.setBackgroundResource(R.drawable.rectangle_khaki)
                            }

                            StringTable.lookup(25435) -> {
                                form.binding.labelTwentyThree.text = message
                                ViewUtils.show(form.binding.labelTwentyThree)
                                form.binding.fieldTwelve.setBackgroundResource(R.drawable.rectangle_khaki)
                            }

                            StringTable.lookup(25433) -> {
                                form.binding.labelThirteen.text = message
                                ViewUtils.show(form.binding.labelThirteen)
                                form.binding.fieldFour.setBackgroundResource(R.drawable.rectangle_khaki)
                            }

                            StringTable.lookup(25431) -> {
                                form.binding.labelTwelve.text = message
                                ViewUtils.show(form.binding.labelTwelve)
                                form.binding.fieldThree.setBackgroundResource(R.drawable.rectangle_khaki)
                            }

                            StringTable.lookup(25429) -> {
                                form.binding.labelTwentyNine.text = message
                                ViewUtils.show(form.binding.labelTwentyNine)
                                form.binding.fieldFifteen.setBackgroundResource(R.drawable.rectangle_khaki)
                            }

                            StringTable.lookup(25427) -> {
                                form.binding.labelTwentySeven.text = message
                                ViewUtils.show(form.binding.labelTwentySeven)
                                form.binding.dropdownFour.setBackgroundResource(R.drawable.rectangle_khaki)
                            }

                            StringTable.lookup(25425) -> {
                                form.binding.labelSixteen.text = message
                                ViewUtils.show(form.binding.labelSixteen)
                                form.binding.fieldSeven.setBackgroundResource(R.drawable.rectangle_khaki)
                            }

                            StringTable.lookup(25423) -> {
                                form.binding.labelSeventeen.text = message
                                ViewUtils.show(form.binding.labelSeventeen)
                                form.binding.fieldEight.setBackgroundResource(R.drawable.rectangle_khaki)
                            }

                            StringTable.lookup(25421) -> {
                                form.binding.labelFourteen.text = message
                                ViewUtils.show(form.binding.labelFourteen)
                                form.binding.fieldFive.setBackgroundResource(R.drawable.rectangle_khaki)
                            }

                            // Same pattern as the other branches, except the highlighted input
                            // here is autoFormatField rather than a numbered field or dropdown.
                            StringTable.lookup(25419) -> {
                                form.binding.labelSix.text = message
                                ViewUtils.show(form.binding.labelSix)
                                form.binding.autoFormatField.setBackgroundResource(R.drawable.rectangle_khaki)
                            }

                            StringTable.lookup(25417) -> {
                                form.binding.labelTwentyEight.text = message
                                ViewUtils.show(form.binding.labelTwentyEight)
                                form.binding.fieldFourteen.setBackgroundResource(R.drawable.rectangle_khaki)
                            }

                            StringTable.lookup(25415) -> {
                                form.binding.labelTwentyFour.text = message
                                ViewUtils.show(form.binding.labelTwentyFour)
                                form.binding.dropdownThree.setBackgroundResource(R.drawable.rectangle_khaki)
                            }

                            StringTable.lookup(25413) -> {
                                form.binding.labelTwenty.text = message
                                ViewUtils.show(form.binding.labelTwenty)
                                form.binding.dropdownTwo.setBackgroundResource(R.drawable.rectangle_khaki)
                            }

                            StringTable.lookup(25411) -> {
                                form.binding.labelNineteen.text = message
                                ViewUtils.show(form.binding.labelNineteen)
                                form.binding.fieldNine.setBackgroundResource(R.drawable.rectangle_khaki)
                            }

                            StringTable.lookup(25409) -> {
                                form.binding.labelTwentyTwo.text = message
                                ViewUtils.show(form.binding.labelTwentyTwo)
                                form.binding.fieldEleven.setBackgroundResource(R.drawable.rectangle_khaki)
                            }

                            StringTable.lookup(25407) -> {
                                form.binding.labelNine.text = message
                                ViewUtils.show(form.binding.labelNine)
                                form.binding.fieldOne.setBackgroundResource(R.drawable.rectangle_khaki)
                            }

                            StringTable.lookup(25405) -> {
                                form.binding.labelFifteen.text = message
                                ViewUtils.show(form.binding.labelFifteen)
                                form.binding.fieldSix.setBackgroundResource(R.drawable.rectangle_khaki)
                            }

                            StringTable.lookup(25403) -> {
                                form.binding.labelTwentyOne.text = message
                                ViewUtils.show(form.binding.labelTwentyOne)
                                form.binding.fieldTen.setBackgroundResource(R.drawable.rectangle_khaki)
                            }

                            StringTable.lookup(25401) -> {
                                form.binding.labelTen.text = message
                                ViewUtils.show(form.binding.labelTen)
                                form.binding.fieldTwo.setBackgroundResource(R.drawable.rectangle_khaki)
                            }

                            StringTable.lookup(25399) -> {
                                form.binding.labelTwentySix.text = message
                                ViewUtils.show(form.binding.labelTwentySix)
                                form.binding.fieldThirteen.setBackgroundResource(R.drawable.rectangle_khaki)
                            }

                            else -> {
                                // Errors without a matching field are shown in a dialog
                                if (message.isNotEmpty()) {
                                    // Empty messages open nothing. Each non-empty unmatched
                                    // message opens its own dialog, so a key with two such
                                    // messages produces two dialogs.
                                    val title = form.getString(R.string.error)
                                    val okButton = form.getString(R.string.ok)
                                    val dialog = GlobalMessageDialog.newInstance(
                                        StringTable.lookup(25438),
                                        title,
                                        message,
                                        okButton,
                                        ActionDispatcher(form, 1)
                                    )
                                    // The dialog goes through the form's child fragment manager,
                                    // so it belongs to the form fragment rather than its host
                                    // activity.
                                    dialog.show(form.childFragmentManager, dialog.tag)
                                }
                            }
                        }
                    }
                }

                // Runs once after every key and message has been handled, and also for an empty
                // map.
                form.updateSubmitButton()
            }
        }
    }
}
