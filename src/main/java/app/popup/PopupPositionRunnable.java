/*
 * Captures a content view and a popup, so that running it later calls the static d_2.s with both,
 * view first.
 */
package app.popup;

import android.view.View;

import app.popup.d_2;

public final class PopupPositionRunnable implements Runnable {
    public final View $contentView;
    public final d_2 this$0;

    public PopupPositionRunnable(View view, d_2 popup) {
        this.$contentView = view;
        this.this$0 = popup;
    }

    @Override
    public final void run() {
        d_2.s(this.$contentView, this.this$0);
    }
}
