/*
 * Base for a binding that holds a confirm button, a cancel button and a message text view for one
 * root view, all final once constructed, plus an ObveTraViewModel field that this constructor
 * leaves null and subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.transfer.viewmodel.ObveTraViewModel;

public abstract class AbstractActionBinding extends binding.ViewBinding {

  public final AppCompatButton confirmButton;

  public final AppCompatButton cancelButton;

  public final AppCompatTextView messageText;

  public ObveTraViewModel viewModel;

  public AbstractActionBinding(binding.BindingComponent bindingComponent, View root,
            AppCompatButton confirmButton,
            AppCompatButton cancelButton,
            AppCompatTextView messageText) {
    super(bindingComponent, root, 1);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.messageText = messageText;
  }

  public abstract void setViewModel(ObveTraViewModel ViewModel);
}
