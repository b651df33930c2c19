/*
 * Holds a back image, a TabLayout and a ViewPager for a screen bound to a ContactUsViewModel, and
 * leaves setViewModel to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import binding.BindingComponent;
import binding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import app.contact.ContactUsViewModel;

public abstract class TabPagerBinding extends ViewBinding {
    /**
     * Never written in this class; null unless a subclass or other code assigns it.
     */
    public ContactUsViewModel mViewModel;
    public final AppCompatImageView backBids;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabPagerBinding(final BindingComponent bindingComponent, final View view, final AppCompatImageView backBids, final TabLayout tabLayout, final ViewPager viewPager) {
        super(bindingComponent, view, 1);
        this.backBids = backBids;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(final ContactUsViewModel p0);
}
