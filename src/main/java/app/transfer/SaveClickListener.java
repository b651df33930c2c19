/*
 * On any click, calls setupOwnPnbMode on the held FundTransferFragment; the clicked view is not
 * used.
 */
package app.transfer;

import android.view.View;

public final class SaveClickListener implements View.OnClickListener {
    public final FundTransferFragment fragment;

    public SaveClickListener(FundTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.setupOwnPnbMode();
    }
}
