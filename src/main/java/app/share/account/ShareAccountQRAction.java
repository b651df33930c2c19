/*
 * Kotlin callback whose behaviour depends on kind: 0 shows a toast on a ShareAccountQRActivity,
 * and any other value asks a ProximityScanFragment for camera permission.
 */
package app.share.account;

import com.garvanix.android.ui.share_account.ShareAccountQRActivity;

import app.ui4.ToastFactory;
import elmevo.ProximityScanFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareAccountQRAction implements Function0 {
    public final int kind;
    /**
     * Must agree with kind. The target is cast to the activity for 0 and to the fragment
     * otherwise, so a mismatch throws ClassCastException in invoke.
     */
    public final Object target;

    public ShareAccountQRAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ToastFactory.create((ShareAccountQRActivity) this.target, hhk.g_2.a(18859)).show();
                return Unit.INSTANCE;
            // Every kind other than 0, negatives included, ends up here.
            default:
                ((ProximityScanFragment) this.target).requestCameraPermission();
                return Unit.INSTANCE;
        }
    }
}
