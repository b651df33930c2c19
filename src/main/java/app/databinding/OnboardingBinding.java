package app.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the onboarding screen that OnboardingFragment keeps: its button, the description
 * inside the scroll view, and the layout shown while the description is scrolled out of sight.
 */
public final class OnboardingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton button;
    public final AppCompatTextView description;
    public final ConstraintLayout layout;
    public final NestedScrollView scrollView;

    public OnboardingBinding(ConstraintLayout rootView, AppCompatButton button, AppCompatTextView description,
            ConstraintLayout layout, NestedScrollView scrollView) {
        this.rootView = rootView;
        this.button = button;
        this.description = description;
        this.layout = layout;
        this.scrollView = scrollView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
