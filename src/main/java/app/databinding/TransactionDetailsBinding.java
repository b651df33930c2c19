/*
 * Abstract set of references for a transaction details screen, with two non-final slots, payee and
 * transaction, that the abstract setters are declared for. Twenty-three references come from the
 * constructor, including cardContainer and headerStatusBar, which are typed CardBinding3 and
 * AppBarBinder rather than as views. Thirteen more views are looked up by id under the root and
 * can be null when the layout lacks them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import carbon.widget.FrameLayout;

import com.garvanix.android.ui.manage.ManageTransactionDetails;

import f1.d_2;
import f1.g_2;

import app.payments.PaymentsViewModel;
import com.garvanix.android.R;

public abstract class TransactionDetailsBinding extends g_2 {
    /**
     * Neither payee nor transaction is set by the constructor, so both start null.
     */
    public PaymentsViewModel payee;
    public ManageTransactionDetails.ManageData transaction;
    public final CardBinding3 cardContainer;
    public final AppCompatTextView detailsBalance;
    public final AppCompatTextView detailsBalanceValue;
    public final AppCompatTextView detailsDate;
    public final AppCompatTextView detailsDateValue;
    /**
     * detailsDivider and detailsSeparator use the imported carbon.widget.FrameLayout, while
     * footerFrame below is android.widget.FrameLayout; the two share a simple name but are
     * different classes.
     */
    public final FrameLayout detailsDivider;
    public final AppCompatImageView detailsIcon;
    public final LinearLayoutCompat detailsRow;
    public final FrameLayout detailsSeparator;
    public final LinearLayoutCompat footerRow;
    public final AppCompatTextView headerScopes;
    public final AppCompatTextView headerState;
    public final LinearLayoutCompat headerRow;
    /**
     * Like cardContainer, this is stored as passed, so it is null if the caller passes null.
     */
    public final AppBarBinder headerStatusBar;
    public final LinearLayoutCompat infoColumn;
    public final AppCompatTextView linkStatus;
    public final AppCompatTextView linkSubtitle;
    public final LinearLayoutCompat linkingContainer;
    public final AppCompatTextView pinTitle;
    public final AppCompatTextView scopeDescription;
    public final AppCompatImageView statusIcon;
    public final AppCompatTextView summaryLabel;
    public final AppCompatTextView summaryValue;
    public final LinearLayoutCompat statusBar;
    public final AppCompatTextView timeText;
    public final AppCompatTextView referenceText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView errorText;
    public final LinearLayoutCompat payerRow;
    public final LinearLayoutCompat payeeRow;
    public final LinearLayoutCompat summaryRow;
    public final LinearLayoutCompat infoRow;
    /**
     * The fully qualified name is needed because FrameLayout alone here means the imported carbon
     * class.
     */
    public final android.widget.FrameLayout footerFrame;
    public final AppCompatTextView valueText;
    public final LinearLayoutCompat badgeView;
    public final LinearLayoutCompat includedContent;

    /**
     * Parameter order differs from field order (detailsDivider first, cardContainer in the
     * middle), and long runs share a type, so arguments must be passed by position exactly as
     * listed.
     */
    public TransactionDetailsBinding(d_2 _bindingComponent, View _root,
                                        FrameLayout detailsDivider, FrameLayout detailsSeparator,
                                        AppCompatImageView detailsIcon, AppCompatImageView statusIcon,
                                        AppBarBinder headerStatusBar, AppCompatTextView detailsBalance,
                                        AppCompatTextView detailsBalanceValue, LinearLayoutCompat detailsRow,
                                        LinearLayoutCompat footerRow, LinearLayoutCompat headerRow,
                                        LinearLayoutCompat infoColumn, LinearLayoutCompat linkingContainer,
                                        CardBinding3 cardContainer, AppCompatTextView detailsDate,
                                        AppCompatTextView detailsDateValue, AppCompatTextView headerScopes,
                                        AppCompatTextView headerState, AppCompatTextView linkStatus,
                                        AppCompatTextView linkSubtitle, AppCompatTextView pinTitle,
                                        AppCompatTextView scopeDescription, AppCompatTextView summaryLabel,
                                        AppCompatTextView summaryValue) {
        super(_bindingComponent, _root, 1);
        this.detailsDivider = detailsDivider;
        this.detailsSeparator = detailsSeparator;
        this.detailsIcon = detailsIcon;
        this.statusIcon = statusIcon;
        this.headerStatusBar = headerStatusBar;
        this.detailsBalance = detailsBalance;
        this.detailsBalanceValue = detailsBalanceValue;
        this.detailsRow = detailsRow;
        this.footerRow = footerRow;
        this.headerRow = headerRow;
        this.infoColumn = infoColumn;
        this.linkingContainer = linkingContainer;
        this.cardContainer = cardContainer;
        this.detailsDate = detailsDate;
        this.detailsDateValue = detailsDateValue;
        this.headerScopes = headerScopes;
        this.headerState = headerState;
        this.linkStatus = linkStatus;
        this.linkSubtitle = linkSubtitle;
        this.pinTitle = pinTitle;
        this.scopeDescription = scopeDescription;
        this.summaryLabel = summaryLabel;
        this.summaryValue = summaryValue;
        // Lookups search _root and its descendants; an absent id stores null, and a view of
        // another class throws ClassCastException at the assignment.
        this.statusBar = _root.findViewById(R.id.statusBar);
        this.timeText = _root.findViewById(R.id.timeText);
        this.referenceText = _root.findViewById(R.id.referenceText);
        this.amountText = _root.findViewById(R.id.amountText);
        this.errorText = _root.findViewById(R.id.errorText);
        this.payerRow = _root.findViewById(R.id.payerRow);
        this.payeeRow = _root.findViewById(R.id.payeeRow);
        this.summaryRow = _root.findViewById(R.id.summaryRow);
        this.infoRow = _root.findViewById(R.id.infoRow);
        this.footerFrame = _root.findViewById(R.id.footerFrame);
        this.valueText = _root.findViewById(R.id.valueText);
        this.badgeView = _root.findViewById(R.id.badgeView);
        this.includedContent = _root.findViewById(R.id.includedContent);
    }

    /**
     * Both setters are abstract, so whatever storing or redrawing happens is left to the subclass.
     */
    public abstract void setPayee(PaymentsViewModel payee);

    public abstract void setTransaction(ManageTransactionDetails.ManageData transaction);
}
