/*
 * Opens a FutureDatePickerFragment for ManageSavedBillersEditActivityV2 when a touch is released
 * over an edit text's right-hand compound drawable, hiding the keyboard first. onTouch always
 * returns false, so the edit text still receives every touch event.
 */
package app.billers.edit;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.ActivityKeyboardKt;

import com.garvanix.android.ui_v2.manage.saved_billers.edit.ManageSavedBillersEditActivityV2;

import datepicker.FutureDatePickerFragment;

public final class DrawableClickListener implements View.OnTouchListener {
    public final AppCompatEditText $editText;
    public final FutureDatePickerFragment $dialogFragment;
    public final ManageSavedBillersEditActivityV2 this$0;

    public DrawableClickListener(AppCompatEditText appCompatEditText, FutureDatePickerFragment futureDatePickerFragment, ManageSavedBillersEditActivityV2 manageSavedBillersEditActivityV2) {
        this.$editText = appCompatEditText;
        this.$dialogFragment = futureDatePickerFragment;
        this.this$0 = manageSavedBillersEditActivityV2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only a released touch counts. Index 2 of the compound drawables is the right one, and
        // the field must have it set.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // touch released on the right-hand compound drawable
            int width = this.$editText.getWidth() - this.$editText.getCompoundDrawables()[2].getBounds().width();
            float x = motionEvent.getX();
            // The tap zone starts at the field width minus the drawable width. For example, a
            // 300px field with a 48px drawable opens the picker for x >= 252.
            if (x >= width) {
                // Focus is switched off here and never restored, so the field stays non-focusable
                // after the first picker tap.
                this.$editText.setFocusable(false);
                FutureDatePickerFragment futureDatePickerFragment = this.$dialogFragment;
                // Repeated taps are skipped while the dialog is already added, because showing the
                // same fragment twice would fail.
                if (!futureDatePickerFragment.isAdded()) {
                    ActivityKeyboardKt.hideKeyboard(this.this$0);
                    // With cancelable off, the dialog cannot be dismissed by a back press or an
                    // outside touch.
                    this.$dialogFragment.setCancelable(false);
                    this.$dialogFragment.show(this.this$0.getSupportFragmentManager(), this.$dialogFragment.getTag());
                }
            }
        }
        return false;
    }
}
