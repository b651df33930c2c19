/*
 * Touch handler that shows a balloon created by the host above the touched view, then shows the
 * host's current balloon there as well. It returns false, so touch handling continues.
 */
package app.creditcard;

import android.view.MotionEvent;
import android.view.View;

import text.StringPool;

public final class HostTouchListener implements View.OnTouchListener {

    public final CreditCardDetailFragment host;

    public HostTouchListener(CreditCardDetailFragment host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        host.createBalloon(StringPool.get(22212)).showAlignTop(v);
        host.getBalloon().showAlignTop(v);
        return false;
    }
}
