package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import carbon.widget.FrameLayout;
import app.images.InvestmentViewModel;
import com.garvanix.android.R;
import com.google.android.material.card.MaterialCardView;

/** Base of ItemCardBinding2: holds the views it maps and its viewModel. */
public abstract class InvestmentSuccessBinding extends f1.g_2 {
    public final FrameLayout rootFrame;
    public final FrameLayout scrollView;
    public final FrameLayout potCardTitleRow;
    public final FrameLayout potCardValueText;
    public final AppCompatTextView firstOption;
    public final android.widget.FrameLayout frameLayout1;
    public final NestedScrollView nestedScrollView1;
    public final AppCompatTextView thirdOption;
    public final AppCompatTextView secondOption;
    public final AppCompatTextView amount;
    public final AppCompatTextView copNo;
    public final AppCompatTextView fundClassification;
    public final AppCompatTextView fundName;
    public final AppCompatTextView investmentType;
    public final AppCompatTextView minHoldingPeriod;
    public final AppCompatTextView productDescription;
    public final AppCompatTextView refNo;
    public final AppCompatTextView riskClassification;
    public final AppCompatTextView sourceAccount;
    public final AppCompatTextView titleView;
    public final MaterialCardView cardFrame;
    public final AppCompatTextView transactionDate;
    public final AppCompatTextView disclaimerText;
    public InvestmentViewModel viewModel;

    protected InvestmentSuccessBinding(Object bindingComponent, View root, FrameLayout rootFrame, FrameLayout scrollView, FrameLayout potCardTitleRow, FrameLayout potCardValueText, AppCompatTextView firstOption, android.widget.FrameLayout frameLayout1, NestedScrollView nestedScrollView1, AppCompatTextView thirdOption, AppCompatTextView secondOption, AppCompatTextView amount, AppCompatTextView copNo, AppCompatTextView fundClassification, AppCompatTextView fundName, AppCompatTextView investmentType, AppCompatTextView minHoldingPeriod, AppCompatTextView productDescription, AppCompatTextView refNo, AppCompatTextView riskClassification, AppCompatTextView sourceAccount) {
        super(bindingComponent, root, 3);
        this.rootFrame = rootFrame;
        this.scrollView = scrollView;
        this.potCardTitleRow = potCardTitleRow;
        this.potCardValueText = potCardValueText;
        this.firstOption = firstOption;
        this.frameLayout1 = frameLayout1;
        this.nestedScrollView1 = nestedScrollView1;
        this.thirdOption = thirdOption;
        this.secondOption = secondOption;
        this.amount = amount;
        this.copNo = copNo;
        this.fundClassification = fundClassification;
        this.fundName = fundName;
        this.investmentType = investmentType;
        this.minHoldingPeriod = minHoldingPeriod;
        this.productDescription = productDescription;
        this.refNo = refNo;
        this.riskClassification = riskClassification;
        this.sourceAccount = sourceAccount;
        this.titleView = root.findViewById(R.id.titleView);
        this.cardFrame = root.findViewById(R.id.cardFrame);
        this.transactionDate = root.findViewById(R.id.transactionDate);
        this.disclaimerText = root.findViewById(R.id.disclaimerText);
    }

    public abstract void setViewModel(InvestmentViewModel viewModel);
}
