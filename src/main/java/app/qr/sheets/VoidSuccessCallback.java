/*
 * Success listener for a Void-result task that does nothing; the cast only checks the result type.
 */
package app.qr.sheets;

import com.google.android.gms.tasks.OnSuccessListener;

public final class VoidSuccessCallback implements OnSuccessListener {
    @Override
    public final void onSuccess(Object obj) {
        Void voidR = (Void) obj;
    }
}
