/*
 * Handles five UI events, chosen by `kind`. It toasts a saved file path, appends a scaled image or
 * a styled text block to a `SpannableBuilder`, and chooses an error dialog on the overseas form.
 * It also resets and reopens the ID-type dropdown. The text block in kind 3 chains to
 * `ShareAccountResultCallback` kind 1, which fills in a second block from account preferences.
 */
package app.share.account

import app.accountform.IdVerificationFragment
import app.branch.NavigationLambda
import app.accountform.PersonalInfoFragment
import app.cardless.mfa.FragmentAction as FragmentActionCallback
import app.cardless.receipt.TransactionSummaryFragment
import app.di.component.GlobalMessageDialog
import app.forms.OverseasStep1Fragment
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.spans.appendImage
import app.ui4.ToastFactory
import com.garvanix.android.ui.share_account.ShareAccountQRActivity
import app.res.ResourceCompat
import stringlookup.StringTable
import app.util.createScaledDrawable
import app.util.dpToPx
import app.util.hideKeyboard

class ShareAccountDialogCallback(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit = when (kind) {
        0 -> {
            val path = p1 as String
            // The toast text is a `StringTable` prefix followed directly by the path, with no
            // separator added here.
            ToastFactory.makeToast(target as ShareAccountQRActivity, StringTable.get(19112) + path).show()
            Unit
        }
        1 -> {
            val builder = p1 as SpannableBuilder
            val fragment = target as TransactionSummaryFragment
            val context = fragment.requireContext()
            // The image is scaled to 70 dp by 15 dp, converted to pixels with the fragment's
            // resources.
            val width = 70f.dpToPx(fragment.resources)
            builder.appendImage(createScaledDrawable(context, 2131231276, width, 15f.dpToPx(fragment.resources)))
            Unit
        }
        2 -> {
            val message = p1 as String
            val fragment = target as OverseasStep1Fragment
            // At most one dialog is shown. The error code is checked against two `StringTable`
            // entries in order, and only when neither matches does the generic dialog appear.
            val verificationType = fragment.viewModel.errorCode
            if (verificationType == StringTable.get(19105)) {
                val dialog = GlobalMessageDialog.newInstance(
                    header = fragment.getString(2132018207),
                    content = message,
                    positiveText = fragment.getString(2132017733),
                    positiveAction = FragmentActionCallback(fragment, 1)
                )
                dialog.show(fragment.parentFragmentManager, dialog.tag)
            } else if (verificationType == StringTable.get(19106)) {
                val title = fragment.getString(2132018207)
                val caption = fragment.getString(2132017733)
                // The positive button runs `NavigationLambda` kind 2 on the fragment.
                val primaryAction = NavigationLambda(fragment, 2)
                val dialog = GlobalMessageDialog.newInstance(
                    from = StringTable.get(19107),
                    header = title,
                    content = message,
                    positiveText = caption,
                    positiveAction = primaryAction
                )
                dialog.show(fragment.parentFragmentManager, dialog.tag)
            } else if (message.isNotEmpty()) {
                val title = fragment.getString(2132018207)
                val caption = fragment.getString(2132017227)
                val dialog = GlobalMessageDialog.newInstance(
                    from = StringTable.get(19108),
                    header = title,
                    content = message,
                    positiveText = caption
                )
                dialog.show(fragment.parentFragmentManager, dialog.tag)
            }
            Unit
        }
        3 -> {
            val builder = p1 as SpannableBuilder
            val fragment = target as PersonalInfoFragment
            // The block is built from the outer builder, finished with `build()`, and then
            // appended.
            val block = SpannableBuilder(builder)
            block.text = StringTable.get(19103)
            block.color = fragment.requireContext().getColor(2131099700)
            block.icon = ResourceCompat.getFont(fragment.requireContext(), 2131296277)
            block.build()
            builder.append(block)
            // The second block is filled later by `ShareAccountResultCallback` kind 1.
            builder.appendBlock(ShareAccountResultCallback(fragment, 1))
            Unit
        }
        else -> {
            // Kinds 4 and above land here.
            val fragment = target as IdVerificationFragment
            fragment.hideKeyboard()
            // The entry is removed from the adapter before filtering, so it does not reappear in
            // the list.
            fragment.selectIDTypeAdapter.remove(StringTable.get(19101))
            // Filtering with null resets any typed constraint, so the remaining items are listed
            // when the dropdown opens.
            fragment.selectIDTypeAdapter.filter.filter(null)
            fragment.binding.dropdownInput.showDropDown()
            Unit
        }
    }
}
