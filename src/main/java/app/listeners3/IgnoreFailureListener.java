/*
 * Failure callback for a Task that drops every exception without acting on it.
 */
package app.listeners3;

import com.google.android.gms.tasks.OnFailureListener;

public final class IgnoreFailureListener implements OnFailureListener {

    @Override
    public final void onFailure( Exception exception) {
    }
}
