/*
 * Adapts a card account action to a drawable load callback: once the drawable has loaded, the
 * action is invoked and the drawable itself is ignored.
 */
package app.util;

import android.graphics.drawable.Drawable;

import app.creditcard.CardAccountAction;
import app.callbacks.LoadCallback;

public final class DrawableCallback implements LoadCallback<Drawable> {
    public final CardAccountAction action;

    public DrawableCallback(CardAccountAction cardAccountAction) {
        this.action = cardAccountAction;
    }

    @Override
    public final void onLoaded(Drawable drawable) {
        this.action.invoke();
    }
}
