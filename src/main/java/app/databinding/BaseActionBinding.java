/*
 * Holds the views of a layout with two buttons, a header text, an image and three more texts,
 * along with an onboarding view model, for a concrete subclass to bind. The constructor stores
 * each view it is handed and looks up the title text under root by itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import binding.BindingBase;
import binding.BindingComponent;
import account.onboarding.OnboardingViewModel;
import com.garvanix.android.R;

public abstract class BaseActionBinding extends BindingBase {
  public final AppCompatButton buttonFirst;

  public final AppCompatButton buttonSecond;

  public final AppCompatTextView textA;

  public final AppCompatTextView textB;

  public final AppCompatTextView textC;

  public final AppCompatTextView textHeader;

  public final AppCompatImageView image;
  /**
   * Not a constructor parameter: it is filled by findViewById on root with R.id.titleText, so it
   * is null if the layout has no view with that id.
   */
  public final AppCompatTextView titleText;

  /**
   * Public and not final, and nothing in this class assigns it, so it is null right after
   * construction.
   */
  public OnboardingViewModel model;

  public BaseActionBinding(@NonNull BindingComponent bindingComponent, @NonNull View root,
      AppCompatButton buttonFirst, AppCompatButton buttonSecond, AppCompatTextView textHeader,
      AppCompatImageView image, AppCompatTextView textA, AppCompatTextView textB,
      AppCompatTextView textC) {
    super(bindingComponent, root, 0);
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.textHeader = textHeader;
    this.image = image;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.titleText = root.findViewById(R.id.titleText);
  }

  /**
   * Each concrete binding implements this to take the onboarding model; the annotation allows
   * null.
   */
  public abstract void setModel(@Nullable OnboardingViewModel model);
}
