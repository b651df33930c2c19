/*
 * Touch listener that opens an autocomplete field's suggestion list whenever the list is closed,
 * showing every adapter entry instead of only matches for the current text.
 */
package app.auth;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public final class DropdownTouchListener implements View.OnTouchListener {
    public final ArrayAdapter adapter;
    public final AppCompatAutoCompleteTextView view;

    public DropdownTouchListener(AppCompatAutoCompleteTextView autoCompleteTextView, ArrayAdapter arrayAdapter) {
        this.view = autoCompleteTextView;
        this.adapter = arrayAdapter;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!this.view.isPopupShowing()) {
            // Filtering with a null constraint makes the ArrayAdapter return its full list before
            // the dropdown opens.
            this.adapter.getFilter().filter(null);
            this.view.showDropDown();
        }
        // Returning false leaves the touch unconsumed, so the field's own touch handling still
        // runs.
        return false;
    }
}
