/*
 * One click listener serves two screens, chosen by kind. Kind 0 dismisses a
 * DownloadDialogFragment, and any other value switches a FundTransferFragment to its other-bank
 * standard mode.
 */
package app.dialogs;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.transfer.FundTransferFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DownloadDialogFragment dialog = (DownloadDialogFragment) this.fragment;
                dialog.dismiss();
                return;
            }
            // Any kind other than 0 lands here, so the fragment must be a FundTransferFragment or
            // the cast throws ClassCastException.
            default: {
                FundTransferFragment transferFragment =
                        (FundTransferFragment) this.fragment;
                transferFragment.setupOtherBankStandardMode();
            }
        }
    }
}
