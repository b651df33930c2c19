package app.databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Plain view holder with no binding logic or view model. The four views are fixed at construction
 * and nothing here updates them.
 */
public final class CarouselBinding {

    public final AppCompatImageView imageView;
    public final ProgressBar progressBar;
    public final CircleIndicator3 indicator;
    public final ViewPager2 pager;

    public CarouselBinding(ConstraintLayout rootView
        , AppCompatImageView imageView
        , ProgressBar progressBar
        , CircleIndicator3 indicator
        , ViewPager2 pager
    ) {
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.indicator = indicator;
        this.pager = pager;
    }
}
