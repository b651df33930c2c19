/*
 * Closes the onboarding code screen when the bound view is clicked, by finishing the activity
 * given at construction; the clicked view itself is ignored.
 */
package app.activation.onboarding;

import android.view.View;

import com.garvanix.android.ui.online_activation_code.onboarding.BraleFenCodeActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final BraleFenCodeActivity activity;

    public CloseClickListener(BraleFenCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
