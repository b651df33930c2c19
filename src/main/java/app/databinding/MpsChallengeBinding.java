package app.databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of the MPS (link / update / unlink account) MFA challenge layout. The MFA
 * AccountFragment finds them by id and hands them in, in this order; the binding only holds them,
 * with the layout root as its root. mapContainer holds the map fragment, countdownText the
 * challenge's expiry countdown.
 */
public final class MpsChallengeBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final AppCompatButton btnAccept;
  public final AppCompatButton btnReject;
  public final AppCompatTextView sourceAccountLabel;
  public final AppCompatTextView purpose;
  public final LinearLayoutCompat accountDetails;
  public final MaterialCardView updateDetails;
  public final FragmentContainerView mapContainer;
  public final ProgressBar progressBar;
  public final AppCompatTextView updateSourceAccount;
  public final AppCompatTextView destinationAccount;
  public final AppCompatTextView sourceAccount;
  public final AppCompatTextView dateText;
  public final AppCompatTextView remarks;
  public final AppCompatTextView summaryText;
  public final AppCompatTextView countdownText;
  public final AppCompatTextView transactionId;
  public final AppCompatTextView mpsType;

  public MpsChallengeBinding(ConstraintLayout rootView, AppCompatButton btnAccept,
      AppCompatButton btnReject, AppCompatTextView sourceAccountLabel, AppCompatTextView purpose,
      LinearLayoutCompat accountDetails, MaterialCardView updateDetails,
      FragmentContainerView mapContainer, ProgressBar progressBar,
      AppCompatTextView updateSourceAccount, AppCompatTextView destinationAccount,
      AppCompatTextView sourceAccount, AppCompatTextView dateText, AppCompatTextView remarks,
      AppCompatTextView summaryText, AppCompatTextView countdownText,
      AppCompatTextView transactionId, AppCompatTextView mpsType) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.sourceAccountLabel = sourceAccountLabel;
    this.purpose = purpose;
    this.accountDetails = accountDetails;
    this.updateDetails = updateDetails;
    this.mapContainer = mapContainer;
    this.progressBar = progressBar;
    this.updateSourceAccount = updateSourceAccount;
    this.destinationAccount = destinationAccount;
    this.sourceAccount = sourceAccount;
    this.dateText = dateText;
    this.remarks = remarks;
    this.summaryText = summaryText;
    this.countdownText = countdownText;
    this.transactionId = transactionId;
    this.mpsType = mpsType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
