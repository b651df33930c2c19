package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.images.InvestmentViewModel;

/** Base of ProgressCardBinding: holds the views it maps and its mViewModel. */
public abstract class ProgressCardBase extends f1.g_2 {
    public final LinearLayout invalidateAll;
    public final AppCompatImageView retryImage;
    public final AppCompatTextView updateRegistration;
    public final AppCompatTextView requestRebind;
    public final AppCompatTextView notifyPropertyChanged;
    public final AppCompatTextView footerValue;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView nameValue;
    public final AppCompatTextView typeValue;
    public final AppCompatTextView feeValue;
    public final AppCompatTextView amountValue;
    public final AppCompatTextView appCompatTextView1;
    public InvestmentViewModel mViewModel;

    protected ProgressCardBase(Object bindingComponent, View root, LinearLayout invalidateAll, AppCompatImageView retryImage, AppCompatTextView updateRegistration, AppCompatTextView requestRebind, AppCompatTextView notifyPropertyChanged, AppCompatTextView footerValue, AppCompatTextView summaryText, AppCompatTextView nameValue, AppCompatTextView typeValue, AppCompatTextView feeValue, AppCompatTextView amountValue, AppCompatTextView appCompatTextView1) {
        super(bindingComponent, root, 1);
        this.invalidateAll = invalidateAll;
        this.retryImage = retryImage;
        this.updateRegistration = updateRegistration;
        this.requestRebind = requestRebind;
        this.notifyPropertyChanged = notifyPropertyChanged;
        this.footerValue = footerValue;
        this.summaryText = summaryText;
        this.nameValue = nameValue;
        this.typeValue = typeValue;
        this.feeValue = feeValue;
        this.amountValue = amountValue;
        this.appCompatTextView1 = appCompatTextView1;
    }

    public abstract void setViewModel(InvestmentViewModel mViewModel);
}
