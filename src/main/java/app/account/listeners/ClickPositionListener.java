/*
 * Turns a view click into a callback call carrying the position captured at construction, so one
 * listener instance serves one item.
 */
package app.account.listeners;

import android.view.View;

/**
 * Click listener that forwards a fixed position to a callback.
 */
public final class ClickPositionListener implements View.OnClickListener {
    public final PositionClickCallback host;
    public final int id;

    public interface PositionClickCallback {
        void onPositionClicked(int id);
    }

    public ClickPositionListener(PositionClickCallback listener, int position) {
        this.host = listener;
        this.id = position;
    }

    @Override
    public final void onClick(View view) {
        this.host.onPositionClicked(this.id);
    }
}
