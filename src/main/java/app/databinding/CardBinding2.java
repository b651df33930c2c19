package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

/** Base of SummaryCardBinding: holds the views it maps. */
public abstract class CardBinding2 extends f1.g_2 {
    public final AppCompatImageView imgBillerLogo;
    public final AppCompatTextView lblTotalAmount;
    public final LinearLayoutCompat linearLayoutCompat1;
    public final NestedScrollView svSharedScrollView;
    public final ConstraintLayout llInputList;
    public final AppCompatTextView tvDisclaimer;
    public final AppCompatTextView tvFromSub;
    public final AppCompatTextView tvFromTitle;
    public final AppCompatTextView tvRequestDate;
    public final AppCompatTextView tvServiceName;
    public final AppCompatTextView tvTransactionID;
    public final AppCompatTextView txtInvoiceNumber;
    public final AppCompatTextView txtPoweredBy;
    public final AppCompatTextView txtTotalAmount;
    public final View viewDivider;

    protected CardBinding2(Object bindingComponent, View root, AppCompatImageView imgBillerLogo, AppCompatTextView lblTotalAmount, LinearLayoutCompat linearLayoutCompat1, NestedScrollView svSharedScrollView, ConstraintLayout llInputList, AppCompatTextView tvDisclaimer, AppCompatTextView tvFromSub, AppCompatTextView tvFromTitle, AppCompatTextView tvRequestDate, AppCompatTextView tvServiceName, AppCompatTextView tvTransactionID, AppCompatTextView txtInvoiceNumber, AppCompatTextView txtPoweredBy, AppCompatTextView txtTotalAmount, View viewDivider) {
        super(bindingComponent, root, 0);
        this.imgBillerLogo = imgBillerLogo;
        this.lblTotalAmount = lblTotalAmount;
        this.linearLayoutCompat1 = linearLayoutCompat1;
        this.svSharedScrollView = svSharedScrollView;
        this.llInputList = llInputList;
        this.tvDisclaimer = tvDisclaimer;
        this.tvFromSub = tvFromSub;
        this.tvFromTitle = tvFromTitle;
        this.tvRequestDate = tvRequestDate;
        this.tvServiceName = tvServiceName;
        this.tvTransactionID = tvTransactionID;
        this.txtInvoiceNumber = txtInvoiceNumber;
        this.txtPoweredBy = txtPoweredBy;
        this.txtTotalAmount = txtTotalAmount;
        this.viewDivider = viewDivider;
    }

  /** Inflates this binding's layout (2131624364) into root. */
  public static CardBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, 2131624364, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
