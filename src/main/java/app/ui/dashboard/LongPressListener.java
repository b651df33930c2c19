/*
 * Long-click listener that animates the fragment's favorites. Returning false reports the long
 * click as not consumed.
 */
package app.ui.dashboard;

import android.view.View;

public final class LongPressListener implements View.OnLongClickListener {
    public final HomeFragment fragment;

    public LongPressListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        fragment.animateFavorites();
        return false;
    }
}
