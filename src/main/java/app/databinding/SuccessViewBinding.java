package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import carbon.widget.FrameLayout;
import com.google.android.material.card.MaterialCardView;
import app.images.InvestmentViewModel;
import com.garvanix.android.R;
import androidx.appcompat.widget.LinearLayoutCompat;

/** Base of PaymentDetailsBinding3: holds the views it maps and its viewModel. */
public abstract class SuccessViewBinding extends f1.g_2 {
    public final FrameLayout firstLayout;
    public final FrameLayout secondLayout;
    public final FrameLayout thirdLayout;
    public final FrameLayout scrollView;
    public final AppCompatTextView copNoText;
    public final MaterialCardView statusCard;
    public final NestedScrollView nestedScrollView1;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView fundNameText;
    public final AppCompatTextView minHoldingPeriodText;
    public final AppCompatTextView outstandingPrincipalText;
    public final AppCompatTextView outstandingUnitText;
    public final AppCompatTextView participationDateText;
    public final AppCompatTextView principalText;
    public final AppCompatTextView productDescriptionText;
    public final AppCompatTextView refNoText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView transactionDateText;
    public final AppCompatTextView appCompatTextView1;
    public final AppCompatTextView appCompatTextView2;
    public final AppCompatTextView appCompatTextView3;
    public final AppCompatTextView appCompatTextView4;
    public final AppCompatTextView titleText;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatTextView settlementAccountText;
    public final AppCompatTextView settlementDateText;
    public InvestmentViewModel viewModel;

    protected SuccessViewBinding(Object bindingComponent, View root, FrameLayout firstLayout, FrameLayout secondLayout, FrameLayout thirdLayout, FrameLayout scrollView, AppCompatTextView copNoText, MaterialCardView statusCard, NestedScrollView nestedScrollView1, AppCompatTextView descriptionText, AppCompatTextView fundNameText, AppCompatTextView minHoldingPeriodText, AppCompatTextView outstandingPrincipalText, AppCompatTextView outstandingUnitText, AppCompatTextView participationDateText, AppCompatTextView principalText, AppCompatTextView productDescriptionText, AppCompatTextView refNoText, AppCompatTextView statusText, AppCompatTextView transactionDateText, AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(bindingComponent, root, 3);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.scrollView = scrollView;
        this.copNoText = copNoText;
        this.statusCard = statusCard;
        this.nestedScrollView1 = nestedScrollView1;
        this.descriptionText = descriptionText;
        this.fundNameText = fundNameText;
        this.minHoldingPeriodText = minHoldingPeriodText;
        this.outstandingPrincipalText = outstandingPrincipalText;
        this.outstandingUnitText = outstandingUnitText;
        this.participationDateText = participationDateText;
        this.principalText = principalText;
        this.productDescriptionText = productDescriptionText;
        this.refNoText = refNoText;
        this.statusText = statusText;
        this.transactionDateText = transactionDateText;
        this.appCompatTextView1 = appCompatTextView1;
        this.appCompatTextView2 = appCompatTextView2;
        this.appCompatTextView3 = appCompatTextView3;
        this.appCompatTextView4 = appCompatTextView4;
        this.titleText = root.findViewById(R.id.titleText);
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.settlementAccountText = root.findViewById(R.id.settlementAccountText);
        this.settlementDateText = root.findViewById(R.id.settlementDateText);
    }

    public abstract void setViewModel(InvestmentViewModel viewModel);
}
