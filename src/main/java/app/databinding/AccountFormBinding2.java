/*
 * Holds the views of an account form along with the Account and CheckbookDetailsViewModel it
 * shows, for subclasses that implement setAccount and setSummaryModel. Eighteen widgets come in
 * through the constructor already resolved. The rest are looked up by id in the given root view
 * after the superclass constructor returns. Three fields are second names for constructor
 * arguments, so a write through either name reaches the same widget.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import binding.BindingComponent;
import binding.ViewBinding;

import app.checkbook.details.CheckbookDetailsViewModel;

import com.garvanix.android.models.Account;
import com.garvanix.android.R;
import androidx.appcompat.widget.AppCompatCheckBox;
import com.google.android.material.card.MaterialCardView;

/**
 * Subclasses must supply both setters. The two getters only return the backing fields, so a setter
 * that does not assign mAccount or mSummaryModel leaves its getter returning null.
 */
public abstract class AccountFormBinding2 extends ViewBinding {
    /**
     * Null until something assigns it. Because the field is public, code outside setSummaryModel
     * can replace it too.
     */
    public CheckbookDetailsViewModel mSummaryModel;
    /**
     * Null until assigned. It is public like mSummaryModel, so getAccount reports whatever was
     * written last, from any caller.
     */
    public Account mAccount;
    public final AppCompatEditText etPrimary;
    public final LinearLayoutCompat linearLayout;
    public final AppCompatImageView imgStart;
    public final AppCompatButton btnAction;
    public final AppCompatEditText etSecondary;
    public final AppCompatTextView txtLabel;
    public final FrameLayout frameLayout;
    /**
     * This is carbon's FrameLayout, a different class from the android.widget.FrameLayout held in
     * frameLayout. The fully qualified name keeps the two apart despite the import.
     */
    public final carbon.widget.FrameLayout cardFrame;
    public final AppCompatImageView imgAccount;
    public final AppCompatTextView txtAccountTitle;
    public final AppCompatTextView txtAccountSubtitle;
    public final NestedScrollView scrollView;
    public final SwitchCompat switchToggle;
    public final AppCompatImageView imgEnd;
    public final AppCompatTextView txtHeader;
    public final AppCompatTextView txtDescription;
    public final AppCompatTextView txtFooter;
    public final AppCompatTextView txtNote;
    public final AppCompatTextView totalAmountText;
    public final AppCompatTextView errorText;
    public final AppCompatEditText countInput;
    public final AppCompatCheckBox optionCheckBox;
    public final AppCompatEditText optionInput;
    /**
     * Carbon's ConstraintLayout, written out in full because no import covers it.
     */
    public final carbon.widget.ConstraintLayout cardLayout;
    public final AppCompatTextView balanceText;
    public final AppCompatEditText emailInput;
    public final AppCompatEditText nameInput;
    public final AppCompatButton saveButton;
    public final AppCompatTextView txtAccountNumberError;
    public final AppCompatImageView imgCard;
    public final AppCompatTextView totalText;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView feeText;
    public final AppCompatTextView detailText;
    // rateText and avatarImage are btnAction and imgAccount under the names AccountDetailsBinder
    // reads: the impl binds the masked account number into btnAction and posts retryEvent from
    // imgAccount's click, which AccountDetailsBinder kind 1 answers. enabledSwitch is switchToggle,
    // whose checked change posts the confirmEvent that CheckbookActionHandler kind 2 answers.
    public final AppCompatButton rateText;
    public final AppCompatImageView avatarImage;
    public final SwitchCompat enabledSwitch;
    public final View actionLayout;

    public AccountFormBinding2(final BindingComponent bindingComponent, final View view, final AppCompatEditText etPrimary, final LinearLayoutCompat linearLayout, final AppCompatImageView imgStart, final AppCompatButton btnAction, final AppCompatEditText etSecondary, final AppCompatTextView txtLabel, final FrameLayout frameLayout, final carbon.widget.FrameLayout cardFrame, final AppCompatImageView imgAccount, final AppCompatTextView txtAccountTitle, final AppCompatTextView txtAccountSubtitle, final NestedScrollView scrollView, final SwitchCompat switchToggle, final AppCompatImageView imgEnd, final AppCompatTextView txtHeader, final AppCompatTextView txtDescription, final AppCompatTextView txtFooter, final AppCompatTextView txtNote) {
        super(bindingComponent, view, 2);
        // findViewById searches the root view and its descendants and returns null when no view
        // carries the id. Any looked-up field here may therefore be null for a layout that lacks
        // that id, so check before use.
        this.feeText = view.findViewById(com.garvanix.android.R.id.feeText);
        this.detailText = view.findViewById(com.garvanix.android.R.id.detailText);
        this.etPrimary = etPrimary;
        this.linearLayout = linearLayout;
        this.imgStart = imgStart;
        this.btnAction = btnAction;
        this.etSecondary = etSecondary;
        this.txtLabel = txtLabel;
        this.frameLayout = frameLayout;
        this.cardFrame = cardFrame;
        this.imgAccount = imgAccount;
        this.txtAccountTitle = txtAccountTitle;
        this.txtAccountSubtitle = txtAccountSubtitle;
        this.scrollView = scrollView;
        this.switchToggle = switchToggle;
        this.imgEnd = imgEnd;
        this.txtHeader = txtHeader;
        this.txtDescription = txtDescription;
        this.txtFooter = txtFooter;
        this.txtNote = txtNote;
        // From here on, lookups use the imported R rather than the fully qualified one. The
        // null-when-absent rule still holds, and a widget of the wrong type under an id throws
        // ClassCastException at the assignment.
        this.totalAmountText = view.findViewById(R.id.totalAmountText);
        this.errorText = view.findViewById(R.id.errorText);
        // AmountTextWatcher watches emailInput and reads the count it holds as countInput: one view.
        this.countInput = view.findViewById(R.id.emailInput);
        this.optionCheckBox = view.findViewById(R.id.optionCheckBox);
        this.optionInput = view.findViewById(R.id.optionInput);
        this.cardLayout = view.findViewById(R.id.cardLayout);
        this.balanceText = view.findViewById(R.id.balanceText);
        this.emailInput = view.findViewById(R.id.emailInput);
        this.nameInput = view.findViewById(R.id.nameInput);
        this.saveButton = view.findViewById(R.id.saveButton);
        this.txtAccountNumberError = view.findViewById(R.id.txtAccountNumberError);
        this.imgCard = view.findViewById(R.id.imgCard);
        this.totalText = view.findViewById(R.id.totalText);
        this.summaryText = view.findViewById(R.id.summaryText);
        // Plain assignments with no lookup: these three fields are null or non-null exactly as
        // btnAction, imgAccount and switchToggle were passed in.
        this.rateText = btnAction;
        this.avatarImage = imgAccount;
        this.enabledSwitch = switchToggle;
        // Held as a plain View, so using any widget-specific method needs a cast by the caller.
        this.actionLayout = view.findViewById(R.id.actionLayout);
    }

    /**
     * The implementation decides whether mAccount is updated; getAccount depends on that.
     */
    public abstract void setAccount(final Account p0);

    /**
     * Returns the field as it is, with no copy and no lazy lookup.
     */
    public Account getAccount() {
        return mAccount;
    }

    /**
     * The implementation decides whether mSummaryModel is updated, and getSummaryModel returns
     * only what ends up there.
     */
    public abstract void setSummaryModel(final CheckbookDetailsViewModel p0);

  /** The value last given to setSummaryModel. */
  public CheckbookDetailsViewModel getSummaryModel() {
    return mSummaryModel;
  }
}
