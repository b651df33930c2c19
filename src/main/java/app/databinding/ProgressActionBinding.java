/*
 * Holds four views of a screen with two buttons, a text and a progress bar, plus a nullable
 * OnboardingViewModel that subclasses set through setViewModel. Each view is stored under two
 * names. The static inflate hands DataBindingUtil's default component to inflateInternal, so
 * callers supply none.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import account.onboarding.OnboardingViewModel;

public abstract class ProgressActionBinding extends f1.g_2 {

    /**
     * Set to 0 in the static block; as a static final field, it cannot change after class
     * initialisation.
     */
    public static final int DEFAULT_VALUE;

    // variables
    @Nullable
    public OnboardingViewModel viewModel;

    // views
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * These four fields hold the same references as the four above, so either name reaches one
     * view object.
     */
    public final AppCompatTextView titleText;
    public final AppCompatButton btnNext;
    public final AppCompatButton btnCancel;
    public final ProgressBar progressButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProgressActionBinding(f1.d_2 bindingComponent, View root, AppCompatButton primaryButton,
            AppCompatButton secondaryButton,
            AppCompatTextView textView, ProgressBar progressBar) {
        super(bindingComponent, root, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.textView = textView;
        this.progressBar = progressBar;
        // IdTypeSelectionFragment's names for the same four views.
        this.titleText = textView;
        this.btnNext = primaryButton;
        this.btnCancel = secondaryButton;
        this.progressButton = progressBar;
    }

    public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  /** Inflates this binding's layout (2131624306) into root. */
  public static ProgressActionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, 2131624306, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
