package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.R;
import androidx.appcompat.widget.LinearLayoutCompat;

/** Base of FormDetailBinding: holds the views it maps. */
public abstract class ReceiptLayoutBinding extends f1.g_2 {
    public final MaterialCardView cvDisclaimer;
    public final AppCompatImageView imgBillerLogo;
    public final AppCompatTextView lblFee;
    public final AppCompatTextView lblTotalAmount;
    public final AppCompatTextView txtAccountName;
    public final NestedScrollView nestedScrollView1;
    public final ConstraintLayout layoutReceipt;
    public final AppCompatTextView txtAccountNumber;
    public final AppCompatTextView txtAmount;
    public final AppCompatTextView txtBillerName;
    public final AppCompatTextView txtDate;
    public final AppCompatTextView txtDateTime;
    public final AppCompatTextView txtDisclaimer;
    public final AppCompatTextView txtFee;
    public final AppCompatTextView txtMainFieldKey;
    public final AppCompatTextView txtMainFieldValue;
    public final AppCompatTextView txtRefNo;
    public final AppCompatTextView txtRemarks;
    public final AppCompatTextView txtTotalAmount;
    public final View viewDivider;
    public final LinearLayoutCompat receiptContainer;

    protected ReceiptLayoutBinding(Object bindingComponent, View root, MaterialCardView cvDisclaimer, AppCompatImageView imgBillerLogo, AppCompatTextView lblFee, AppCompatTextView lblTotalAmount, AppCompatTextView txtAccountName, NestedScrollView nestedScrollView1, ConstraintLayout layoutReceipt, AppCompatTextView txtAccountNumber, AppCompatTextView txtAmount, AppCompatTextView txtBillerName, AppCompatTextView txtDate, AppCompatTextView txtDateTime, AppCompatTextView txtDisclaimer, AppCompatTextView txtFee, AppCompatTextView txtMainFieldKey, AppCompatTextView txtMainFieldValue, AppCompatTextView txtRefNo, AppCompatTextView txtRemarks, AppCompatTextView txtTotalAmount, View viewDivider) {
        super(bindingComponent, root, 0);
        this.cvDisclaimer = cvDisclaimer;
        this.imgBillerLogo = imgBillerLogo;
        this.lblFee = lblFee;
        this.lblTotalAmount = lblTotalAmount;
        this.txtAccountName = txtAccountName;
        this.nestedScrollView1 = nestedScrollView1;
        this.layoutReceipt = layoutReceipt;
        this.txtAccountNumber = txtAccountNumber;
        this.txtAmount = txtAmount;
        this.txtBillerName = txtBillerName;
        this.txtDate = txtDate;
        this.txtDateTime = txtDateTime;
        this.txtDisclaimer = txtDisclaimer;
        this.txtFee = txtFee;
        this.txtMainFieldKey = txtMainFieldKey;
        this.txtMainFieldValue = txtMainFieldValue;
        this.txtRefNo = txtRefNo;
        this.txtRemarks = txtRemarks;
        this.txtTotalAmount = txtTotalAmount;
        this.viewDivider = viewDivider;
        this.receiptContainer = root.findViewById(R.id.receiptContainer);
    }
}
