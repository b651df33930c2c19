/*
 * On a click, calls the popup's k() only when popup.i.I is true; otherwise the click does nothing.
 */
package app.popup;

import android.view.View;

import app.popup.d_2;

public final class PopupOutsideClickListener implements View.OnClickListener {
    public final d_2 this$0;

    public PopupOutsideClickListener(d_2 popup) {
        this.this$0 = popup;
    }

    @Override
    public final void onClick(View view) {
        d_2 popup = this.this$0;
        if (popup.i.I) {
            popup.k();
        }
    }
}
