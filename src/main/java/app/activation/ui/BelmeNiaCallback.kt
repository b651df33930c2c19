/*
 * Acts as a one-argument function whose invoke branches on mode and casts owner and param to the
 * types that branch needs. Mode 0 appends styled text segments to a SpannableBuilder for
 * BraleFenCodeFragment. Mode 1 loads a branch list into OverseasBranchFragment, stores it as JSON
 * in shared preferences and fills the branch adapter. Mode 2 answers an error message on
 * MAFBraleFenCodeActivity with a dialog or an inline error. Any other mode dismisses a DialogHost.
 * Callers must pair mode, owner and param correctly, because a mismatch throws ClassCastException
 * at the first cast.
 */
package app.activation.ui

import app.mps.actions.ListRefreshHandler
import activation2.NavigateAction
import activation2.StartScreenAction
import com.garvanix.android.R
import com.garvanix.android.models.BOABranchesData
import com.garvanix.android.ui.online_activation_code.maf.MAFBraleFenCodeActivity
import app.res.ResourceCompat
import app.di.component.GlobalMessageDialog
import app.forms.OverseasBranchFragment
import com.google.gson.Gson as JsonConverter
import kotlin.collections.listOf as listOfItem
import listutils.toArrayList
import kotlin.collections.toList as toItemList
import app.ui.sheet3.DialogHost
import app.spans.SpannableBuilder
import app.spans.appendBlock
import strings.StringTable
import app.util.dpToPx
import app.util.show

/**
 * Callback shared by several screens; [mode] selects which owner it works on.
 */
