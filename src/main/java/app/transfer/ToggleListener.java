/*
 * Links keyboard visibility to the fragment's fee flag: an opening keyboard calls
 * setFeeApplied(false) and a closing one calls setFeeApplied(true).
 */
package app.transfer;

import app.auth.KeyboardVisibilityWatcher;

public final class ToggleListener implements KeyboardVisibilityWatcher.OnKeyboardVisibilityListener {
    public final FundTransferFragment fragment;

    public ToggleListener(FundTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onVisibilityChanged(boolean isOpen) {
        fragment.setFeeApplied(!isOpen);
    }
}
