/*
 * Callback that, depending on kind, either opens DashboardActivity from a BillPayMfaDialogFragment
 * or shows a toast on an InvestmentShareFragment.
 */
package app.activation.flow;

import app.cardless.receipt.InvestmentShareFragment;
import app.context.AppContextProvider;
import app.ui4.ToastFactory;
import app.session.SessionPrefs;

import com.garvanix.android.ui.dashboard.DashboardActivity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import StringLookup.StringTable;

public final class NavigateAction implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public NavigateAction(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
        // Kind 0 records the same source string as both session origins and resets the favourites
        // tap to 0 before it navigates. In this case the fragment must be a
        // BillPayMfaDialogFragment.
        case 0:
            String source = StringTable.get(36159);
            SessionPrefs.setFrom(source);
            SessionPrefs.setTapFrom(source);
            SessionPrefs.setTapFromFavorites(0);
            BillPayMfaDialogFragment f = (BillPayMfaDialogFragment) fragment;
            Intent intent = new Intent(f.getActivity(), DashboardActivity.class);
            Unit unit = Unit.INSTANCE;
            f.startActivity(intent);
            // finishAffinity closes the host activity and the activities below it in the task that
            // share its affinity, so Back does not return here.
            f.requireActivity().finishAffinity();
            return unit;
        default:
            Context ctx2 = ((InvestmentShareFragment) fragment).getContext();
            // A detached fragment has no context, so the application context is used instead.
            Context useCtx2 = ctx2 != null ? ctx2 : AppContextProvider.getAppContext();
            ToastFactory.makeToast(useCtx2, StringTable.get(36158)).show();
            return Unit.INSTANCE;
        }
    }
}
