/*
 * Adapts a compound button's checked-change event into a callback that receives a position fixed
 * when the listener is built.
 */
package app.account.listeners;

import android.widget.CompoundButton;

import f1.g_2;

/**
 * Checked-change listener that forwards a fixed position to a callback.
 */
public final class CheckedPositionListener implements CompoundButton.OnCheckedChangeListener {
    public final g_2 host;
    public final int id;

    public interface PositionListener {
        void onPositionSelected(int id);
    }

    public CheckedPositionListener(PositionListener listener, int position) {
        this.host = (g_2) listener;
        this.id = position;
    }

    /**
     * Fires on both checking and unchecking, since isChecked is ignored; the host stored as g_2 is
     * cast back to PositionListener here.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ((PositionListener) this.host).onPositionSelected(id);
    }
}
