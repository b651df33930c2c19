/*
 * Holds the three views of a row with an action button, a footer layout and a message text, which
 * a concrete subclass hands to the constructor, plus an investment model that callers store
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.images.InvestmentViewModel;
import binding.BindingComponent;
import binding.ViewBinding;

public abstract class AbstractButtonRowBinding extends ViewBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  @NonNull
  public final AppCompatTextView messageText;

  public AbstractButtonRowBinding(@NonNull BindingComponent bindingComponent, @NonNull View root,
      @NonNull AppCompatButton actionButton,
      @NonNull LinearLayoutCompat footerLayout, @NonNull AppCompatTextView messageText) {
    super(bindingComponent, root, 0);
    this.actionButton = actionButton;
    this.footerLayout = footerLayout;
    this.messageText = messageText;
  }

  /** The investment model of the sheet that shows this row; the layout binds no view to it. */
  public InvestmentViewModel viewModel;

  /**
   * Only stores the reference: it sets no dirty flag and requests no rebind, so this call by
   * itself redraws nothing on screen.
   */
  public void setViewModel(InvestmentViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
