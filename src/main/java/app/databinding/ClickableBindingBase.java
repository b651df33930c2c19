package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import app.transfer.viewmodel2.PaymentViewModel;

/** Base of ClickableBinding: the schedule sheet's binding, whose views it maps, and its viewModel. */
public abstract class ClickableBindingBase extends DialogScheduledTransferConfirmationBinding {
    public PaymentViewModel viewModel;

    protected ClickableBindingBase(Object bindingComponent, View root, AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7) {
        super(bindingComponent, root, 1, appCompatTextView1, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7);
    }

    @Override
    public PaymentViewModel getViewModel() {
        return viewModel;
    }
}
