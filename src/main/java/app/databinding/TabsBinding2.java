/*
 * Abstract binding holding a toolbar with a title text, a TabLayout and a ViewPager. It only
 * stores these views, passing the component and root to f1.g_2 with 0, and does not connect the
 * tabs to the pager itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding2 extends f1.g_2 {

	public final TabLayout tabLayout;

	public final Toolbar toolbar;

	public final AppCompatTextView titleText;

	public final ViewPager viewPager;

	public TabsBinding2(f1.d_2 bindingComponent, View root, TabLayout tabLayout,
			Toolbar toolbar, AppCompatTextView titleText, ViewPager viewPager) {
		super(bindingComponent, root, 0);

		this.tabLayout = tabLayout;
		this.toolbar = toolbar;
		this.titleText = titleText;
		this.viewPager = viewPager;
	}
}
