/*
 * Packs four unrelated callbacks into one Function1: the branch index, fixed at construction,
 * picks which body runs on invoke, and target and p1 are cast to the types that branch expects.
 * Branches 0 and 1 give a SpannableBuilder a color and a drawable, then append account or name
 * text. Branch 2 turns submitted MAASubmitData into a launch of the success screen, then clears
 * shared preferences. The remaining branch fills the payee pager of a PayeeSelectionDialog. Every
 * branch returns Unit, and a target or argument of the wrong type fails with ClassCastException at
 * the cast.
 */
package app.mps.actions

import StringLookup.StringTable
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.edit
import app.activation.ui.BraleFenCodeFragment
import app.banking3.PayeeSelectionDialog
import app.di.component.DecelerateAnimatorProvider
import app.forms.BoaReviewFragment
import app.spans.SpannableBuilder
import app.spans.appendBlock
import com.garvanix.android.R
import com.garvanix.android.models.MAASubmitData
import com.garvanix.android.ui.maf.success_application.ApplicationMAFSuccessfulActivity
import com.garvanix.android.ui.mps.MPSSuccessActivity
import app.res.ResourceCompat
import app.util.finishActivity
import app.util.getAppContext

/**
 * The target depends on branch: 0 needs an MPSSuccessActivity, 1 a BraleFenCodeFragment, 2 a
 * BoaReviewFragment, and any other value a PayeeSelectionDialog.
 */
