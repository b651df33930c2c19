package app.account2;

import android.view.View;

/**
 * Attaching it makes the view clickable, so taps stop here.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Consume the event without any action.
    }
}
