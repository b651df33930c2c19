/*
 * Kotlin callback for an Event carrying a String: when content is returned, it shows an error
 * dialog with that text, a NoOpAction and a PermissionAction bound to the owning
 * RedemptionCopFragment.
 */
package app.base.fragment;

import permissions.PermissionAction;

import app.auth.ErrorDialogManager;

import com.garvanix.android.models.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventMessageAction implements Function1 {
    public final RedemptionCopFragment owner;

    public EventMessageAction(RedemptionCopFragment redemptionCopFragment) {
        this.owner = redemptionCopFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Event event = (Event) obj;
        String str = (String) event.getContentIfNotHandled();
        // A null result skips the dialog and still returns Unit.
        if (str != null) {
            ErrorDialogManager.showErrorDialogWithDefaults(null, str, new NoOpAction(), new PermissionAction(this.owner, 1), 1);
        }
        return Unit.INSTANCE;
    }
}
