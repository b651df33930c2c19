/*
 * Receives the result of an activity launched for a result, and on RESULT_OK turns the location
 * flag on in the fragment's view model.
 */
package app.account2;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class LocationSettingsResultHandler implements ActivityResultCallback {

    public final MoreFragment fragment;

    public LocationSettingsResultHandler(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The raw result object is cast to ActivityResult; any other type throws
        // ClassCastException.
        int resultCode = ((ActivityResult) obj).getResultCode();
        // Any other code, including cancel, leaves the location flag unchanged.
        if (resultCode == Activity.RESULT_OK) {
            this.fragment.getViewModel().setLocationEnabled(true);
        }
    }
}
