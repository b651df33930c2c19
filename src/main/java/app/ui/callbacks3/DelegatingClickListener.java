/*
 * Click listener shared by two bottom sheets and chosen by delegateType: zero calls
 * onResendButtonClicked on an OtpDialogFragment, any other value dismisses a
 * ViewPinDialogFragment.
 */
package app.ui.callbacks3;

import app.viewpin.ViewPinDialogFragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class DelegatingClickListener implements View.OnClickListener {
    public DelegatingClickListener(BottomSheetDialogFragment bottomSheetDialogFragment, int i) {
        delegateType = i;
        targetDelegate = bottomSheetDialogFragment;
    }

    public final BottomSheetDialogFragment targetDelegate;

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The target must match the type, e.g. delegateType 1 with an OtpDialogFragment target
        // throws ClassCastException on the cast.
        if (delegateType != 0) {
            ((ViewPinDialogFragment)targetDelegate).dismiss();
        } else {
            ((OtpDialogFragment)targetDelegate).onResendButtonClicked();
        }
    }

    public final int delegateType;
}
