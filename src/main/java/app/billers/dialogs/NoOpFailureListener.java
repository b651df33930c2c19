/*
 * Failure listener for a Play services Task that ignores every exception.
 */
package app.billers.dialogs;

import com.google.android.gms.tasks.OnFailureListener;

public final class NoOpFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception exception) {}
}