class BelmeNiaCallback(
    val owner: Any,
    val mode: Int,
) : Function1<Any?, Any?> {

    override fun invoke(param: Any?): Any? {
        // This value is read once for every mode: mode 1 uses it as the fallback selection and
        // field hint, and mode 2 writes it into the pin view.
        val defaultText = StringTable.get(3508)
        when (mode) {
            0 -> {
                // Each segment below is a new SpannableBuilder(span) that is styled and then
                // appended to span, so the text appears in source order and alternates bold
                // refCaid00064 with regular refCaid00057.
                val span = param as SpannableBuilder
                val f = owner as BraleFenCodeFragment

                SpannableBuilder(span).apply {
                    foregroundColor = f.requireContext().getColor(R.color.refCaid00064)
                    font = ResourceCompat.getFont(f.requireContext(), R.font.font_primary_bold)
                    text = StringTable.get(3522)
                    applyStyles()
                }.also { s ->
                    span.append(s)
                }

                SpannableBuilder(span).apply {
                    foregroundColor = f.requireContext().getColor(R.color.refCaid00057)
                    font = ResourceCompat.getFont(f.requireContext(), R.font.font_primary)
                    text = StringTable.get(3523)
                    applyStyles()
                }.also { s ->
                    span.append(s)
                }

                SpannableBuilder(span).apply {
                    foregroundColor = f.requireContext().getColor(R.color.refCaid00064)
                    font = ResourceCompat.getFont(f.requireContext(), R.font.font_primary_bold)
                    text = StringTable.get(3524)
                    applyStyles()
                }.also { s ->
                    span.append(s)
                }

                SpannableBuilder(span).apply {
                    foregroundColor = f.requireContext().getColor(R.color.refCaid00057)
                    font = ResourceCompat.getFont(f.requireContext(), R.font.font_primary)
                    text = StringTable.get(3525)
                    applyStyles()
                }.also { s ->
                    span.append(s)
                }

                SpannableBuilder(span).apply {
                    foregroundColor = f.requireContext().getColor(R.color.refCaid00064)
                    font = ResourceCompat.getFont(f.requireContext(), R.font.font_primary_bold)
                    text = StringTable.get(3526)
                    applyStyles()
                }.also { s ->
                    span.append(s)
                }

                // A block built from ListRefreshHandler goes after the fifth segment and before
                // the last one.
                appendBlock(span, ListRefreshHandler(f, 1))

                SpannableBuilder(span).apply {
                    foregroundColor = f.requireContext().getColor(R.color.refCaid00064)
                    font = ResourceCompat.getFont(f.requireContext(), R.font.font_primary_bold)
                    text = StringTable.get(3527)
                    applyStyles()
                }.also { s ->
                    span.append(s)
                }

                f.resources.let {
                    // Text size is set after all segments are appended: 14dp is converted to
                    // pixels with the fragment's resources.
                    span.textSize = dpToPx(14f, it)
                }
            }

            1 -> {
                // The cast is unchecked, so the elements are not verified here, and a wrong
                // element type fails only when an element is read.
                @Suppress("UNCHECKED_CAST")
                val list = param as List<BOABranchesData>
                val fragment = owner as OverseasBranchFragment

                fragment.items = list.toItemList().toArrayList()
                // The JSON is taken before the loop below rebuilds items from the list, so the
                // saved copy holds one entry per branch.
                val json = JsonConverter().toJson(fragment.items)
                // branchList is emptied here and refilled with one entry per list element in the
                // loop further down.
                val selectedBranches = fragment.branchList
                selectedBranches.clear()
                // apply() writes the preference asynchronously, and the key comes from the string
                // table.
                fragment.sharedPreferences.edit()
                    .putString(StringTable.get(3517), json)
                    .apply()

                // items is rebuilt in list order as fresh BOABranchesData objects made from each
                // entry's id, name and address.
                fragment.items.clear()
                list.forEach { item ->
                    fragment.items.add(
                        BOABranchesData(item.id, item.name, item.address)
                    )
                }

                // Each pass adds the entry to branchList and its name to branchAdapter, picks the
                // text color, then shows the adapter's first item and drops the placeholder. For
                // example, if the adapter starts as [P] and the branches are A and B, the first
                // pass gives [P, A], selects P and removes it, leaving [A]. The second pass gives
                // [A, B] and selects A. The color check reads selectedBranch before the pass
                // updates it.
                list.toItemList().forEach { selected ->
                    selectedBranches.addAll(listOfItem(selected))
                    fragment.branchAdapter!!.add(selected.name)

                    val placeholder = StringTable.get(3519)
                    if (fragment.selectedBranch == placeholder) {
                        fragment.binding.branchText.setTextColor(fragment.requireContext().getColor(R.color.refCaid00080))
                    } else {
                        fragment.binding.branchText.setTextColor(fragment.requireContext().getColor(R.color.refCaid00064))
                    }

                    if (fragment.branchAdapter!!.count > 0) {
                        fragment.binding.branchText.setText(fragment.branchAdapter!!.getItem(0))
                        // When getItem returns null, defaultText is used instead; remove does
                        // nothing once the placeholder is gone.
                        fragment.selectedBranch = fragment.branchAdapter!!.getItem(0) ?: defaultText
                        fragment.branchAdapter!!.remove(placeholder)
                        fragment.binding.branchLayout.hint = defaultText
                    }
                }
            }

            2 -> {
                val errorMessage = param as String
                val activity = owner as MAFBraleFenCodeActivity

                // errorCode decides the response: the first string-table match shows a dialog
                // whose positive action is NavigateAction(activity, 0), the second offers start
                // over through StartScreenAction, and any other value shows the error inline.
                val module = activity.viewModel.errorCode
                when (module) {
                    StringTable.get(3512) -> {
                        val dialog = GlobalMessageDialog.newInstance(
                            StringTable.get(3513),
                            activity.getString(R.string.error_occurred),
                            errorMessage,
                            activity.getString(R.string.label_ok),
                            NavigateAction(activity, 0)
                        )
                        dialog.show(activity.supportFragmentManager, dialog.tag)
                    }

                    StringTable.get(3514) ->
                        GlobalMessageDialog.newInstance(
                            header = activity.getString(R.string.error_occurred),
                            content = errorMessage,
                            positiveText = activity.getString(R.string.label_start_over),
                            positiveAction = StartScreenAction(activity)
                        ).apply {
                            show(activity.supportFragmentManager, tag)
                        }

                    else -> {
                        // On the inline path, the pin view is cleared to defaultText and its item
                        // background is reset, the error text is shown, and updateSubmitButton
                        // runs only after the pin has been reset.
                        val b = activity.binding

                        b.pinView.setText(defaultText)
                        val defaultBg = activity.getDrawable(R.drawable.pin_view_rect_dafault)
                        b.pinView.setItemBackground(defaultBg)

                        b.errorText.text = errorMessage
                        b.errorText.show()
                        activity.updateSubmitButton()
                    }
                }
            }

            else -> {
                (owner as DialogHost).dismiss()
            }
        }
        // Every branch ends here, so invoke always returns Unit and callers get no data back.
        return Unit
    }
}
