package app.mps.actions;

import androidx.activity.result.ActivityResultCallback;

import com.garvanix.android.ui.mps.MPSConfirmActivity;

import app.auth.LocationUtils;
import app.ui4.ToastFactory;

/**
 * target must be an MPSConfirmActivity; the callback takes the location permission result. (The
 * other source, the capture SDK's MRZ text-recognition task completion that the shrinker merged
 * in here, is left to the SDK: no app code makes it.)
 */
public final class MPSConfirmCallback implements ActivityResultCallback<Boolean> {
    public final Object target;

    public MPSConfirmCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Boolean result) {
        // result must be a non-null Boolean; null fails on unboxing.
        boolean granted = result;
        MPSConfirmActivity instance = (MPSConfirmActivity)target;
        if (granted) {
            if (LocationUtils.isLocationEnabled(instance)) {
                // Submits only when permission is granted and location is enabled.
                instance.confirmTransaction();
                return;
            }

            // Location is off: the settings dialog opens and nothing is submitted.
            LocationUtils.showLocationSettingsDialog(instance);
        } else {
            ToastFactory.makeToast(instance, StringLookup.StringTable.get(25147)).show();
        }
    }
}
