/*
 * On any click, calls setupOtherBankInstapayMode on the held FundTransferFragment; the clicked
 * view is not used.
 */
package app.transfer;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final FundTransferFragment fragment;

    public CloseClickListener(FundTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.setupOtherBankInstapayMode();
    }
}
