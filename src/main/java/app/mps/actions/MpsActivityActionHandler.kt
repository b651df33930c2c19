/*
 * Implements a one-argument callback that routes, by an integer kind fixed at construction, to one
 * of six behaviours. These are building the success subtitle, showing activation code PIN errors,
 * moving an overseas branch fragment to a BOA info or review screen, rendering rewards state into
 * a pager, composing a two-line styled text block, or showing a banking service error dialog.
 * Target and argument arrive untyped and are cast per branch, so each kind must come with its
 * expected target and argument type. Any kind outside 0 to 4 falls to the banking service error
 * branch, and no state is held beyond target and kind.
 */
package app.mps.actions

import app.auth.ErrorDialogManager
import androidx.core.os.bundleOf
import app.banking3.BankingServiceFragment
import app.banking3.FragmentActionCallback
import app.listing.InfoSheetBuilder as PageClickHandler
import app.details.StyledTextFragment
import app.di.component.AccelerateAnimatorFactory
import app.di.component.LinearAnimatorFactory as SpanSequencer
import app.forms.BoaBranchInfoFragment
import app.forms.BoaReviewFragment
import app.forms.OverseasBranchFragment
import rewards.RewardsFragment as GridPage
import app.res.ResourceCompat
import app.rewards.ExpectedActionCallback
import app.rewards.RewardsDialogFragment
import app.rewards.RewardsState
import app.spans.SpannableBuilder
import app.ui.helpers.InsetsListener
import app.util.WindowedSequence
import app.util.formatWithSpaces
import app.util.getAppContext
import app.util.setGone
import app.util.setInvisible
import app.util.show
import com.garvanix.android.R
import com.garvanix.android.models.MAFRegisterBoaEditResponse
import com.garvanix.android.ui.mps.MPSSuccessActivity
import com.garvanix.android.ui.online_activation_code.maf.MAFBraleFenCodeActivity

/**
 * Dispatcher for callback lambdas, selected by [kind].
 *
 * Handles the MPS success subtitle, the BOA edit navigation of the overseas branch fragment,
 * activation code errors, rewards state rendering, a styled text block and
 * banking service error messages.
 */
