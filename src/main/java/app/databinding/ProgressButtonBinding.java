/*
 * Abstract binding for an onboarding step with two buttons, a message text and a progress bar
 * inside a frame. It holds a public OnboardingViewModel field, read back by getItem, and leaves
 * setItem to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import account.onboarding.OnboardingViewModel;

public abstract class ProgressButtonBinding extends f1.g_2 {

	public final AppCompatButton primaryButton;

	public final AppCompatButton secondaryButton;

	public final AppCompatTextView messageText;

	public final FrameLayout progressFrame;

	public final ProgressBar progressBar;

	/**
	 * Null until something assigns it; getItem returns it as is.
	 */
	public OnboardingViewModel mItem;

	public ProgressButtonBinding(Object bindingComponent, View root, AppCompatButton primaryButton,
			AppCompatButton secondaryButton, AppCompatTextView messageText, FrameLayout progressFrame, ProgressBar
					progressBar) {
					// bindingComponent arrives typed as Object, where the other bindings here take
					// f1.d_2, and is passed unchanged to f1.g_2 with 1.
					super(bindingComponent, root, 1);

		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.messageText = messageText;
		this.progressFrame = progressFrame;
		this.progressBar = progressBar;
	}

	public abstract void setItem(OnboardingViewModel item);

  /** The value last given to setItem. */
  public OnboardingViewModel getItem() {
    return mItem;
  }
}
