/*
 * Abstract set of view references for a payment confirmation layout, plus an MfaViewModel slot.
 * Twenty-four views come in as constructor arguments. Twenty-three more are looked up by id under
 * the root, so those can be null when the inflated layout lacks them. inflate builds an instance
 * from fragment_transaction_confirmation with the default binding component, and subclasses supply
 * bindViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;

import f1.d_2;
import f1.g_2;

import app.mfa.MfaViewModel;
import com.garvanix.android.R;

public abstract class PaymentDetailsBinding2 extends g_2 {
    /**
     * It is assigned in a static block rather than by an initializer, so it is not a compile-time
     * constant. Code elsewhere reads the field at run time instead of inlining 0.
     */
    public static final int NO_ID;
    /**
     * Fields from here to userReceiverAccount, apart from mViewModel, come from constructor
     * arguments; the fields from feeText on are looked up by id.
     */
    public final AppCompatButton btnHeaderClose;
    public final AppCompatButton btnPrimaryAction;
    public final LinearLayoutCompat detailsList;
    public final LinearLayoutCompat extrasContainer;
    public final LinearLayoutCompat footerGroup;
    public final LinearLayoutCompat headerGroup;
    public final LinearLayoutCompat heroGroup;
    public final LinearLayoutCompat infoGroup;
    public final LinearLayoutCompat noteGroup;
    public final LinearLayoutCompat paymentSummaryPanel;
    /**
     * The only non-final field; the constructor does not set it, so it stays null until something
     * assigns it.
     */
    public MfaViewModel mViewModel;
    /**
     * This is the one FragmentContainerView here; the class only keeps the reference and adds no
     * fragment.
     */
    public final FragmentContainerView paymentStatusFragmentContainerView;
    public final AppCompatTextView text1;
    public final AppCompatTextView text4;
    public final AppCompatTextView txtAmount;
    public final AppCompatTextView txtDateTime;
    public final AppCompatTextView txtHeaderTitle;
    public final AppCompatTextView txtId;
    public final AppCompatTextView txtPrimaryFee;
    public final AppCompatTextView txtPrimaryTotal;
    public final AppCompatTextView txtSummaryBlurb;
    public final AppCompatTextView txtSummaryLabel;
    public final AppCompatTextView txtSummaryValue;
    public final AppCompatTextView txtSupport;
    public final AppCompatTextView userReceiverAccount;
    public final AppCompatTextView feeText;
    /**
     * fragmentContainer is a LinearLayoutCompat found by id, separate from
     * paymentStatusFragmentContainerView, which arrives as an argument.
     */
    public final LinearLayoutCompat fragmentContainer;
    public final AppCompatButton btnAccept;
    public final AppCompatButton btnReject;
    public final AppCompatTextView referenceText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView totalText;
    public final LinearLayoutCompat llBank;
    public final LinearLayoutCompat llReceiversAccountName;
    public final LinearLayoutCompat llReceiversAccountNumber;
    public final LinearLayoutCompat llNickname;
    public final AppCompatTextView dateText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView subtitleText;
    public final LinearLayoutCompat llBiller;
    public final LinearLayoutCompat llSubscriberName;
    public final LinearLayoutCompat llSubscriberNumber;
    public final LinearLayoutCompat llAlias;
    public final AppCompatTextView valueText;

    static {
        NO_ID = 0;
    }

    /**
     * Arguments are stored as given, with no null checks. Long runs share a type, such as the
     * LinearLayoutCompat and AppCompatTextView groups, so two swapped arguments still compile, and
     * callers must match this list position by position.
     */
    public PaymentDetailsBinding2(d_2 _bindingComponent, View _root,
                                     AppCompatButton btnHeaderClose, AppCompatButton btnPrimaryAction,
                                     LinearLayoutCompat detailsList, LinearLayoutCompat extrasContainer,
                                     LinearLayoutCompat footerGroup, LinearLayoutCompat headerGroup,
                                     LinearLayoutCompat heroGroup, LinearLayoutCompat infoGroup,
                                     LinearLayoutCompat noteGroup, LinearLayoutCompat paymentSummaryPanel,
                                     FragmentContainerView paymentStatusFragmentContainerView,
                                     AppCompatTextView text1, AppCompatTextView text4,
                                     AppCompatTextView txtAmount, AppCompatTextView txtDateTime,
                                     AppCompatTextView txtHeaderTitle, AppCompatTextView txtId,
                                     AppCompatTextView txtPrimaryFee, AppCompatTextView txtPrimaryTotal,
                                     AppCompatTextView txtSummaryBlurb, AppCompatTextView txtSummaryLabel,
                                     AppCompatTextView txtSummaryValue, AppCompatTextView txtSupport,
                                     AppCompatTextView userReceiverAccount) {
        super(_bindingComponent, _root, 1);
        this.btnHeaderClose = btnHeaderClose;
        this.btnPrimaryAction = btnPrimaryAction;
        this.detailsList = detailsList;
        this.extrasContainer = extrasContainer;
        this.footerGroup = footerGroup;
        this.headerGroup = headerGroup;
        this.heroGroup = heroGroup;
        this.infoGroup = infoGroup;
        this.noteGroup = noteGroup;
        this.paymentSummaryPanel = paymentSummaryPanel;
        this.paymentStatusFragmentContainerView = paymentStatusFragmentContainerView;
        this.text1 = text1;
        this.text4 = text4;
        this.txtAmount = txtAmount;
        this.txtDateTime = txtDateTime;
        this.txtHeaderTitle = txtHeaderTitle;
        this.txtId = txtId;
        this.txtPrimaryFee = txtPrimaryFee;
        this.txtPrimaryTotal = txtPrimaryTotal;
        this.txtSummaryBlurb = txtSummaryBlurb;
        this.txtSummaryLabel = txtSummaryLabel;
        this.txtSummaryValue = txtSummaryValue;
        this.txtSupport = txtSupport;
        this.userReceiverAccount = userReceiverAccount;
        // From here on, each field is found by id under _root. An absent id stores null, and a
        // view of another class under that id throws ClassCastException at the assignment, because
        // findViewById's generic result is cast to the field type.
        this.feeText = _root.findViewById(R.id.feeText);
        this.fragmentContainer = _root.findViewById(R.id.fragmentContainer);
        this.btnAccept = _root.findViewById(R.id.btnAccept);
        this.btnReject = _root.findViewById(R.id.btnReject);
        this.referenceText = _root.findViewById(R.id.referenceText);
        this.titleText = _root.findViewById(R.id.titleText);
        this.amountText = _root.findViewById(R.id.amountText);
        this.noteText = _root.findViewById(R.id.noteText);
        this.labelText = _root.findViewById(R.id.labelText);
        this.totalText = _root.findViewById(R.id.totalText);
        this.llBank = _root.findViewById(R.id.llBank);
        this.llReceiversAccountName = _root.findViewById(R.id.llReceiversAccountName);
        this.llReceiversAccountNumber = _root.findViewById(R.id.llReceiversAccountNumber);
        this.llNickname = _root.findViewById(R.id.llNickname);
        this.dateText = _root.findViewById(R.id.dateText);
        this.hintText = _root.findViewById(R.id.hintText);
        this.footerText = _root.findViewById(R.id.footerText);
        this.subtitleText = _root.findViewById(R.id.subtitleText);
        this.llBiller = _root.findViewById(R.id.llBiller);
        this.llSubscriberName = _root.findViewById(R.id.llSubscriberName);
        this.llSubscriberNumber = _root.findViewById(R.id.llSubscriberNumber);
        this.llAlias = _root.findViewById(R.id.llAlias);
        this.valueText = _root.findViewById(R.id.valueText);
    }

    /**
     * Has no body here; how the model is stored or observed depends on the subclass.
     */
    public abstract void bindViewModel(MfaViewModel viewModel);

    /** Inflates layout/fragment_transaction_confirmation; the data-binding mapper builds the binding for its root tag. */
    public static PaymentDetailsBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() returns the component set through
        // setDefaultComponent, or null if none was set. The layout id, parent and attach flag are
        // passed on unchanged, and the method returns whatever inflateInternal produces.
        return inflateInternal(inflater, com.garvanix.android.R.layout.fragment_transaction_confirmation, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
