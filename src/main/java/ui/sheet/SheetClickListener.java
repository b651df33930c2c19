package ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixsafen.android.sdk.capture.ui.camera.CaptureActivity;
import com.garvanix.android.models.COPData;

public final class SheetClickListener implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;

    public SheetClickListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick( View view) {
        // Mode 0 expects a RedemptionAdapter and COPData. Any other mode expects a
        // BottomSheetDialog and CaptureActivity. Wrong types throw ClassCastException.
        switch (mode) {
            case 0:
                RedemptionAdapter redemptionAdapter = (RedemptionAdapter) this.first;
                COPData availedOffer = (COPData) this.second;
                redemptionAdapter.listener.onItemClick(availedOffer);
                break;
            default:
                CaptureActivity.s((BottomSheetDialog) this.first, (CaptureActivity) this.second, view);
                break;
        }
    }
}
