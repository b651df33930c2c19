/*
 * Holds two indicator-and-pager pairs passed in by the caller, plus three more ViewPager2 views
 * looked up by id under root. It also keeps a BillPayViewModel that getPagerData returns.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import billpay.BillPayViewModel;

import f1.d_2;
import f1.g_2;

import me.relex.circleindicator.CircleIndicator3;
import com.garvanix.android.R;

public abstract class DualPagerBinding
        extends g_2 {

    public final CircleIndicator3 firstIndicator;

    public final ViewPager2 firstPager;

    public final CircleIndicator3 secondIndicator;

    public final ViewPager2 secondPager;
    public final ViewPager2 billerViewPager;
    public final ViewPager2 payeeViewPager;
    public final ViewPager2 pager;

    public BillPayViewModel viewModel;


    public DualPagerBinding(
            d_2 dataBindingComponent,
            View root,
            CircleIndicator3 firstIndicator,
            ViewPager2 firstPager,
            CircleIndicator3 secondIndicator,
            ViewPager2 secondPager) {

        super(dataBindingComponent, root, 8);

        this.firstIndicator = firstIndicator;
        this.firstPager = firstPager;
        this.secondIndicator = secondIndicator;
        this.secondPager = secondPager;
        // Each lookup yields null when root has no view with that id, so these three pagers may be
        // null while the constructor arguments are not.
        this.billerViewPager = root.findViewById(R.id.billerViewPager);
        this.payeeViewPager = root.findViewById(R.id.payeeViewPager);
        this.pager = root.findViewById(R.id.pager);
    }

    public abstract void setPagerData(BillPayViewModel pagerData);

  /** The value last given to setPagerData. */
  public BillPayViewModel getPagerData() {
    // Returns the field as it stands, which is null until a subclass or caller assigns it.
    return viewModel;
  }
}
