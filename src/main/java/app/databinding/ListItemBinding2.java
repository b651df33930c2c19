/*
 * Inflates a list item layout and wraps its views in a holder of final view fields. The static
 * inflate method inflates the layout without attaching it, looks up each required child by id,
 * throws a NullPointerException naming the first absent id, and only then calls the constructor.
 * The constructor just stores references, and getRoot returns the FrameLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import carbon.widget.FrameLayout;
import strings.StringLookup;
import views.ViewFinder;

public final class ListItemBinding2 implements androidx.viewbinding.ViewBinding {

    /**
     * Typed as carbon.widget.FrameLayout; inflate casts the inflated root to this class, so a
     * layout whose root is any other class fails with ClassCastException.
     */
    public final FrameLayout rootView;

    /**
     * Returns the same object as rootView; when built by inflate, also the same object as
     * contentFrame.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * inflate passes the root for this parameter too, so contentFrame and rootView refer to the
     * same view.
     */
    public final FrameLayout contentFrame;
    public final ConstraintLayout mainLayout;
    public final AppCompatImageView logoImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public final LinearLayoutCompat listLayout;

    public final AppCompatTextView priceText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView noteText;

    /**
     * Stores references only, with no null checks; the checks live in inflate, so code calling
     * this constructor directly must pass views that exist.
     */
    public ListItemBinding2(
            FrameLayout rootView,
            FrameLayout contentFrame,
            ConstraintLayout mainLayout,
            AppCompatImageView logoImage,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            LinearLayoutCompat listLayout,
            AppCompatTextView priceText,
            AppCompatTextView dateText,
            AppCompatTextView statusText,
            AppCompatTextView noteText) {

        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.mainLayout = mainLayout;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.listLayout = listLayout;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.noteText = noteText;
    }

    public static ListItemBinding2 inflate(
            LayoutInflater inflater,
            ViewGroup parent) {

        // attachToRoot is false: parent only supplies layout parameters, and the caller stays
        // responsible for adding the returned root to a ViewGroup.
        View itemView = inflater.inflate(
                2131624394,
                parent,
                false);

        FrameLayout rootView = (FrameLayout) itemView;

        // A lookup may come back null when the id is not in the inflated tree; every result is
        // checked below before any is used.
        ConstraintLayout mainLayout =
                (ConstraintLayout) ViewFinder.findChildView(2131427405, itemView);

        AppCompatImageView logoImage =
                (AppCompatImageView) ViewFinder.findChildView(2131428351, itemView);

        AppCompatTextView titleText =
                (AppCompatTextView) ViewFinder.findChildView(2131428600, itemView);

        AppCompatTextView subtitleText =
                (AppCompatTextView) ViewFinder.findChildView(2131428947, itemView);

        // headerNode is looked up and checked like the others, so its absence fails inflation, yet
        // it is not passed to the constructor.
        LinearLayoutCompat headerNode =
                (LinearLayoutCompat) ViewFinder.findChildView(2131429116, itemView);

        LinearLayoutCompat listLayout =
                (LinearLayoutCompat) ViewFinder.findChildView(2131429208, itemView);

        AppCompatTextView priceText =
                (AppCompatTextView) ViewFinder.findChildView(2131430102, itemView);

        AppCompatTextView dateText =
                (AppCompatTextView) ViewFinder.findChildView(2131430105, itemView);

        AppCompatTextView statusText =
                (AppCompatTextView) ViewFinder.findChildView(2131430118, itemView);

        AppCompatTextView noteText =
                (AppCompatTextView) ViewFinder.findChildView(2131430200, itemView);

        // The first missing view, in layout order, is reported.
        if (mainLayout == null) {
            // The message is StringLookup.get(1394) followed by the full resource name of the
            // missing id, read from the item view's resources.
            throw new NullPointerException(
                    StringLookup.get(1394)
                            .concat(itemView.getResources().getResourceName(2131427405)));
        }

        if (logoImage == null) {
            throw new NullPointerException(
                    StringLookup.get(1394)
                            .concat(
                                    itemView.getResources().getResourceName(2131428351)));
        }

        if (titleText == null) {
            throw new NullPointerException(
                    StringLookup.get(1394)
                            .concat(
                                    itemView.getResources().getResourceName(2131428600)));
        }

        if (subtitleText == null) {
            throw new NullPointerException(
                    StringLookup.get(1394)
                            .concat(
                                    itemView.getResources().getResourceName(2131428947)));
        }

        if (headerNode == null) {
            throw new NullPointerException(
                    StringLookup.get(1394)
                            .concat(
                                    itemView.getResources().getResourceName(2131429116)));
        }

        if (listLayout == null) {
            throw new NullPointerException(
                    StringLookup.get(1394)
                            .concat(
                                    itemView.getResources().getResourceName(2131429208)));
        }

        if (priceText == null) {
            throw new NullPointerException(
                    StringLookup.get(1394)
                            .concat(
                                    itemView.getResources().getResourceName(2131430102)));
        }

        if (dateText == null) {
            throw new NullPointerException(
                    StringLookup.get(1394)
                            .concat(
                                    itemView.getResources().getResourceName(2131430105)));
        }

        if (statusText == null) {
            throw new NullPointerException(
                    StringLookup.get(1394)
                            .concat(
                                    itemView.getResources().getResourceName(2131430118)));
        }

        if (noteText == null) {
            throw new NullPointerException(
                    StringLookup.get(1394)
                            .concat(
                                    itemView.getResources().getResourceName(2131430200)));
        }

        // Reached only when all ten lookups succeeded; the order must match the constructor's
        // parameters, and most are AppCompatTextView, so a swap compiles but stores the wrong
        // view.
        return new ListItemBinding2(
                rootView,
                rootView,
                mainLayout,
                logoImage,
                titleText,
                subtitleText,
                listLayout,
                priceText,
                dateText,
                statusText,
                noteText);
    }
}
