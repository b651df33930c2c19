/*
 * Connects a view's clicks to PIN submission on one MAFDrataRoActivity. The keyboard Done path in
 * EditorSubmitListener reaches the same trySubmitPin call.
 */
package app.listeners3;

import android.view.View;

import com.garvanix.android.ui.one_time_pin.maf.MAFDrataRoActivity;

/**
 * Every click calls trySubmitPin. Repeated taps call it repeatedly.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final MAFDrataRoActivity activity;

    public SubmitClickListener(MAFDrataRoActivity mAFDrataRoActivity) {
        this.activity = mAFDrataRoActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.trySubmitPin();
    }
}
