package app.databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of one evre_za layout. RedeemChallengeDialogFragment finds them by id and hands them
 * in; the binding only holds them, with the layout root as its root.
 */
public final class EvreZaBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final AppCompatButton btnAccept;
  public final AppCompatButton btnReject;
  public final FragmentContainerView mapContainerView;
  public final ProgressBar progressbar;
  public final AppCompatTextView txtAmount;
  public final AppCompatTextView txtDate;
  public final AppCompatTextView txtDescription;
  public final AppCompatTextView txtLocation;
  public final AppCompatTextView txtMfaExpiryCountdown;
  public final AppCompatTextView txtReferenceId;
  public final AppCompatTextView txtSourceAccount;
  public final AppCompatTextView txtType;

  public EvreZaBinding(ConstraintLayout rootView, AppCompatButton btnAccept, AppCompatButton btnReject, FragmentContainerView mapContainerView, ProgressBar progressbar, AppCompatTextView txtAmount, AppCompatTextView txtDate, AppCompatTextView txtDescription, AppCompatTextView txtLocation, AppCompatTextView txtMfaExpiryCountdown, AppCompatTextView txtReferenceId, AppCompatTextView txtSourceAccount, AppCompatTextView txtType) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.mapContainerView = mapContainerView;
    this.progressbar = progressbar;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtLocation = txtLocation;
    this.txtMfaExpiryCountdown = txtMfaExpiryCountdown;
    this.txtReferenceId = txtReferenceId;
    this.txtSourceAccount = txtSourceAccount;
    this.txtType = txtType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
