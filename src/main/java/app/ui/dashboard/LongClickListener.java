/*
 * Long-click listener that animates the fragment's banking services. Returning false reports the
 * long click as not consumed.
 */
package app.ui.dashboard;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {
    public final HomeFragment fragment;

    public LongClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        fragment.animateBankingServices();
        return false;
    }
}
