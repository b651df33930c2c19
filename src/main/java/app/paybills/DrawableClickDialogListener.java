/*
 * Opens a date picker dialog when a touch is released over the end drawable of a text field, after
 * hiding the keyboard; it never consumes the touch.
 */
package app.paybills;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import datepicker.FutureDatePickerFragment;
import app.util.FragmentKt;

import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2;

public final class DrawableClickDialogListener implements View.OnTouchListener {

    public final AppCompatEditText editText;

    public final FutureDatePickerFragment datePicker;

    public final PayBillsFragmentV2 fragment;

    public DrawableClickDialogListener(AppCompatEditText appCompatEditText, FutureDatePickerFragment futureDatePickerFragment, PayBillsFragmentV2 payBillsFragmentV2) {
        this.editText = appCompatEditText;
        this.datePicker = futureDatePickerFragment;
        this.fragment = payBillsFragmentV2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The picker opens on release, not on press.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Touches at or past the start of the end drawable open the picker
            int drawableStart = editText.getWidth() - editText.getCompoundDrawables()[2].getBounds().width();
            if (motionEvent.getX() >= drawableStart) {
                // Focus is dropped even when the picker is already showing, so the tap does not
                // also bring up the keyboard.
                editText.setFocusable(false);
                // Repeated taps while the dialog is up must not show the same fragment instance a
                // second time.
                if (!datePicker.isAdded()) {
                    Fragment fragment = this.fragment;
                    FragmentKt.hideKeyboard(fragment);
                    datePicker.setCancelable(false);
                    datePicker.show(fragment.getChildFragmentManager(), datePicker.getTag());
                }
            }
        }
        // Returning false lets the field go on handling the touch normally.
        return false;
    }
}
