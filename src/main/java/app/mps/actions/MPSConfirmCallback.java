package app.mps.actions;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.text.TextRecognizer;
import com.ixsafen.android.sdk.capture.detector.mrz.MRZDetectorGoogle;
import com.garvanix.android.ui.mps.MPSConfirmActivity;

import app.auth.LocationUtils;
import app.ui4.ToastFactory;

/**
 * Serves two sources: target must be an MPSConfirmActivity for activity results and a
 * TextRecognizer for task completion.
 */
public final class MPSConfirmCallback implements ActivityResultCallback, T4.f_2 {
    public final Object target;

    public MPSConfirmCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        // result must be a non-null Boolean; null fails on unboxing.
        boolean granted = ((Boolean)result);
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

    @Override
    public void onComplete(Task task) {
        MRZDetectorGoogle.c((TextRecognizer)target, task);
    }
}
