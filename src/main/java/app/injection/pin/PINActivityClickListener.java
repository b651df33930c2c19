/*
 * Click handler that appends StringTable entry 3529 to the held PIN activity's entered PIN,
 * whichever view was clicked.
 */
package app.injection.pin;

import android.view.View;

import com.garvanix.android.ui.pin.PINActivity;

public final class PINActivityClickListener implements View.OnClickListener {
    public final PINActivity activity;

    public PINActivityClickListener(PINActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.appendPin(StringLookup.StringTable.get(3529));
    }

}
