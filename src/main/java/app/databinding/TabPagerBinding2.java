/*
 * Abstract binding base for a tabbed screen. It holds a TabLayout, a Toolbar, a title text and a
 * ViewPager passed in by the subclass, plus progressBar and mainContainer, which the constructor
 * finds by id under root.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garvanix.android.R;
import android.widget.ProgressBar;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class TabPagerBinding2 extends f1.g_2 {
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final AppCompatTextView titleView;
    public final ViewPager viewPager;
    public final ProgressBar progressBar;
    public final LinearLayoutCompat mainContainer;

    public TabPagerBinding2(f1.d_2 bindingComponent, View root, TabLayout tabLayout, Toolbar toolbar, AppCompatTextView titleView, ViewPager viewPager) {
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.viewPager = viewPager;
        // findViewById returns null when the layout lacks the id, so either of these two fields
        // may be null.
        this.progressBar = root.findViewById(R.id.progressBar);
        this.mainContainer = root.findViewById(R.id.mainContainer);
    }
}
