package app.billers.dialogs;

import app.tasks.FailureListener;

/**
 * Failures are swallowed; nothing is logged, retried or reported to the user.
 */
public final class NoOpFailureListener implements FailureListener {
    @Override
    public final void onFailure(Exception exception) {}
}
