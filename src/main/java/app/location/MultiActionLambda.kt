/*
 * A one-argument callback that holds several screens' actions, chosen by index, with target cast
 * to whatever type each branch needs. Index 0 builds the MFA dialog's description span from
 * decoded labels and two nested span callbacks, 2 styles a span around a plain string target, 3
 * starts WebActivity from a BranchDialog, 4 fills an account list, and every other index switches
 * the dashboard tab. The decoded string read first is used only by indices 0 and 2.
 */
package app.location

import android.content.Intent
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import ui.checkingaccount.CheckingAccountListAdapter
import ui.checkbook.accountselect.AccountSelectDialog
import app.address.BranchDialog
import app.transfer.FundTransferFragment
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.spans.SpanBuilderKt
import app.ui3.SpanColorResolver
import app.ui3.SpanTextAppender
import app.util.appContext
import app.util.replaceItems
import com.garvanix.android.R
import com.garvanix.android.models.AccountCategoryData
import com.garvanix.android.ui.web.WebActivity

/**
 * The screens' span and click lambdas, told apart by [index]. (Index 1, kotlinx-serialization's
 * polymorphic serializer descriptor builder that the shrinker merged in here, is left to the library:
 * no app code makes it.)
 */
class MultiActionLambda(
    val target: Any,
    val index: Int,
) : Function1<Any, Unit> {
    override fun invoke(v: Any) {
        val errorMessage = StringLookup.StringTable.decode(32021)
        when (index) {
            0 -> {
                val optionsSheet = v as SpannableBuilder
                optionsSheet.apply {
                    // The sentence is appended in a fixed order: intro label, manufacturer and
                    // model from SheetCallbackLambda 0, a regular label, the value from
                    // KeyCallbackLambda 0, then a closing label; moving these calls reorders the
                    // text.
                    val introLabel = SpanBuilderKt.createSpan(this, errorMessage, this)
                    introLabel.text = StringLookup.StringTable.decode(32037)
                    introLabel.apply()
                    append(introLabel)
                    // A target that is not the MFA dialog fails here, after the intro label has
                    // already been appended.
                    val mfaFragment = target as MfaTransactionalDialogFragment
                    appendBlock(
                        SheetCallbackLambda(
                            mfaFragment,
                            0
                        )
                    )
                    val remainingLabel = SpannableBuilder(this)
                    with(remainingLabel) {
                        // Both regular labels take black_72 and segoe_ui_regular through the
                        // dialog's requireContext, which throws IllegalStateException if the
                        // dialog is not attached.
                        color = mfaFragment.requireContext()
                            .getColor(R.color.black_72)
                        font = ResourcesCompat.getFont(
                            mfaFragment.requireContext(),
                            R.font.segoe_ui_regular
                        )
                        text = StringLookup.StringTable.decode(32038)
                        apply()
                    }
                    append(remainingLabel)
                    appendBlock(
                        KeyCallbackLambda(
                            mfaFragment,
                            0
                        )
                    )
                    val timeDisplay = SpannableBuilder(this)
                    with(timeDisplay) {
                        color = mfaFragment.requireContext()
                            .getColor(R.color.black_72)
                        font = ResourcesCompat.getFont(
                            mfaFragment.requireContext(),
                            R.font.segoe_ui_regular
                        )
                        text = StringLookup.StringTable.decode(32039)
                        apply()
                    }
                    append(timeDisplay)
                }
            }

            2 -> {
                with(v as SpannableBuilder) {
                    // The color comes from SpanColorResolver with default_text_color, and the font
                    // is loaded through the application context because this branch's target is a
                    // plain String with no fragment to ask.
                    color = SpanColorResolver.resolve(this, errorMessage, R.color.default_text_color)
                    font = ResourcesCompat.getFont(appContext(), R.font.segoe_ui_semibold)
                    SpanTextAppender.append(
                        StringBuilder(StringLookup.StringTable.decode(32031)),
                        target as String,
                        '.',
                        this
                    )
                }
            }

            3 -> {
                v as Unit
                with(target as BranchDialog) {
                    // Only the two decoded source values start WebActivity; for any other source
                    // the click does nothing.
                    if (source == StringLookup.StringTable.decode(32027) ||
                        source == StringLookup.StringTable.decode(32028)
                    ) {
                        val intent = Intent(
                            activity,
                            WebActivity::class.java
                        )
                        val extrasBuilder = WebActivity.WebActivityArgs
                        // A new Intent has no extras, so this is normally a fresh Bundle, which
                        // replaceExtras then puts on the intent.
                        val extras = intent.extras ?: Bundle()
                        // The builder writes into the bundle only while it is attached.
                        try {
                            extrasBuilder.currentBundle = extras
                            extrasBuilder.titleArg = StringLookup.StringTable.decode(32029)
                            extrasBuilder.urlArg = StringLookup.StringTable.decode(32030)
                        } finally {
                            extrasBuilder.currentBundle = null
                        }
                        intent.replaceExtras(extras)
                        startActivity(intent)
                    }
                }
            }

            4 -> {
                // An element that is not AccountCategoryData throws inside the loop, after the
                // earlier elements have already been added to items.
                val categories = v as List<*>
                with(target as AccountSelectDialog) {
                    binding.recyclerView.adapter = sectionedRecyclerViewAdapter
                    for (category in categories) {
                        items.add(
                            CheckingAccountListAdapter(
                                category as AccountCategoryData,
                                accountSelectListener
                            )
                        )
                    }
                    replaceItems(sectionedRecyclerViewAdapter, items)
                }
            }

            else -> {
                // Every index not matched above, 1 included, lands here and needs a
                // FundTransferFragment target.
                v as Unit
                (target as FundTransferFragment).dashboardActivity.selectTab(R.id.accounts)
            }
        }
    }
}
