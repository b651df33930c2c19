package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.images.InvestmentViewModel;

/**
 * Base of ProgressCardBinding (fragment_cop_details): holds the views it maps and its mViewModel.
 * The view fields follow the generated order (by id name) under the names CopDetailsBinder reads.
 */
public abstract class ProgressCardBase extends f1.g_2 {
    public final LinearLayout llPendingRedemption;
    public final AppCompatImageView retryImage;
    public final AppCompatTextView tvCopNo;
    public final AppCompatTextView tvCurrentNavPu;
    public final AppCompatTextView tvFundName;
    public final AppCompatTextView tvGainLoss;
    public final AppCompatTextView tvMarketValue;
    public final AppCompatTextView tvNavDate;
    public final AppCompatTextView tvOriginalNavPu;
    public final AppCompatTextView tvOutstandingAmount;
    public final AppCompatTextView tvOutstandingUnit;
    public final AppCompatTextView tvTransactionDate;
    public InvestmentViewModel mViewModel;

    protected ProgressCardBase(Object bindingComponent, View root, LinearLayout llPendingRedemption, AppCompatImageView retryImage, AppCompatTextView tvCopNo, AppCompatTextView tvCurrentNavPu, AppCompatTextView tvFundName, AppCompatTextView tvGainLoss, AppCompatTextView tvMarketValue, AppCompatTextView tvNavDate, AppCompatTextView tvOriginalNavPu, AppCompatTextView tvOutstandingAmount, AppCompatTextView tvOutstandingUnit, AppCompatTextView tvTransactionDate) {
        super(bindingComponent, root, 1);
        this.llPendingRedemption = llPendingRedemption;
        this.retryImage = retryImage;
        this.tvCopNo = tvCopNo;
        this.tvCurrentNavPu = tvCurrentNavPu;
        this.tvFundName = tvFundName;
        this.tvGainLoss = tvGainLoss;
        this.tvMarketValue = tvMarketValue;
        this.tvNavDate = tvNavDate;
        this.tvOriginalNavPu = tvOriginalNavPu;
        this.tvOutstandingAmount = tvOutstandingAmount;
        this.tvOutstandingUnit = tvOutstandingUnit;
        this.tvTransactionDate = tvTransactionDate;
    }

    public abstract void setViewModel(InvestmentViewModel mViewModel);
}