class MpsActivityActionHandler(
    val target: Any?,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * The suppression covers the casts to HashMap<String, Any?> and Iterable<String>, whose type
     * arguments cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            // Builds the subtitle row the same way as the detail branch of MpsActionHandler2, but
            // with different table strings.
            KIND_SUCCESS_SUBTITLE -> {
                val builder = p1 as SpannableBuilder
                val row = InsetsListener.newStringBuilder(
                    builder,
                    StringLookup.StringTable.get(26355),
                    StringLookup.StringTable.get(26371)
                )
                val activity = target as MPSSuccessActivity
                row.append(activity.summaryDetails.account?.formatCurrency?.name)
                    .append(' ')
                row.append(activity.summaryDetails.account?.accountNumber?.formatWithSpaces())
                builder.setText(row.toString())
                builder.color = getAppContext().getColor(R.color.spinner_label)
                builder.drawable = ResourceCompat.getFont(getAppContext(), 2131296277)
            }
            KIND_CLEAR_PIN -> {
                // Only the map itself is checked by this cast; a value that is not an Iterable
                // fails later, inside the loop.
                val response = p1 as HashMap<String, Any?>
                val activity = target as MAFBraleFenCodeActivity

                // For every message of every entry the PIN view is reset and the error text
                // overwritten, so only the last message stays visible. With an empty map nothing
                // is shown.
                response.entries.forEach { data ->
                    (data.value as Iterable<String>).forEach { message ->
                        activity.binding.pinView.setText(StringLookup.StringTable.get(26366))
                        activity.binding.pinView.setItemBackground(activity.getDrawable(R.drawable.bg_pin_error))
                        activity.binding.errorText.text = message
                        activity.binding.errorText.show()
                    }
                }
                // Called once after the loop, whether or not any message was shown.
                activity.updateSubmitButton()
            }
            KIND_REVIEW_NAVIGATE -> {
                val response = p1 as MAFRegisterBoaEditResponse
                val fragment = target as OverseasBranchFragment
                // Only two flow type values lead to a new screen; for any other value the response
                // is dropped and no fragment is added.
                val flowType = fragment.flowType
                val infoFlowType = StringLookup.StringTable.get(26369)
                if (flowType == infoFlowType) {
                    // validationData must already be set, because the !! throws
                    // NullPointerException before any fragment is created.
                    val validationData = fragment.validationData!!
                    val items = fragment.items
                    val overseasBranches = fragment.overseasBranches
                    val listIdData = fragment.listIdData
                    val infoFragment = BoaBranchInfoFragment()
                    // Each value is set both as a property and in the arguments bundle, and
                    // Android restores a recreated fragment from its arguments.
                    infoFragment.boaEditResponse = null
                    infoFragment.validationData = validationData
                    infoFragment.flowSource = infoFlowType
                    infoFragment.boaBranches = items
                    infoFragment.registerBoaEditResponse = response
                    infoFragment.overseasBranches = overseasBranches
                    infoFragment.listIds = listIdData
                    infoFragment.arguments = bundleOf("validationData" to validationData, "flowSource" to infoFlowType, "boaBranches" to items,
                        "registerBoaEditResponse" to response, "overseasBranches" to overseasBranches, "listIds" to listIdData)
                    fragment.addFragment(infoFragment)
                } else if (flowType == StringLookup.StringTable.get(26370)) {
                    val validationData = fragment.validationData!!
                    val items = fragment.items
                    val overseasBranches = fragment.overseasBranches
                    val listIdData = fragment.listIdData
                    val reviewFragment = BoaReviewFragment()
                    reviewFragment.editResponse = null
                    reviewFragment.validationData = validationData
                    reviewFragment.branchesData = items
                    // flowSource gets the info flow string in this branch too, so the review
                    // screen receives the same flow source as the info screen.
                    reviewFragment.flowSource = infoFlowType
                    reviewFragment.registerEditResponse = response
                    reviewFragment.overseasBranchesData = overseasBranches
                    reviewFragment.idListData = listIdData
                    // The bundle is filled by reading back the properties just set, so it holds
                    // the same values as the info branch under the review fragment's key names.
                    reviewFragment.arguments = bundleOf("validationData" to reviewFragment.validationData, "branchesData" to reviewFragment.branchesData, "flowSource" to reviewFragment.flowSource,
                        "registerEditResponse" to reviewFragment.registerEditResponse, "overseasBranchesData" to reviewFragment.overseasBranchesData, "idListData" to reviewFragment.idListData)
                    fragment.addFragment(reviewFragment)
                }
            }
            KIND_RENDER_RESULTS -> {
                val state = p1 as RewardsState
                val fragment = target as RewardsDialogFragment
                // The three cases Success, Failure and Loading decide what is shown: pager and
                // indicator, an error dialog, or the progress bar.
                when (state) {
                    is RewardsState.Success -> {
                        fragment.binding?.pager?.show()
                        fragment.binding?.indicator?.show()
                        fragment.binding?.progressBar?.setInvisible()
                        // Each chunk of four rewards becomes one page of the adapter
                        WindowedSequence(state.data.asSequence(), 4).forEach { list ->
                            val adapter = fragment.adapter
                            // Without an adapter the pages are skipped, and the notify call below
                            // does nothing through its null-safe call.
                            if (adapter != null) {
                                val pageItems = list.toMutableList()
                                // A new click handler with argument 1 is created for each page,
                                // and the page's reward clicks are forwarded to it.
                                val clickHandler = PageClickHandler(1)
                                val page = GridPage()
                                page.rewards = pageItems
                                // The page feeds its adapter in windows of 4, the size of each chunk.
                                page.chunkSize = 4
                                page.onRewardClick = { clickHandler(it) }
                                // Pages are added to the adapter's existing list, so a later
                                // Success adds further pages and does not replace the earlier
                                // ones.
                                adapter.fragments.add(page)
                            }
                        }
                        // A single notification after all pages are added.
                        fragment.adapter?.notifyDataSetChanged()
                    }
                    is RewardsState.Failure -> {
                        fragment.binding?.pager?.setInvisible()
                        fragment.binding?.indicator?.setInvisible()
                        fragment.binding?.progressBar?.setGone()
                        // Field validation messages take priority over the general error message.
                        if (state.formValidation.isNotEmpty()) {
                            // Takes the first map entry in iteration order and then its first
                            // message; if that entry's list is empty, first() throws
                            // NoSuchElementException.
                            val firstList = state.formValidation.toList().first().second
                            // Both dialogs get the same default action, built from the state's
                            // last request holder and the fragment.
                            ErrorDialogManager.showErrorDialog(
                                message = firstList.first(),
                                defaultAction = ExpectedActionCallback(state.lastRequestHolder, fragment)
                            )
                        } else {
                            ErrorDialogManager.showErrorDialog(
                                message = state.errorMessage,
                                defaultAction = ExpectedActionCallback(state.lastRequestHolder, fragment)
                            )
                        }
                    }
                    // Loading is matched as a single object rather than by type.
                    RewardsState.Loading -> {
                        fragment.binding?.pager?.setInvisible()
                        fragment.binding?.indicator?.setInvisible()
                        fragment.binding?.progressBar?.show()
                    }
                }
            }
            KIND_STYLED_TEXT -> {
                val builder = p1 as SpannableBuilder
                // The second and sixth spans end a line and are appended to the builder directly.
                // The others are only chained through SpanSequencer.appendAndCopy.
                val firstSpan = AccelerateAnimatorFactory.wrapChecked(
                    builder, StringLookup.StringTable.get(26355), builder
                )
                firstSpan.text = StringLookup.StringTable.get(26357)
                // appendAndCopy takes the previous span and the builder and returns the next span,
                // which then receives its own text.
                val secondSpan = SpanSequencer.appendAndCopy(firstSpan, builder, firstSpan, builder)
                secondSpan.text = StringLookup.StringTable.get(26358)
                secondSpan.appendLine()
                builder.append(secondSpan)
                val fragment = target as StyledTextFragment
                // The second line starts from a new SpannableBuilder built on the outer builder,
                // not from the previous span, so it does not continue the first line's chain.
                val thirdSpan = SpannableBuilder(builder)
                thirdSpan.text = StringLookup.StringTable.get(26359)
                // The third and fifth spans share the same color and font resources.
                thirdSpan.color = fragment.requireContext().getColor(2131100078)
                thirdSpan.drawable = ResourceCompat.getFont(fragment.requireContext(), 2131296271)
                val fourthSpan = SpanSequencer.appendAndCopy(thirdSpan, builder, thirdSpan, builder)
                fourthSpan.text = StringLookup.StringTable.get(26360)
                val fifthSpan = SpanSequencer.appendAndCopy(fourthSpan, builder, fourthSpan, builder)
                fifthSpan.text = StringLookup.StringTable.get(26361)
                fifthSpan.color = fragment.requireContext().getColor(2131100078)
                fifthSpan.drawable = ResourceCompat.getFont(fragment.requireContext(), 2131296271)
                val sixthSpan = SpanSequencer.appendAndCopy(fifthSpan, builder, fifthSpan, builder)
                sixthSpan.text = StringLookup.StringTable.get(26362)
                sixthSpan.appendLine()
                builder.append(sixthSpan)
            }
            else -> {
                // Reached by any kind outside 0 to 4; p1 must be a String.
                val message = p1 as String
                val fragment = target as BankingServiceFragment
                ErrorDialogManager.showErrorDialog(
                    message = message,
                    defaultAction = FragmentActionCallback(fragment, 0)
                )
            }
        }
    }

    /**
     * Kind codes for the constructor; any unlisted value selects the banking service error branch.
     */
    companion object {
        private const val KIND_SUCCESS_SUBTITLE = 0
        private const val KIND_REVIEW_NAVIGATE = 1
        private const val KIND_CLEAR_PIN = 2
        private const val KIND_RENDER_RESULTS = 3
        private const val KIND_STYLED_TEXT = 4
    }
}
