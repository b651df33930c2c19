/*
 * Click listener that shows the fragment's logout dialog on every click, whichever view was
 * clicked.
 */
package app.ui.dashboard;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.showLogoutDialog();
    }
}
