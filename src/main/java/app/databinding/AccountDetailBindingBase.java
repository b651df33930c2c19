package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import app.checkbook.details.CheckbookDetailsViewModel;
import carbon.widget.FrameLayout;
import com.garvanix.android.models.Account;

/** Base of AccountDetailBinding: holds the views it maps and its account, summaryModel. */
public abstract class AccountDetailBindingBase extends f1.g_2 {
    public final AppCompatEditText nomineeText;
    public final LinearLayoutCompat linearLayoutCompat1;
    public final AppCompatImageView appCompatImageView1;
    public final AppCompatButton appCompatButton1;
    public final AppCompatEditText appCompatEditText1;
    public final AppCompatTextView mailToggle;
    public final android.widget.FrameLayout actionLayout;
    public final FrameLayout callback;
    public final AppCompatImageView appCompatImageView2;
    public final AppCompatTextView verticalDrawable;
    public final AppCompatTextView appCompatTextView1;
    public final NestedScrollView nestedScrollView1;
    public final SwitchCompat switchCompat1;
    public final AppCompatImageView appCompatImageView3;
    public final AppCompatTextView appCompatTextView2;
    public final AppCompatTextView appCompatTextView3;
    public final AppCompatTextView appCompatTextView4;
    public final AppCompatTextView appCompatTextView5;
    public Account account;
    public CheckbookDetailsViewModel summaryModel;

    protected AccountDetailBindingBase(Object bindingComponent, View root, AppCompatEditText nomineeText, LinearLayoutCompat linearLayoutCompat1, AppCompatImageView appCompatImageView1, AppCompatButton appCompatButton1, AppCompatEditText appCompatEditText1, AppCompatTextView mailToggle, android.widget.FrameLayout actionLayout, FrameLayout callback, AppCompatImageView appCompatImageView2, AppCompatTextView verticalDrawable, AppCompatTextView appCompatTextView1, NestedScrollView nestedScrollView1, SwitchCompat switchCompat1, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        super(bindingComponent, root, 2);
        this.nomineeText = nomineeText;
        this.linearLayoutCompat1 = linearLayoutCompat1;
        this.appCompatImageView1 = appCompatImageView1;
        this.appCompatButton1 = appCompatButton1;
        this.appCompatEditText1 = appCompatEditText1;
        this.mailToggle = mailToggle;
        this.actionLayout = actionLayout;
        this.callback = callback;
        this.appCompatImageView2 = appCompatImageView2;
        this.verticalDrawable = verticalDrawable;
        this.appCompatTextView1 = appCompatTextView1;
        this.nestedScrollView1 = nestedScrollView1;
        this.switchCompat1 = switchCompat1;
        this.appCompatImageView3 = appCompatImageView3;
        this.appCompatTextView2 = appCompatTextView2;
        this.appCompatTextView3 = appCompatTextView3;
        this.appCompatTextView4 = appCompatTextView4;
        this.appCompatTextView5 = appCompatTextView5;
    }

    public abstract void setAccount(Account account);

    public abstract void setSummaryModel(CheckbookDetailsViewModel summaryModel);
}
