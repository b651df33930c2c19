/* Stand-in: zhpan's BannerViewPager (a looping banner pager), from a UI library that Maven Central does
   not serve: a frame around a ViewPager2, stepped by the app's auto-play runnable. */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class BannerViewPager extends FrameLayout {
    private final ViewPager2 viewPager;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The pages: the home screen's banner adapter (HomeFragment). */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        viewPager.setAdapter(adapter);
    }

    /** One auto-play step: shows the next page, after the last one the first. */
    public static void a(BannerViewPager pager) {
        RecyclerView.Adapter<?> adapter = pager.viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count > 1) pager.viewPager.setCurrentItem((pager.viewPager.getCurrentItem() + 1) % count, true);
    }
}
