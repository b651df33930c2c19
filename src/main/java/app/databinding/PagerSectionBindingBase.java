package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import account.onboarding.OnboardingViewModel;
import carbon.widget.FrameLayout;

/** Base of PagerSectionBinding: holds the views it maps and its stateModel. */
public abstract class PagerSectionBindingBase extends f1.g_2 {
    public final AppCompatButton appCompatButton1;
    public final FrameLayout actionFrame;
    public final AppCompatTextView appCompatTextView1;
    public final AppCompatTextView appCompatTextView2;
    public final AppCompatTextView appCompatTextView3;
    public final AppCompatTextView appCompatTextView4;
    public final AppCompatTextView appCompatTextView5;
    public final AppCompatTextView appCompatTextView6;
    public final AppCompatTextView appCompatTextView7;
    public OnboardingViewModel stateModel;

    protected PagerSectionBindingBase(Object bindingComponent, View root, AppCompatButton appCompatButton1, FrameLayout actionFrame, AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7) {
        super(bindingComponent, root, 0);
        this.appCompatButton1 = appCompatButton1;
        this.actionFrame = actionFrame;
        this.appCompatTextView1 = appCompatTextView1;
        this.appCompatTextView2 = appCompatTextView2;
        this.appCompatTextView3 = appCompatTextView3;
        this.appCompatTextView4 = appCompatTextView4;
        this.appCompatTextView5 = appCompatTextView5;
        this.appCompatTextView6 = appCompatTextView6;
        this.appCompatTextView7 = appCompatTextView7;
    }

    public abstract void setStateModel(OnboardingViewModel stateModel);
}
