/*
 * Runs one of four bottom sheet actions on the captured fragment, picked by caseIndex, for use as
 * a single-argument callback. Case 0 stores two preference values and hands the unlink data on to
 * a new MpsAccountSelectFragment, case 1 appends the device maker and model to a title builder,
 * case 2 forwards an error string, and any other index closes and clears an AccountFormFragment.
 * The fragment is cast inside each branch, so a mismatched index fails with ClassCastException
 * only when invoked.
 */
package app.mps.confirm

import StringLookup.StringTable
import android.os.Build
import android.text.TextUtils
import app.auth.CrashReporter
import app.auth.mfa.AccountFragment
import app.activation.flow.BillPayMfaDialogFragment
import app.res.ResourceCompat
import app.dialogs2.AccountFormFragment
import app.mps.select.MpsAccountSelectFragment
import app.session.AccountPrefs
import app.session.PreferenceWriter
import app.spans.SpannableBuilder
import storage.PreferenceStore
import app.util.StringUtils
import app.util.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.R

/**
 * Single-argument callback working on a captured bottom sheet fragment;
 * [caseIndex] selects the handler.
 */
class FragmentActionHandler(
    private val fragment: BottomSheetDialogFragment,
    /** 0 = `UnlinkAccountDialogFragment`, 1 = `BillPayMfaDialogFragment`, 2 = `AccountFragment`, 3 = `AccountFormFragment` */
    private val caseIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Indices outside 0 to 2, negatives included, all reach the AccountFormFragment branch.
        when (caseIndex) {
            0 -> {
                val fragment = fragment as UnlinkAccountDialogFragment
                val prefs = AccountPrefs.prefs
                // Each of the two saves takes its own editor from AccountPrefs.prefs; the first
                // stores a fixed table value, the second the fragment's imaSecond.
                val editor = prefs.preferences.edit()
                val accessKey = PreferenceStore.keyFor(StringTable.lookup(32975))
                PreferenceWriter.save(prefs, StringTable.lookup(32976), editor, accessKey)
                val accountKey = fragment.imaSecond
                val accountPrefs = AccountPrefs.prefs
                PreferenceWriter.save(
                    accountPrefs,
                    accountKey,
                    accountPrefs.preferences.edit(),
                    PreferenceStore.keyFor(StringTable.lookup(32978)),
                )

                // The lookup is chosen by whether the text of userData.value is all digits:
                // "12345" takes 32979, while "ab12" takes 32980.
                val senderName = if (TextUtils.isDigitsOnly(fragment.userData?.value.toString()))
                    StringTable.lookup(32979)
                else StringTable.lookup(32980)
                val recipientName = fragment.userData?.value.toString()
                val referenceNumber = fragment.imaFirst
                // userData must be non-null here; otherwise !! throws before the new sheet is
                // created and before this one is dismissed.
                val userData = fragment.userData!!

                val fragment2 = MpsAccountSelectFragment()
                fragment2.senderName = senderName
                fragment2.recipientName = recipientName
                fragment2.referenceNumber = referenceNumber
                fragment2.userData = userData
                // The new sheet is shown through this fragment's parentFragmentManager before
                // dismiss, while this fragment is still attached to that manager.
                fragment2.show(fragment.parentFragmentManager, fragment2.tag)
                fragment.dismiss()
            }

            1 -> {
                val title = value as SpannableBuilder
                val fragment = fragment as BillPayMfaDialogFragment
                title.color = fragment.requireContext().getColor(R.color.textColorKeyAlt)
                title.typeface = ResourceCompat.getFont(fragment.requireContext(), R.font.lato_bold)
                // The trailing space separates this device label from the text that
                // ResultActionHandler case 1 appends after it.
                title.addText(
                    StringUtils.toTitleCase(Build.MANUFACTURER) + " " +
                        StringUtils.toUpperCase(Build.MODEL) + " "
                )
            }

            2 -> (fragment as AccountFragment).showError(value as String)

            else -> {
                val form = fragment as AccountFormFragment
                form.hideKeyboard()
                form.dismiss()
                try {
                    // Fields are cleared only after dismiss; an exception here is logged and
                    // swallowed, so the sheet is closed either way.
                    form.clearFields()
                } catch (e: Exception) {
                    CrashReporter.logException(e)
                }
            }
        }
    }
}
