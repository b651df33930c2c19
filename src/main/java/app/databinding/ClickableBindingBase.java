package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import app.transfer.viewmodel2.PaymentViewModel;

/** Base of ClickableBinding: holds the views it maps and its viewModel. */
public abstract class ClickableBindingBase extends f1.g_2 {
    public final AppCompatTextView appCompatTextView1;
    public final AppCompatTextView appCompatTextView2;
    public final AppCompatTextView appCompatTextView3;
    public final AppCompatTextView appCompatTextView4;
    public final AppCompatTextView appCompatTextView5;
    public final AppCompatTextView appCompatTextView6;
    public final AppCompatTextView appCompatTextView7;
    public PaymentViewModel viewModel;

    protected ClickableBindingBase(Object bindingComponent, View root, AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7) {
        super(bindingComponent, root, 1);
        this.appCompatTextView1 = appCompatTextView1;
        this.appCompatTextView2 = appCompatTextView2;
        this.appCompatTextView3 = appCompatTextView3;
        this.appCompatTextView4 = appCompatTextView4;
        this.appCompatTextView5 = appCompatTextView5;
        this.appCompatTextView6 = appCompatTextView6;
        this.appCompatTextView7 = appCompatTextView7;
    }

    public abstract void setViewModel(PaymentViewModel viewModel);
}
