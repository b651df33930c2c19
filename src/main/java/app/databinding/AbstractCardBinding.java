/*
 * Base for a card binding that pairs a VerificationViewModel with the card's widgets. Nine views
 * arrive through the constructor, and five more (accept, reject, operation type, transaction
 * detail and location) are looked up under the root by ID in the same constructor. Subclasses
 * implement setViewModel, which receives the model meant for the viewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;

import app.handlers.VerificationViewModel;
import com.garvanix.android.R;

public abstract class AbstractCardBinding extends binding.ViewBinding {

  public static final int DEFAULT_FLAGS = 0;

  public final AppCompatButton cancelButton;

  public final AppCompatButton okButton;

  public final FragmentContainerView fragmentContainer;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView bodyView;

  public final AppCompatTextView footerView;

  public final AppCompatTextView captionView;

  public final AppCompatTextView actionView;
  public final AppCompatButton btnAccept;
  public final AppCompatButton btnReject;
  public final AppCompatTextView operationTypeView;
  public final AppCompatTextView transactionDetailView;
  public final AppCompatButton seeLocationButton;

  /**
   * Not assigned by this constructor, so it stays null until setViewModel or a direct write sets
   * it.
   */
  public VerificationViewModel viewModel;

  public AbstractCardBinding(binding.BindingComponent bindingComponent, View root,
            AppCompatButton cancelButton,
            AppCompatButton okButton,
            FragmentContainerView fragmentContainer,
            AppCompatTextView titleView,
            AppCompatTextView subtitleView,
            AppCompatTextView bodyView,
            AppCompatTextView footerView,
            AppCompatTextView captionView,
            AppCompatTextView actionView) {
    super(bindingComponent, root, 1);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.fragmentContainer = fragmentContainer;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.bodyView = bodyView;
    this.footerView = footerView;
    this.captionView = captionView;
    this.actionView = actionView;
    // findViewById returns null when the root has no view with that ID, so these five fields can
    // be null for layouts that lack them. A view whose class does not match the field type throws
    // ClassCastException here, during construction.
    this.btnAccept = root.findViewById(R.id.btnAccept);
    this.btnReject = root.findViewById(R.id.btnReject);
    this.operationTypeView = root.findViewById(R.id.operationTypeView);
    this.transactionDetailView = root.findViewById(R.id.transactionDetailView);
    this.seeLocationButton = root.findViewById(R.id.seeLocationButton);
  }

  public abstract void setViewModel(VerificationViewModel ViewModel);
}
