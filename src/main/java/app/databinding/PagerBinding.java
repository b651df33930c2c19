/*
 * Declares the abstract binding type for a layout holding a FrameLayout container and a ViewPager2
 * pager, both passed to the constructor. A static inflate helper builds it using the default
 * binding component from DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends f1.g_2 {
  public static final int INITIAL_PAGE = 0;

  public final FrameLayout container;

  public final ViewPager2 pager;

  public PagerBinding(Object _bindingComponent, View _root,
      FrameLayout container, ViewPager2 pager) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.pager = pager;
  }

  /** Inflates this binding's layout (2131624035) without a parent. */
  public static PagerBinding inflate(android.view.LayoutInflater inflater) {
    return inflateInternal(inflater, 2131624035, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
