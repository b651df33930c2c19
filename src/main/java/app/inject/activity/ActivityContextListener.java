/*
 * Injects one of two activity types the first time its context becomes available; the integer
 * given at construction picks which. Index 0 treats the activity as an InjectableActivity that
 * must also be a CaptureBackIDActivity. Any other index treats it as a SavedBillersAddActivityBase
 * that must also be a ManageSavedBillersAddActivityV2. Each branch checks and sets the activity's
 * injected flag, so later callbacks return without fetching the component again.
 */
package app.inject.activity;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import app.billers.form.SavedBillersAddActivityBase;

import com.garvanix.android.ui.maf.file_upload.CaptureBackIDActivity;
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final int contextListenerInjectIndex;

    public final AppCompatActivity activity;

    public ActivityContextListener(AppCompatActivity appCompatActivity, int i) {
        this.contextListenerInjectIndex = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        AppCompatActivity appCompatActivity;
        // InjectableActivity registers index 0; any other value, for example 1, falls to the
        // default branch.
        switch (this.contextListenerInjectIndex) {
            case 0:
                appCompatActivity = this.activity;
                InjectableActivity injectableActivity = (InjectableActivity) appCompatActivity;
                if (!injectableActivity.injected) {
                    // The flag is set before the component is fetched, so if generatedComponent()
                    // throws, the flag stays true and a later callback does not retry.
                    injectableActivity.injected = true;
                    Object fetchMfaWithErrorsV2Continuation = injectableActivity.generatedComponent();
                    // Throws ClassCastException unless the activity is a CaptureBackIDActivity.
                    CaptureBackIDActivity captureBackIDActivity = (CaptureBackIDActivity) injectableActivity;
                    // getClass() throws NullPointerException if generatedComponent() returned
                    // null.
                    fetchMfaWithErrorsV2Continuation.getClass();
                    return;
                }
                return;
            default:
                appCompatActivity = this.activity;
                SavedBillersAddActivityBase savedBillersAddActivityBase = (SavedBillersAddActivityBase) appCompatActivity;
                if (!savedBillersAddActivityBase.injected) {
                    savedBillersAddActivityBase.injected = true;
                    Object savedBillersAddComponent = savedBillersAddActivityBase.generatedComponent();
                    // Throws ClassCastException unless the activity is a
                    // ManageSavedBillersAddActivityV2.
                    ManageSavedBillersAddActivityV2 savedBillersActivity = (ManageSavedBillersAddActivityV2) savedBillersAddActivityBase;
                    savedBillersAddComponent.getClass();
                    return;
                }
                return;
        }
    }
}
