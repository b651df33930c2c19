package app.inject.activity;

import alarm.ComponentDispatcher;

import com.garvanix.android.ui.maf.file_upload.CaptureBackIDActivity;

/**
 * One Runnable type serves two kinds of target. The index fixed at construction picks which one.
 */
public final class DispatchRunnable implements Runnable {
    public final int dispatchRunnableInjectIndex;

    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.dispatchRunnableInjectIndex = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj;
        switch (this.dispatchRunnableInjectIndex) {
            // Index 0 requires a CaptureBackIDActivity target. Any other type fails with
            // ClassCastException.
            case 0:
                obj = this.target;
                String[] permissions = CaptureBackIDActivity.requiredPermissions;
                // 7: sensor portrait
                ((CaptureBackIDActivity) obj).setRequestedOrientation(7);
                return;
            // Every index other than 0 treats the target as a ComponentDispatcher and passes it to
            // dispatch.
            default:
                obj = this.target;
                ComponentDispatcher.dispatch((ComponentDispatcher) obj);
                return;
        }
    }
}
