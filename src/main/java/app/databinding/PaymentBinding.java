/*
 * Holds the views of a payment summary screen and four bindable variables: two Boolean flags, a
 * TransactionViewModel and a PaymentSummary. The constructor takes 32 views from a subclass,
 * covering labels with their value texts, three cards, a pay button, an app-bar binding and a
 * divider. It finds 20 more by id under the root view, covering recipient details, a repeat card,
 * disclaimers and a continue button. Each variable has a public field and an abstract setter that
 * the subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.constants.TransactionViewModel;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.PaymentSummary;
import com.garvanix.android.R;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class PaymentBinding extends f1.g_2 {
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView amountLabel;
    public final AppCompatTextView amountText;
    public final AppCompatTextView feeLabel;
    public final AppCompatTextView feeText;
    public final AppCompatTextView totalLabel;
    public final AppCompatTextView totalText;
    public final AppCompatTextView dateLabel;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeLabel;
    public final AppCompatTextView timeText;
    public final AppCompatTextView referenceLabel;
    public final AppCompatTextView referenceText;
    public final AppCompatTextView recipientLabel;
    public final AppCompatTextView recipientText;
    public final AppCompatButton payButton;
    public final AppCompatTextView bankLabel;
    public final AppCompatTextView bankText;
    public final AppCompatTextView noteLabel;
    public final AppCompatTextView noteText;
    public final AppCompatTextView statusLabel;
    public final AppCompatTextView statusText;
    public final MaterialCardView cardTwo;
    public final AppCompatTextView methodLabel;
    public final AppCompatTextView methodText;
    public final AppCompatTextView hintText;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardThree;
    public final AppCompatImageView statusIcon;
    public final View divider;
    /**
     * A nested binding object for the app bar, passed in. It is separate from appBarBinding below,
     * which is a bare View found by id.
     */
    public final AppBarBinder appBar;
    /**
     * From here through btnContinue, every view is looked up by id in the constructor rather than
     * passed in.
     */
    public final LinearLayoutCompat showRecipientDetails;
    public final LinearLayoutCompat showDetails;
    public final View appBarBinding;
    public final AppCompatImageView imgDestinationAccountBankLogo;
    public final AppCompatTextView lblTransferHeader;
    public final AppCompatTextView lblMobileNumber;
    public final AppCompatTextView txtMobileNumber;
    public final AppCompatTextView lblLoyaltyNumber;
    public final AppCompatTextView txtLoyaltyNumber;
    public final AppCompatTextView lblCustomerName;
    public final AppCompatTextView txtCustomerName;
    public final MaterialCardView cvRepeat;
    public final AppCompatTextView lblTransferDate;
    public final AppCompatTextView txtTransferDate;
    public final AppCompatTextView txtDisclaimer;
    public final AppCompatTextView txtDisclaimerLink;
    public final MaterialCardView cvDisclaimer;
    public final MaterialCardView cvDisclaimer2;
    public final AppCompatTextView txtDisclaimerNote;
    public final AppCompatButton btnContinue;
    /**
     * All four variables start null because the constructor sets none of them. Boxed Boolean lets
     * each flag stay null, not just true or false, until its setter runs.
     */
    public Boolean flagOne;
    public TransactionViewModel viewModel;
    public PaymentSummary summary;
    public Boolean flagTwo;

    /**
     * Arguments follow their own order: the cards and status icon come right after payButton, and
     * divider comes last. Most of them are AppCompatTextView, so a caller that swaps two still
     * compiles and binds the wrong view. Each argument is stored by name regardless of position.
     */
    public PaymentBinding(f1.d_2 $component, View $root, AppCompatButton payButton, MaterialCardView cardOne, MaterialCardView cardTwo, MaterialCardView cardThree, AppCompatImageView statusIcon, AppBarBinder appBar, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView amountLabel, AppCompatTextView amountText, AppCompatTextView feeLabel, AppCompatTextView feeText, AppCompatTextView totalLabel, AppCompatTextView totalText, AppCompatTextView dateLabel, AppCompatTextView dateText, AppCompatTextView timeLabel, AppCompatTextView timeText, AppCompatTextView referenceLabel, AppCompatTextView referenceText, AppCompatTextView recipientLabel, AppCompatTextView recipientText, AppCompatTextView bankLabel, AppCompatTextView bankText, AppCompatTextView noteLabel, AppCompatTextView noteText, AppCompatTextView statusLabel, AppCompatTextView statusText, AppCompatTextView methodLabel, AppCompatTextView methodText, AppCompatTextView hintText, View divider) {
        super($component, $root, 1);
        this.payButton = payButton;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.statusIcon = statusIcon;
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountLabel = amountLabel;
        this.amountText = amountText;
        this.feeLabel = feeLabel;
        this.feeText = feeText;
        this.totalLabel = totalLabel;
        this.totalText = totalText;
        this.dateLabel = dateLabel;
        this.dateText = dateText;
        this.timeLabel = timeLabel;
        this.timeText = timeText;
        this.referenceLabel = referenceLabel;
        this.referenceText = referenceText;
        this.recipientLabel = recipientLabel;
        this.recipientText = recipientText;
        this.bankLabel = bankLabel;
        this.bankText = bankText;
        this.noteLabel = noteLabel;
        this.noteText = noteText;
        this.statusLabel = statusLabel;
        this.statusText = statusText;
        this.methodLabel = methodLabel;
        this.methodText = methodText;
        this.hintText = hintText;
        this.divider = divider;
        // findViewById returns null for an id that no view under $root carries. Each of these 20
        // fields may therefore be null, and code using them must check first.
        this.showRecipientDetails = $root.findViewById(R.id.showRecipientDetails);
        this.showDetails = $root.findViewById(R.id.showDetails);
        this.appBarBinding = $root.findViewById(R.id.appBarBinding);
        this.imgDestinationAccountBankLogo = $root.findViewById(R.id.imgDestinationAccountBankLogo);
        this.lblTransferHeader = $root.findViewById(R.id.lblTransferHeader);
        this.lblMobileNumber = $root.findViewById(R.id.lblMobileNumber);
        this.txtMobileNumber = $root.findViewById(R.id.txtMobileNumber);
        this.lblLoyaltyNumber = $root.findViewById(R.id.lblLoyaltyNumber);
        this.txtLoyaltyNumber = $root.findViewById(R.id.txtLoyaltyNumber);
        this.lblCustomerName = $root.findViewById(R.id.lblCustomerName);
        this.txtCustomerName = $root.findViewById(R.id.txtCustomerName);
        this.cvRepeat = $root.findViewById(R.id.cvRepeat);
        this.lblTransferDate = $root.findViewById(R.id.lblTransferDate);
        this.txtTransferDate = $root.findViewById(R.id.txtTransferDate);
        this.txtDisclaimer = $root.findViewById(R.id.txtDisclaimer);
        this.txtDisclaimerLink = $root.findViewById(R.id.txtDisclaimerLink);
        this.cvDisclaimer = $root.findViewById(R.id.cvDisclaimer);
        this.cvDisclaimer2 = $root.findViewById(R.id.cvDisclaimer2);
        // btnContinue is a second button, found by id, distinct from payButton, which the subclass
        // passes in.
        this.txtDisclaimerNote = $root.findViewById(R.id.txtDisclaimerNote);
        this.btnContinue = $root.findViewById(R.id.btnContinue);
    }

    /**
     * The four setters carry no body here, so how a new value reaches the views is decided
     * entirely by the subclass.
     */
    public abstract void setFlagOne(Boolean flagOne);

    public abstract void setViewModel(TransactionViewModel viewModel);

    public abstract void setSummary(PaymentSummary summary);

    public abstract void setFlagTwo(Boolean flagTwo);
}
