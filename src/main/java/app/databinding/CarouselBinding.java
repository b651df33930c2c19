/*
 * Holds the root ConstraintLayout and four child views of the rewards layout. It is built either
 * by inflating the layout or from an existing root, and inflate passes its result to bind, which
 * finds each child by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.garvanix.android.R;

import me.relex.circleindicator.CircleIndicator3;

public final class CarouselBinding {

    public final ConstraintLayout rootView;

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
        this.rootView = rootView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.indicator = indicator;
        this.pager = pager;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates layout/fragment_rewards_dialog (the rewards sheet's image, progress, indicator and pager). */
    public static CarouselBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind gets the layout's own root. When attachToParent is
        // true, parent must be non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_rewards_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CarouselBinding bind(View root) {
        // The root must be a ConstraintLayout or the cast throws. For any id missing from the
        // layout, findViewById returns null and that field stays null.
        return new CarouselBinding((ConstraintLayout) root, root.findViewById(R.id.imageView),
            root.findViewById(R.id.progressBar), root.findViewById(R.id.indicator), root.findViewById(R.id.pager));
    }
}
