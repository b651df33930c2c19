/*
 * Click listener that delegates every click to b() on the floating button's a0, whichever view was
 * clicked.
 */
package app.ui.dialogs;

import android.view.View;

import carbon.widget.FloatingActionButton;

public final class FloatingActionButtonClickListener implements View.OnClickListener {
    public final FloatingActionButton floatingButton;

    public FloatingActionButtonClickListener(FloatingActionButton floatingButton) {
        this.floatingButton = floatingButton;
    }

    @Override
    public final void onClick(View v) {
        floatingButton.a0.b();
    }
}
