/*
 * Callback that restarts biometric authentication on one of two MFA fragments, chosen by kind, or
 * for any other kind shows a toast on a RedemptionDetailsFragment. The fragment must be of the
 * class that its kind casts to.
 */
package app.activation.flow;

import app.cardless.mfa.CardlessMfaDialogFragment;
import app.cardless.receipt.RedemptionDetailsFragment;
import app.context.AppContextProvider;
import app.ui4.ToastFactory;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import StringLookup.StringTable;

public final class RetryAction implements Function0<Unit> {
    public final int kind;
    public final Fragment fragment;

    public RetryAction(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
        case 0:
            ((BillPayMfaDialogFragment) fragment).startBiometricAuth();
            return Unit.INSTANCE;
        case 1:
            ((CardlessMfaDialogFragment) fragment).startBiometricAuth();
            return Unit.INSTANCE;
        default:
            Context ctx2 = ((RedemptionDetailsFragment) fragment).getContext();
            // Falls back to the application context when the fragment is detached and getContext
            // returns null.
            Context useCtx2 = ctx2 != null ? ctx2 : AppContextProvider.getAppContext();
            ToastFactory.makeToast(useCtx2, StringTable.get(36078)).show();
            return Unit.INSTANCE;
        }
    }
}
