/*
 * Abstract binding holding a title, a scroll view with its content layout and six label text
 * views, plus a LinearLayoutCompat that is looked up by id instead of passed in. The static
 * inflate method builds an instance from its layout resource.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import f1.d_2;
import f1.g_2;
import com.garvanix.android.R;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class ScrollSummaryBinding extends g_2 {
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView titleText;
    public final ConstraintLayout contentLayout;
    public final NestedScrollView scrollView;
    public final LinearLayoutCompat layoutApplicationSuccess;

    /**
     * After the title, scroll view and content layout, the six text view arguments map in order to
     * labelOne through labelSix.
     */
    public ScrollSummaryBinding(Object bindingComponent, View view, AppCompatTextView appCompatTextView, NestedScrollView nestedScrollView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7) {
        super(bindingComponent, view, 0);
        this.titleText = appCompatTextView;
        this.scrollView = nestedScrollView;
        this.contentLayout = constraintLayout;
        this.labelOne = appCompatTextView2;
        this.labelTwo = appCompatTextView3;
        this.labelThree = appCompatTextView4;
        this.labelFour = appCompatTextView5;
        this.labelFive = appCompatTextView6;
        this.labelSix = appCompatTextView7;
        // Unlike the other fields, this one is found in the root view with findViewById, which
        // returns null if no view in that tree has the id.
        this.layoutApplicationSuccess = view.findViewById(R.id.layoutApplicationSuccess);
    }

    /** Inflates layout/fragment_account_application_success; the data-binding mapper builds the binding for its root tag. */
    public static ScrollSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The binding component comes from DataBindingUtil.getDefaultComponent(), which is null
        // unless a default was set; root and attachToRoot pass through unchanged.
        return inflateInternal(inflater, com.garvanix.android.R.layout.fragment_account_application_success, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
