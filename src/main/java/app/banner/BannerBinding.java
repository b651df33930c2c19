/*
 * Pairs the banner pager with the listener whose activity field the click handler uses as the host
 * fragment for starting screens.
 */
package app.banner;

import app.ui.dashboard.IxsafenResultListener;

import com.zhpan.bannerview.BannerViewPager;

public final class BannerBinding {

	public final BannerViewPager pager;

	public final IxsafenResultListener info;

	public BannerBinding(BannerViewPager pager, IxsafenResultListener info){
		this.pager = pager;
		this.info = info;
	}
}
