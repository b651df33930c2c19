/*
 * Inflates an item layout, checks that its expected child views are present, and then wraps them
 * in an ItemLayoutBinding. inflate walks a fixed chain of lookups by id: kept views become
 * constructor arguments, and the other ids are only checked for presence. A missing view aborts
 * with a NullPointerException naming the id that failed. As a result, every field except
 * footerLayout is non-null when inflate returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import carbon.widget.FrameLayout;
import strings.StringLookup;
import views.ViewFinder;
import com.garvanix.android.R;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class ItemLayoutBinding {
    public final FrameLayout root;
    public final AppCompatImageView icon;
    public final ConstraintLayout mainContent;
    public final ConstraintLayout textsLayout;
    public final FrameLayout container;
    public final AppCompatTextView valueText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView statusText;
    public final LinearLayoutCompat footerLayout;

    public ItemLayoutBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        this.root = frameLayout;
        this.icon = appCompatImageView;
        this.mainContent = constraintLayout;
        this.textsLayout = constraintLayout2;
        this.container = frameLayout2;
        this.valueText = appCompatTextView;
        this.titleText = appCompatTextView2;
        this.subtitleText = appCompatTextView3;
        this.statusText = appCompatTextView4;
        // Found by a plain id search of the root rather than through inflate's checks, so it is
        // null when the layout has no such view and no exception reports it.
        this.footerLayout = frameLayout.findViewById(R.id.footerLayout);
    }

    public static ItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so viewGroup only supplies layout parameters and the caller
        // decides when to add the returned root.
        View inflate = layoutInflater.inflate(2131624442, viewGroup, false);
        // i always holds the id of the lookup in progress, so a failed check lets the throw below
        // name the missing view. Example: if the lookup for 2131429208 returns null, i still holds
        // 2131429208 and the message ends with that id's resource name.
        int i = 2131428390;
        // The cast is applied before the null test, so a view of the wrong class throws
        // ClassCastException instead of the message below.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildView(2131428390, inflate);
        if (appCompatImageView != null) {
            i = 2131428410;
            // This check and the other bare checks discard the view; they only require that the
            // layout contains it.
            if ((ImageView) ViewFinder.findChildView(2131428410, inflate) != null) {
                i = 2131429115;
                ConstraintLayout mainContent = (ConstraintLayout) ViewFinder.findChildView(2131429115, inflate);
                if (mainContent != null) {
                    i = 2131429136;
                    if ((ConstraintLayout) ViewFinder.findChildView(2131429136, inflate) != null) {
                        i = 2131429208;
                        ConstraintLayout textsLayout = (ConstraintLayout) ViewFinder.findChildView(2131429208, inflate);
                        if (textsLayout != null) {
                            i = 2131429859;
                            if ((ConstraintLayout) ViewFinder.findChildView(2131429859, inflate) != null) {
                                // The inflated root itself is cast, so the layout's top element
                                // must be this FrameLayout type.
                                FrameLayout frameLayout = (FrameLayout) inflate;
                                i = 2131430105;
                                AppCompatTextView valueText = (AppCompatTextView) ViewFinder.findChildView(2131430105, inflate);
                                if (valueText != null) {
                                    i = 2131430112;
                                    AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildView(2131430112, inflate);
                                    if (titleText != null) {
                                        i = 2131430118;
                                        AppCompatTextView subtitleText = (AppCompatTextView) ViewFinder.findChildView(2131430118, inflate);
                                        if (subtitleText != null) {
                                            i = 2131430199;
                                            AppCompatTextView statusText = (AppCompatTextView) ViewFinder.findChildView(2131430199, inflate);
                                            if (statusText != null) {
                                                i = 2131430251;
                                                if ((AppCompatTextView) ViewFinder.findChildView(2131430251, inflate) != null) {
                                                    i = 2131430331;
                                                    if ((TextView) ViewFinder.findChildView(2131430331, inflate) != null) {
                                                        // The same root is passed as both root and
                                                        // container, so the two fields refer to one view.
                                                        return new ItemLayoutBinding(frameLayout, appCompatImageView, mainContent, textsLayout, frameLayout, valueText, titleText, subtitleText, statusText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the text from StringLookup is followed by the
        // resource name of the id held in i.
        throw new NullPointerException(StringLookup.getString(20321).concat(inflate.getResources().getResourceName(i)));
    }
}
