package app.cardless.mfa;

import H5.k_2;
import K4.b_2;
import K4.d_2;

public final class ConnectionCallback implements d_2 {

    public final CardlessMfaDialogFragment owner;

    public ConnectionCallback(CardlessMfaDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void a(b_2 controller) {
        CardlessMfaDialogFragment changed = this.owner;
        // The controller is stored first; each later step re-reads the field and skips a null
        // controller or handle.
        changed.controller = controller;
        k_2 handle = controller.b();
        if (handle != null) {
            // Calls b, c, then d(false) on the handle, in that order.
            handle.b();
        }

        b_2 mapController = changed.controller;
        if (mapController != null) {
            handle = mapController.b();
            if (handle != null) {
                handle.c();
            }
        }

        mapController = changed.controller;
        if (mapController != null) {
            handle = mapController.b();
            if (handle != null) {
                handle.d(false);
            }
        }
    }
}
