package app.inject.base;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.util.FragmentUtils;

/**
 * Shared click handler. The index chosen at construction selects the fragment type and action.
 * (Any index other than 0, the identity-capture SDK's liveness capture click that the shrinker
 * merged in here, is left to the library: no app code makes it.)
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
        }
    }
}
