/*
 * A concrete binding for a PIN entry layout that has no variables. Views passed to the constructor
 * go to FormLayoutBinding2, and sixteen more are looked up by id in root and kept in final fields.
 * dirtyFlags uses only bit 1, which l() sets and e() clears without applying anything; j() reports
 * whether the bit is set. o() rejects every observed change, while u() returns true for any
 * variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;

import java.io.Serializable;
import com.garvanix.android.R;
import androidx.appcompat.widget.AppCompatEditText;

public final class PinEntryBinding extends FormLayoutBinding2 {
  public final AppCompatTextView firstCaption;
  public final ProgressBar firstProgressBar;
  public final ProgressBar secondProgressBar;
  public final AppCompatTextView fourthValueLabel;
  public final AppCompatEditText txtOTP;
  public final AppCompatTextView lblNotYourMobileNumber;
  public final AppCompatButton btnTapHere;
  public final AppCompatButton btnBack;
  public final AppCompatTextView thirdLabel;
  public final AppCompatButton firstButton;
  public final AppCompatButton secondButton;
  public final AppCompatTextView txtOTPError;
  public final AppCompatTextView firstValueLabel;
  public final AppCompatTextView secondCaption;
  public final AppCompatTextView secondValueLabel;
  public final AppCompatTextView thirdValueLabel;

    /**
     * Maps twenty-one view ids to slots 1 to 21.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Unlike the sibling bindings it starts at 0, and the constructor does not call l(), so j()
     * reports no pending work until l() sets bit 1.
     */
    public long dirtyFlags;

    static {
        sViewIds.put(2131428258, 1);
        sViewIds.put(2131427574, 2);
        sViewIds.put(2131428366, 3);
        sViewIds.put(2131428603, 4);
        sViewIds.put(2131430571, 5);
        sViewIds.put(2131430204, 6);
        sViewIds.put(2131428872, 7);
        sViewIds.put(2131430607, 8);
        sViewIds.put(2131429531, 9);
        sViewIds.put(2131428839, 10);
        sViewIds.put(2131430378, 11);
        sViewIds.put(2131428022, 12);
        sViewIds.put(2131430241, 13);
        sViewIds.put(2131428833, 14);
        sViewIds.put(2131427682, 15);
        sViewIds.put(2131430380, 16);
        sViewIds.put(2131430377, 17);
        sViewIds.put(2131430379, 18);
        sViewIds.put(2131429677, 19);
        sViewIds.put(2131427656, 20);
        sViewIds.put(2131427596, 21);
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int localFieldId1, Object mObj) {
        return false;
    }

    @Override
    public final boolean u(Serializable variableId) {
        // Returns true for any id, although nothing is stored.
        return true;
    }

    /**
     * Fifteen views go to the superclass by position, and pinEditText is the only PinView among
     * them.
     */
    public PinEntryBinding(f1.d_2 bindingComponent, View root, final ConstraintLayout root1,
              final AppCompatButton buttonOne, final AppCompatButton buttonTwo, final AppCompatTextView textBio,
              final AppCompatTextView textCarrierPlan, final AppCompatTextView textAmount,
              final ProgressBar progressSmall, final ProgressBar loadingView, final AppCompatTextView textCvv,
              final AppCompatTextView logoText,
              final PinView pinEditText, final AppCompatTextView textPin, final AppCompatTextView textWeb,
              final AppCompatTextView textContent, final AppCompatTextView labelTop) {
        super(bindingComponent, root, root1, buttonOne, buttonTwo, textBio, textCarrierPlan, textAmount, progressSmall,
                loadingView, textCvv, logoText, pinEditText, textPin, textWeb, textContent, labelTop);
        // Each lookup returns null when root's layout has no view with that id. The type is
        // inferred from the field, so a view of another type under that id throws
        // ClassCastException here.
        this.firstCaption = root.findViewById(R.id.firstCaption);
        this.firstProgressBar = root.findViewById(R.id.firstProgressBar);
        this.secondProgressBar = root.findViewById(R.id.secondProgressBar);
        this.fourthValueLabel = root.findViewById(R.id.fourthValueLabel);
        this.txtOTP = root.findViewById(R.id.txtOTP);
        this.lblNotYourMobileNumber = root.findViewById(R.id.lblNotYourMobileNumber);
        this.btnTapHere = root.findViewById(R.id.btnTapHere);
        this.btnBack = root.findViewById(R.id.btnBack);
        this.thirdLabel = root.findViewById(R.id.thirdLabel);
        this.firstButton = root.findViewById(R.id.firstButton);
        this.secondButton = root.findViewById(R.id.secondButton);
        this.txtOTPError = root.findViewById(R.id.txtOTPError);
        this.firstValueLabel = root.findViewById(R.id.firstValueLabel);
        this.secondCaption = root.findViewById(R.id.secondCaption);
        this.secondValueLabel = root.findViewById(R.id.secondValueLabel);
        this.thirdValueLabel = root.findViewById(R.id.thirdValueLabel);
    }

  /** Inflates this binding's layout (2131624010) without a parent. */
  public static PinEntryBinding inflate(android.view.LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller must attach the returned root itself;
    // the component is DataBindingUtil's default.
    return inflateInternal(inflater, 2131624010, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
