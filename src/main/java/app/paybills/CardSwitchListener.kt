/*
 * Switches the pay bills form between card entry fields and the date field when the card switch
 * changes. Turning it on can add the search, card number and card name fields to editFields under
 * fixed tags. Turning it off removes them and resets the date field to today. Afterwards the card
 * fields are cleared and visibility follows hasCard. The summary card view is hidden, and every
 * field in editFields loses focus and returns to 16sp text.
 */
package app.paybills

import android.util.TypedValue
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import app.auth.FormatUtils
import app.strings.StringTable
import app.util.ViewUtils
import app.util.clearText as clearAutoCompleteText
import app.util.clearText
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

internal class CardSwitchListener(
    private val fragment: PayBillsFragmentV2,
    private val cardSwitch: SwitchCompat,
    private val searchField: AutoCompleteTextView,
    private val cardNumberField: AppCompatEditText,
    private val cardNameField: AppCompatEditText,
    private val titleView: AppCompatTextView,
    private val hintView: AppCompatTextView,
    private val errorView: AppCompatTextView,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        button: CompoundButton,
        isChecked: Boolean
    ) {
        var hasCard = false
        // The date label and field are looked up by the same tag. Either may be null, and each
        // later use checks for that.
        val dateLabel = fragment.labelViews.firstOrNull {
            it.tag == StringTable.decompose(28890)
        }
        val dateField = fragment.editFields.firstOrNull {
            it.tag == StringTable.decompose(28890)
        }

        if (isChecked) {
            val account = fragment.selectedCardAccount
            val cardNumber = account?.cardNumber
            val valid: Boolean
            if (cardNumber != null && cardNumber.length != 0) {
                valid = false
            } else {
                valid = true
            }
            if (!valid) {
                // Unchecking from inside this callback changes the state, so the listener fires
                // again with isChecked false. The else branch then removes the card fields and
                // resets the date.
                cardSwitch.setChecked(false)
            } else {
                // This branch is the only one that sets hasCard. Here the card views become
                // visible and the date views gone.
                hasCard = true
                cardSwitch.setChecked(true)
                searchField.tag = StringTable.decompose(28891)
                fragment.editFields.add(searchField)
                cardNumberField.tag = StringTable.decompose(28892)
                fragment.editFields.add(cardNumberField)
                cardNameField.tag = StringTable.decompose(28893)
                fragment.editFields.add(cardNameField)
            }
        } else {
            // remove does nothing for fields that were never added, so an off event without a
            // prior on leaves editFields unchanged.
            fragment.editFields.remove(searchField)
            fragment.editFields.remove(cardNumberField)
            fragment.editFields.remove(cardNameField)

            val currentDate = FormatUtils.getCurrentDate()
            val formattedDate = FormatUtils.formatDateGmt8(currentDate, StringTable.decompose(28894))
            dateField?.setText(formattedDate)
        }
        clearAutoCompleteText(searchField)
        clearText(cardNumberField)
        clearText(cardNameField)
        // The date views always take the opposite visibility to the six card views.
        val showDateFields = !hasCard

        if (dateLabel != null) {
            ViewUtils.setVisibleOrGone(dateLabel, showDateFields)
        }

        if (dateField != null) {
            ViewUtils.setVisibleOrGone(dateField, showDateFields)
        }

        ViewUtils.setVisibleOrGone(titleView, hasCard)
        ViewUtils.setVisibleOrGone(searchField, hasCard)
        ViewUtils.setVisibleOrGone(hintView, hasCard)
        ViewUtils.setVisibleOrGone(cardNumberField, hasCard)
        ViewUtils.setVisibleOrGone(errorView, hasCard)
        ViewUtils.setVisibleOrGone(cardNameField, hasCard)
        val binding = fragment.binding

        val currencySpinner = binding.header.summaryInclude
            .cardView

        ViewUtils.setGone(currencySpinner)

        // This runs after editFields was changed above, so card fields added on the on path are
        // reset here too.
        val iterator = fragment.editFields.iterator()
        while (iterator.hasNext()) {
            val editText = iterator.next()
            editText.clearFocus()
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
    }
}
