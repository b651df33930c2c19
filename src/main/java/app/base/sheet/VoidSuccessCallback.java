/*
 * Task success listener that casts the result to Void and otherwise does nothing.
 */
package app.base.sheet;

import com.google.android.gms.tasks.OnSuccessListener;

public final class VoidSuccessCallback implements OnSuccessListener {
    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
    }
}
