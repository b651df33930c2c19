package app.accounts.list;

import com.ixsafen.android.sdk.capture.ui.camera.CaptureActivity;
import com.garvanix.android.models.CardAccountData;

import java.io.Serializable;

public final class DispatchRunnable implements Runnable {

    public final int $id;
    public final Object $owner;
    public final Serializable $value;

    /**
     * The second argument becomes $value and the third becomes $owner, whatever the parameter
     * names say.
     */
    public DispatchRunnable(int i, Serializable callback, Object serializable) {
        $id = i;
        $owner = serializable;
        $value = callback;
    }

    @Override
    public final void run() {
        int id = $id;

        // Id 0 expects a CreditCardAdapter owner and a CardAccountData value. Any other id expects
        // a CaptureActivity and a String, otherwise the casts throw ClassCastException.
        switch (id) {
            case 0: {
                CreditCardAdapter adapter = (CreditCardAdapter) $owner;
                CardAccountData card = (CardAccountData) $value;
                adapter.listener.onCardClick(card);
                return;
            }

            default: {
                CaptureActivity.t((CaptureActivity) $owner, (String) $value);
                return;
            }
        }
    }
}
