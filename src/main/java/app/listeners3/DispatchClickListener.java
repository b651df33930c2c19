package app.listeners3;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garvanix.android.ui.one_time_pin.maf.MAFDrataRoActivity;

/**
 * The mode picks both the target and the cast. (Any mode other than 0, the identity-capture SDK's
 * capture screen click that the shrinker merged in here, is left to the library: no app code makes
 * it.)
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int mode;

    public DispatchClickListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 needs a MAFDrataRoActivity. Any other value needs a CaptureActivity. A
        // mismatch throws ClassCastException.
        switch (mode) {
            case 0:
                ((MAFDrataRoActivity) activity).showBranchDialog();
                break;
        }
    }
}
