/*
 * Holds a CircleIndicator3 and two ViewPager2 references for a view bound to a PaymentViewModel,
 * and leaves setViewModel to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import binding.BindingComponent;
import binding.ViewBinding;

import me.relex.circleindicator.CircleIndicator3;

import app.transfer.viewmodel2.PaymentViewModel;
import com.garvanix.android.R;

public abstract class CircleIndicatorBinding extends ViewBinding {
    public PaymentViewModel mViewModel;
    public final CircleIndicator3 linearListView;
    public final ViewPager2 logoutView2;
    public final ViewPager2 pager;

    public CircleIndicatorBinding(final BindingComponent bindingComponent, final View view, final CircleIndicator3 linearListView, final ViewPager2 logoutView2) {
        super(bindingComponent, view, 4);
        this.linearListView = linearListView;
        this.logoutView2 = logoutView2;
        // Found by id after super returns, so it is null when the root view has no such view.
        this.pager = view.findViewById(R.id.pager);
    }

    public abstract void setViewModel(final PaymentViewModel p0);
}
