package ui.sheet;

import android.view.View;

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
        // Mode 0 expects a RedemptionAdapter and COPData. Wrong types throw ClassCastException.
        // (Any other mode, the identity-capture SDK's capture screen sheet click that the shrinker
        // merged in here, is left to the library: no app code makes it.)
        switch (mode) {
            case 0:
                RedemptionAdapter redemptionAdapter = (RedemptionAdapter) this.first;
                COPData availedOffer = (COPData) this.second;
                redemptionAdapter.listener.onItemClick(availedOffer);
                break;
        }
    }
}
