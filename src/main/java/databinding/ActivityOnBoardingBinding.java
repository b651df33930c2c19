package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.garvanix.android.R;

/** The views of activity_on_boarding: its root holds the container the onboarding fragment goes in. */
public final class ActivityOnBoardingBinding implements ViewBinding {
    public final FrameLayout rootView;

    private ActivityOnBoardingBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityOnBoardingBinding inflate(LayoutInflater inflater) {
        return new ActivityOnBoardingBinding((FrameLayout) inflater.inflate(R.layout.activity_on_boarding, null, false));
    }
}
