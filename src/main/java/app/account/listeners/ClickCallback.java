package app.account.listeners;

import android.view.View;

/**
 * Click listener of a generated binding: a click on the view reports the binding's source id
 * to the binding, which runs the action bound to that id.
 */
public final class ClickCallback implements View.OnClickListener {
    public final ClickListener listener;
    public final int sourceId;

    public ClickCallback(ClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId);
    }

    /** The binding that owns the callbacks. */
    public interface ClickListener {
        void onClick(int sourceId);
    }
}
