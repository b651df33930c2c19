/*
 * Opens an autocomplete dropdown on click, after hiding the keyboard. Any active filter is cleared
 * first so every adapter entry shows.
 */
package app.paybills;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import app.util.EditTextUtils;
import app.util.FragmentKt;

import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2;

public final class DropdownClickListener implements View.OnClickListener {

    public final PayBillsFragmentV2 fragment;

    public final AutoCompleteTextView dropdown;

    public final ArrayAdapter adapter;

    public DropdownClickListener(PayBillsFragmentV2 payBillsFragmentV2, AutoCompleteTextView autoCompleteTextView, ArrayAdapter arrayAdapter) {
        this.fragment = payBillsFragmentV2;
        this.dropdown = autoCompleteTextView;
        this.adapter = arrayAdapter;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getClass();
        // A click while the popup is already open does nothing, so the keyboard and filter are
        // left as they are.
        if (this.dropdown.isPopupShowing()) {
            return;
        }
        FragmentKt.hideKeyboard(this.fragment);
        // Clear any filter so the full list is shown
        if (EditTextUtils.trimmedText(this.dropdown).length() > 0) {
            this.adapter.getFilter().filter(null);
        }
        this.dropdown.showDropDown();
    }
}
