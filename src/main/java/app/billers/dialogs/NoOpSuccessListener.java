/*
 * Success listener for a Play services Task that casts the result to Void and discards it.
 */
package app.billers.dialogs;

import com.google.android.gms.tasks.OnSuccessListener;

public final class NoOpSuccessListener implements OnSuccessListener {
    @Override
    public final void onSuccess(Object obj) {
        Void voidR = (Void) obj;
    }
}
