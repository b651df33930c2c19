/*
 * Abstract base that keeps final references to a scrolling details screen: a root
 * ConstraintLayout, a NestedScrollView and five text views, all supplied by a subclass. It
 * declares no view model and no abstract methods of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

public abstract class ScrollBinding extends f1.g_2 {
    public final ConstraintLayout rootLayout;

    public final NestedScrollView scrollView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView descriptionView;

    public final AppCompatTextView priceView;

    public final AppCompatTextView footerView;

    /**
     * Views are assigned by position, and the five text view parameters share one type, so
     * swapping two of them compiles but binds the wrong views.
     */
    public ScrollBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
                            NestedScrollView scrollView, AppCompatTextView titleView,
                            AppCompatTextView subtitleView,
                            AppCompatTextView descriptionView,
                       AppCompatTextView priceView, AppCompatTextView footerView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.priceView = priceView;
        this.footerView = footerView;
    }

}
