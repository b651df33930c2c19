/*
 * Holds an icon and three text views (title, subtitle, amount) found inside one layout root. The
 * static bind method looks each child up by id in a fixed order and builds the holder only when
 * all four are present. If any one is missing, it throws instead of returning a partial holder.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvanix.android.R;

import strings.StringTable;
import views.ViewFinder;

public final class ImageThreeTextBinding {
    public final AppCompatTextView amountText;
    public final AppCompatImageView icon;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public ImageThreeTextBinding(AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView amountText) {
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
    }

    /**
     * Each lookup runs only if the one before it succeeded, so at most one child can be reported
     * missing per call.
     */
    public static ImageThreeTextBinding bind(View view) {
        // missingId is moved ahead just before each lookup, so when a lookup returns null it still
        // names that view; e.g. an absent title leaves it on R.id.title_text.
        int missingId = R.id.icon;
        AppCompatImageView iconView = (AppCompatImageView) ViewFinder.findChildView(R.id.icon, view);
        if (iconView != null) {
            missingId = R.id.title_text;
            AppCompatTextView titleView = (AppCompatTextView) ViewFinder.findChildView(R.id.title_text, view);
            if (titleView != null) {
                missingId = R.id.subtitle_text;
                AppCompatTextView subtitleView = (AppCompatTextView) ViewFinder.findChildView(R.id.subtitle_text, view);
                if (subtitleView != null) {
                    missingId = R.id.amount_text;
                    AppCompatTextView amountView = (AppCompatTextView) ViewFinder.findChildView(R.id.amount_text, view);
                    if (amountView != null) {
                        // The root must be a ConstraintLayout, or this cast throws
                        // ClassCastException before the holder is built.
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        return new ImageThreeTextBinding(iconView, titleView, subtitleView, amountView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the NullPointerException message is a
        // StringTable entry followed by the full resource name of the first missing id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringTable.get(11460).concat(resourceName));
    }
}
