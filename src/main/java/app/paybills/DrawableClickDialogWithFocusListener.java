/*
 * Opens a date picker dialog when a touch is released over the end drawable of a text field, and
 * controls the focus of that field and two related inputs. All three are made unfocusable first;
 * if the picker is not already shown, the dropdown and the second field become focusable again
 * before the dialog opens.
 */
package app.paybills;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import datepicker.DisabledCurrentDayDatePickerFragment;
import app.util.FragmentKt;

import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2;

public final class DrawableClickDialogWithFocusListener implements View.OnTouchListener {

    public final AppCompatEditText editText;

    public final AutoCompleteTextView dropdown;

    public final AppCompatEditText secondEditText;

    public final DisabledCurrentDayDatePickerFragment datePicker;

    public final PayBillsFragmentV2 fragment;

    public DrawableClickDialogWithFocusListener(AppCompatEditText appCompatEditText, AutoCompleteTextView autoCompleteTextView, AppCompatEditText appCompatEditText2, DisabledCurrentDayDatePickerFragment disabledCurrentDayDatePickerFragment, PayBillsFragmentV2 payBillsFragmentV2) {
        this.editText = appCompatEditText;
        this.dropdown = autoCompleteTextView;
        this.secondEditText = appCompatEditText2;
        this.datePicker = disabledCurrentDayDatePickerFragment;
        this.fragment = payBillsFragmentV2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves normal touch handling in place.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Touches at or past the start of the end drawable open the picker
            int drawableStart = editText.getWidth() - editText.getCompoundDrawables()[2].getBounds().width();
            // For example, a field 300 wide with a drawable 48 wide gives 252, so a release at x
            // 260 opens the picker; a field with no right-hand drawable makes the line above throw
            // NullPointerException.
            if (motionEvent.getX() >= drawableStart) {
                View dropdown = this.dropdown;
                // All three inputs lose focusability before the picker check, so none of them can
                // take focus or bring up the keyboard from this tap.
                dropdown.setFocusable(false);
                editText.setFocusable(false);
                View secondEditText = this.secondEditText;
                secondEditText.setFocusable(false);
                if (!datePicker.isAdded()) {
                    Fragment fragment = this.fragment;
                    FragmentKt.hideKeyboard(fragment);
                    // Only the dropdown and the second field are restored; the tapped field stays
                    // unfocusable. If the picker was already added, all three stay unfocusable.
                    dropdown.setFocusable(true);
                    secondEditText.setFocusable(true);
                    datePicker.setCancelable(false);
                    // The dialog is shown through the child fragment manager and cannot be
                    // cancelled, so it must be closed through its own controls.
                    datePicker.show(fragment.getChildFragmentManager(), datePicker.getTag());
                }
            }
        }
        return false;
    }
}
