/*
 * ViewPager2 page-change callback whose onPageSelected is empty, so selecting a page triggers no
 * action from this class.
 */
package app.rewards;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    @Override
    public final void onPageSelected(int position) {
    }
}
