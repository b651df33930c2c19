/*
 * Gathers the views of a detail layout. Seven views are cast from a 24-slot array and passed to
 * ScrollBinding, and thirty-two more are looked up by id in the root view. Nothing here binds data
 * or sets listeners. The dirty flags only record whether executeBindings has run since the last
 * invalidateAll, which is what hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import binding.BindingComponent;
import binding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import java.io.Serializable;
import com.garvanix.android.R;

public final class CardDetailBinding extends ScrollBinding {
  /**
   * Each of these fields comes from findViewById on the root view. Any of them is null when the
   * layout has no view with that id, so read them with a null check.
   */
  public final MaterialCardView cvRepeat;
  public final AppCompatTextView lblTransferDate;
  public final AppCompatTextView txtTransferDate;
  public final AppCompatTextView txtDisclaimer;
  public final MaterialCardView cvDisclaimer;
  public final AppCompatTextView lblOFIRefNo;
  public final AppCompatTextView txtOFIRefNo;
  public final AppCompatTextView refNoView;
  public final AppCompatTextView dateTimeView;
  public final AppCompatTextView sourceNameView;
  public final AppCompatTextView sourceNumberView;
  public final AppCompatTextView destinationNameView;
  public final AppCompatTextView destinationView;
  public final AppCompatTextView frequencyView;
  public final AppCompatTextView startDateView;
  public final AppCompatTextView endDateView;
  public final AppCompatTextView purposeView;
  public final AppCompatTextView amountValueView;
  public final AppCompatTextView lblFee;
  public final AppCompatTextView txtFee;
  public final AppCompatTextView lblTotalAmount;
  public final AppCompatTextView txtTotalAmount;
  public final AppCompatTextView transactionTypeView;
  public final AppCompatTextView txtInvoiceNumber;
  public final AppCompatTextView lblMobileNumber;
  public final AppCompatTextView txtMobileNumber;
  public final AppCompatTextView lblLoyaltyNumber;
  public final AppCompatTextView txtLoyaltyNumber;
  public final AppCompatTextView lblCustomerName;
  public final AppCompatTextView txtCustomerName;
  /**
   * The assignment casts the found view to an image view, so a different widget type under this id
   * throws ClassCastException in the constructor.
   */
  public final AppCompatImageView imgDestinationAccountBankLogo;
  /**
   * Held as a plain View, so no type mismatch can fail this lookup.
   */
  public final View viewDivider;
    /**
     * Maps layout ids to slots 1 through 23, one slot each. Slot 0 is not listed, and the
     * constructor casts it to ConstraintLayout and clears its tag.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll overwrites the word with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdIndex.put(2131429432, 1);
        viewIdIndex.put(2131428234, 2);
        viewIdIndex.put(2131430700, 3);
        viewIdIndex.put(2131428426, 4);
        viewIdIndex.put(2131430615, 5);
        viewIdIndex.put(2131430614, 6);
        viewIdIndex.put(2131430610, 7);
        viewIdIndex.put(2131428621, 8);
        viewIdIndex.put(2131430169, 9);
        viewIdIndex.put(2131429273, 10);
        viewIdIndex.put(2131430261, 11);
        viewIdIndex.put(2131428453, 12);
        viewIdIndex.put(2131428590, 13);
        viewIdIndex.put(2131430131, 14);
        viewIdIndex.put(2131428697, 15);
        viewIdIndex.put(2131430264, 16);
        viewIdIndex.put(2131430696, 17);
        viewIdIndex.put(2131429018, 18);
        viewIdIndex.put(2131430600, 19);
        viewIdIndex.put(2131428017, 20);
        viewIdIndex.put(2131428675, 21);
        viewIdIndex.put(2131430229, 22);
        viewIdIndex.put(2131430694, 23);
    }

    public CardDetailBinding(final BindingComponent bindingComponent, final View view) {
        // Twenty-four slots cover indices 0 to 23, the highest index in viewIdIndex.
        this(bindingComponent, view, ViewBinding.mapBindings(bindingComponent, view, 24, null, viewIdIndex));
    }

    private CardDetailBinding(final BindingComponent bindingComponent, final View view, Object[] mapBindings) {
        // Passes slots 2, 1, 14, 9, 11, 7 and 6 in that order. Reordering these arguments changes
        // which view each ScrollBinding parameter receives.
        super(bindingComponent, view, ((ConstraintLayout)mapBindings[2]), ((NestedScrollView)mapBindings[1]), ((AppCompatTextView)mapBindings[14]), ((AppCompatTextView)mapBindings[9]), ((AppCompatTextView)mapBindings[11]), ((AppCompatTextView)mapBindings[7]), ((AppCompatTextView)mapBindings[6]));
        // These lookups run after super returns and search the same root view the array was built
        // from.
        this.cvRepeat = view.findViewById(R.id.cvRepeat);
        this.lblTransferDate = view.findViewById(R.id.lblTransferDate);
        this.txtTransferDate = view.findViewById(R.id.txtTransferDate);
        this.txtDisclaimer = view.findViewById(R.id.txtDisclaimer);
        this.cvDisclaimer = view.findViewById(R.id.cvDisclaimer);
        this.lblOFIRefNo = view.findViewById(R.id.lblOFIRefNo);
        this.txtOFIRefNo = view.findViewById(R.id.txtOFIRefNo);
        this.refNoView = view.findViewById(R.id.refNoView);
        this.dateTimeView = view.findViewById(R.id.dateTimeView);
        this.sourceNameView = view.findViewById(R.id.sourceNameView);
        this.sourceNumberView = view.findViewById(R.id.sourceNumberView);
        this.destinationNameView = view.findViewById(R.id.destinationNameView);
        this.destinationView = view.findViewById(R.id.destinationView);
        this.frequencyView = view.findViewById(R.id.frequencyView);
        this.startDateView = view.findViewById(R.id.startDateView);
        this.endDateView = view.findViewById(R.id.endDateView);
        this.purposeView = view.findViewById(R.id.purposeView);
        this.amountValueView = view.findViewById(R.id.amountValueView);
        this.lblFee = view.findViewById(R.id.lblFee);
        this.txtFee = view.findViewById(R.id.txtFee);
        this.lblTotalAmount = view.findViewById(R.id.lblTotalAmount);
        this.txtTotalAmount = view.findViewById(R.id.txtTotalAmount);
        this.transactionTypeView = view.findViewById(R.id.transactionTypeView);
        this.txtInvoiceNumber = view.findViewById(R.id.txtInvoiceNumber);
        this.lblMobileNumber = view.findViewById(R.id.lblMobileNumber);
        this.txtMobileNumber = view.findViewById(R.id.txtMobileNumber);
        this.lblLoyaltyNumber = view.findViewById(R.id.lblLoyaltyNumber);
        this.txtLoyaltyNumber = view.findViewById(R.id.txtLoyaltyNumber);
        this.lblCustomerName = view.findViewById(R.id.lblCustomerName);
        this.txtCustomerName = view.findViewById(R.id.txtCustomerName);
        this.imgDestinationAccountBankLogo = view.findViewById(R.id.imgDestinationAccountBankLogo);
        this.viewDivider = view.findViewById(R.id.viewDivider);
        MaterialCardView cardView = (MaterialCardView)mapBindings[20];
        ConstraintLayout headerLayout = (ConstraintLayout)mapBindings[2];
        AppCompatImageView cardImage = (AppCompatImageView)mapBindings[4];
        AppCompatImageView iconImage = (AppCompatImageView)mapBindings[12];
        AppCompatTextView labelText = (AppCompatTextView)mapBindings[13];
        AppCompatTextView amountText = (AppCompatTextView)mapBindings[8];
        AppCompatTextView typeLabel = (AppCompatTextView)mapBindings[21];
        AppCompatTextView unitText = (AppCompatTextView)mapBindings[15];
        AppCompatTextView feeText = (AppCompatTextView)mapBindings[18];
        LinearLayoutCompat detailsLayout = (LinearLayoutCompat)mapBindings[10];
        NestedScrollView nestedScrollView = (NestedScrollView)mapBindings[1];
        AppCompatTextView prepaidText = (AppCompatTextView)mapBindings[14];
        AppCompatTextView valueText = (AppCompatTextView)mapBindings[9];
        AppCompatTextView modeText = (AppCompatTextView)mapBindings[22];
        AppCompatTextView infoText = (AppCompatTextView)mapBindings[11];
        AppCompatTextView placeholderText = (AppCompatTextView)mapBindings[16];
        AppCompatTextView taxText = (AppCompatTextView)mapBindings[19];
        AppCompatTextView dateText = (AppCompatTextView)mapBindings[7];
        AppCompatTextView insuranceText = (AppCompatTextView)mapBindings[6];
        AppCompatTextView receiverText = (AppCompatTextView)mapBindings[5];
        View bottomDivider = (View)mapBindings[23];
        View middleDivider = (View)mapBindings[17];
        View topDivider = (View)mapBindings[3];
        ((ConstraintLayout)mapBindings[0]).setTag(null);
        this.setRootTag(view);
        // Leaves the binding pending with flags 1, so the first executeBindings has a pass to
        // clear.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Sets exactly 1 rather than ORing. After construction this class never sets any other
        // bit.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean setVariable(final Serializable serializable) {
        return true;
    }
}