class ListRefreshHandler(val target: Any?, val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The label is looked up on every call, but only branch 0 uses it, as an argument to
        // colorOf.
        val label = StringTable.get(10923)
        val context = target
        when (branch) {
            0 -> {
                val builder = p1 as SpannableBuilder
                builder.color = DecelerateAnimatorProvider.colorOf(builder, label, R.color.dark)
                // The drawable is resolved with the application context from getAppContext, not
                // with the activity.
                val drawable = ResourceCompat.getDrawable(getAppContext(), R.drawable.icon_bank)
                builder.apply { this.drawable = drawable }
                val mpsSuccessActivity = context as MPSSuccessActivity
                val data = mpsSuccessActivity.summaryDetails
                // When account is null, an empty string is appended.
                builder.appendValue(data.account?.formatDisplayAccountName.orEmpty())
                // After the account name, appendBlock adds a block built by AccountSummaryUpdater
                // with branch 0 over the same activity.
                appendBlock(builder, AccountSummaryUpdater(mpsSuccessActivity, 0))
            }
            1 -> {
                val builder = p1 as SpannableBuilder
                val resendOtpFragment = context as BraleFenCodeFragment
                val ctx = resendOtpFragment.requireContext()
                // Color and drawable both come from the fragment's own context, so requireContext
                // throws IllegalStateException if the fragment is not attached.
                builder.color = ctx.getColor(R.color.tint)
                val drawable = ResourceCompat.getDrawable(resendOtpFragment.requireContext(), R.drawable.event_icon)
                builder.apply { this.drawable = drawable }
                // String.plus accepts a nullable argument, so a null data or primaryName appends
                // the literal text null.
                builder.appendText(StringTable.get(10932) + resendOtpFragment.data?.primaryName)
            }
            2 -> {
                val maaData = p1 as MAASubmitData
                val boaReviewFragment = context as BoaReviewFragment
                // flowSource is compared with two table strings. On a match, the launch's status
                // is set to that same string. A flowSource that matches neither launches nothing
                // but still clears the preferences below.
                val isFirstFlow = boaReviewFragment.flowSource == StringTable.get(10928)
                // This one fallback string replaces every null field of the incoming data, so the
                // success screen receives no null fields.
                val fallback = StringTable.get(10929)
                if (isFirstFlow) {
                    // A new MAASubmitData is built rather than passing maaData on; positional
                    // arguments follow the order the fields are read, and disclaimer is passed by
                    // name.
                    val data = MAASubmitData(
                        maaData.message ?: fallback,
                        maaData.applicationRefNo ?: fallback,
                        maaData.appliedAt ?: fallback,
                        maaData.productAppliedFor ?: fallback,
                        maaData.nominatedBoa ?: fallback,
                        maaData.boaAddress ?: fallback,
                        maaData.businessHours ?: fallback,
                        disclaimer = maaData.disclaimer ?: fallback
                    )
                    val intent = Intent(boaReviewFragment.activity, ApplicationMAFSuccessfulActivity::class.java)
                    val helper = ApplicationMAFSuccessfulActivity.ArgStore
                    // A new Intent has no extras yet, so this normally yields a fresh Bundle for
                    // ArgStore to write into.
                    val bundle = intent.extras ?: Bundle()
                    // submitData and status are set through ArgStore while it is bound to this
                    // bundle; the finally unbinds it with null even if a setter throws.
                    try {
                        helper.setBundle(bundle)
                        helper.submitData = data
                        helper.status = StringTable.get(10928)
                    } finally {
                        helper.setBundle(null)
                    }
                    // The filled bundle becomes the intent's extras before the activity starts.
                    intent.replaceExtras(bundle)
                    boaReviewFragment.startActivity(intent)
                    finishActivity(boaReviewFragment)
                } else if (boaReviewFragment.flowSource == StringTable.get(10930)) {
                    // This is the same construction as the first flow; only the status string
                    // differs.
                    val data = MAASubmitData(
                        maaData.message ?: fallback,
                        maaData.applicationRefNo ?: fallback,
                        maaData.appliedAt ?: fallback,
                        maaData.productAppliedFor ?: fallback,
                        maaData.nominatedBoa ?: fallback,
                        maaData.boaAddress ?: fallback,
                        maaData.businessHours ?: fallback,
                        disclaimer = maaData.disclaimer ?: fallback
                    )
                    val intent = Intent(boaReviewFragment.activity, ApplicationMAFSuccessfulActivity::class.java)
                    val helper = ApplicationMAFSuccessfulActivity.ArgStore
                    val bundle = intent.extras ?: Bundle()
                    try {
                        helper.setBundle(bundle)
                        helper.submitData = data
                        helper.status = StringTable.get(10930)
                    } finally {
                        helper.setBundle(null)
                    }
                    intent.replaceExtras(bundle)
                    boaReviewFragment.startActivity(intent)
                    finishActivity(boaReviewFragment)
                }

                // This also runs when neither flow matched. Each named preference file is emptied
                // with clear(), and edit applies the change asynchronously by default.
                val prefNames = listOf(StringTable.get(10931))
                var i = 0
                while (i < prefNames.size) {
                    // requireActivity throws IllegalStateException if the fragment has no activity
                    // at this point.
                    val sp = boaReviewFragment.requireActivity().getSharedPreferences(prefNames[i], Context.MODE_PRIVATE)
                    sp.edit {
                        clear()
                    }
                    i++
                }
            }
            else -> {
                p1 as Unit
                val dialog = context as PayeeSelectionDialog
                val displayMetrics = dialog.requireContext().resources.displayMetrics
                // Screen width in dp is divided by 75 and truncated. For example, 1080 px at
                // density 3 is 360 dp, 4.8, then 4, so pagerType is 4. 1440 px at density 3 is 480
                // dp, 6.4, then 6, so pagerType is 5.
                val widthDp = (displayMetrics.widthPixels / displayMetrics.density / 75f).toInt()
                val pagerType = if (widthDp > 4) 5 else 4

                val payees = dialog.payeeItems
                var pages = 0
                // This counts the indices divisible by pagerType, which equals size divided by
                // pagerType rounded up. Nine payees at 4 per page hit 0, 4 and 8, giving 3 pages;
                // an empty list gives 0.
                payees.forEachIndexed { idx, _ ->
                    if (idx % pagerType == 0) pages++
                }

                dialog.setupPayeePager()
                dialog.payeePagerAdapter.apply {
                    // Inside apply, this.payees is the adapter's list, while the bare payees is
                    // the dialog's payeeItems captured above.
                    this.payees.clear()
                    this.payees.addAll(payees)
                    notifyDataSetChanged()
                    pageCount = pages
                    notifyDataSetChanged()
                    // pageType gets the same per-page value that was used to count pages.
                    this.pageType = pagerType
                    notifyDataSetChanged()
                }
                // This branch lists payeeItems on the payee pager and marks payee mode on.
                dialog.isPayeeMode = true
            }
        }
        return Unit
    }
}
