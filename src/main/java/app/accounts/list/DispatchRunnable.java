package app.accounts.list;

import com.garvanix.android.models.CardAccountData;

import java.io.Serializable;

/**
 * Kind 0 forwards a card tap to the adapter's listener. (Any other kind, the identity-capture
 * SDK's capture screen step that the shrinker merged in here, is left to the library: no app code
 * makes it.)
 */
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
                adapter.getListener().onItemClick(card);
                return;
            }
        }
    }
}
