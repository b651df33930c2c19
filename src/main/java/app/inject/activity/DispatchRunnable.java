package app.inject.activity;

import com.garvanix.android.ui.maf.file_upload.CaptureBackIDActivity;

/**
 * Index 0 turns a CaptureBackIDActivity to sensor portrait. (Any other index, the dispatch of
 * alarm.ComponentDispatcher, a library class beside WorkManager's alarm scheduler that the
 * shrinker merged in here, is left to the library: no app code makes it.)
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
                // 7: sensor portrait
                ((CaptureBackIDActivity) obj).setRequestedOrientation(7);
                return;
        }
    }
}
