package app.inject.base;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.util.FragmentUtils;

import com.ixsafen.android.sdk.capture.ui.camera.liveness.capture.LivenessCaptureFragment;

/**
 * Shared click handler. The index chosen at construction selects the fragment type and action.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int fragmentClickListenerInjectIndex;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment2, int i) {
        this.fragmentClickListenerInjectIndex = i;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.fragmentClickListenerInjectIndex) {
            // Index 0 requires an OnboardingIntroFragment and finishes its activity.
            case 0:
                FragmentUtils.finishActivity((OnboardingIntroFragment) this.fragment);
                return;
            // Other indices require a LivenessCaptureFragment and pass it the view.
            default:
                LivenessCaptureFragment.n((LivenessCaptureFragment) this.fragment, view);
                return;
        }
    }
}
