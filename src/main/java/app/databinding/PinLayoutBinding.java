/*
 * Inflates a PIN screen layout and returns its views, failing fast when a required child is
 * absent. inflate checks eighteen children by id in a fixed order and stops at the first one that
 * is null, throwing a NullPointerException that names that id's resource. When all eighteen are
 * present, it builds the object from the root and thirteen of them. The other five (a card, a
 * guideline, an image and two text views) must exist but are not kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.material.card.MaterialCardView;

import strings.StringLookup;

public final class PinLayoutBinding {
    public final AppCompatTextView caption;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView imageView;
    public final AppCompatButton firstButton;
    public final AppCompatTextView firstTitle;
    public final AppCompatTextView label1;
    public final AppCompatTextView label2;
    public final AppCompatTextView label3;
    public final AppCompatButton secondButton;
    public final AppCompatTextView secondTitle;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootView;
    public final PinView pinView;
    public final AppCompatTextView thirdTitle;

    /**
     * The parameter order differs from the field declaration order: root, contentLayout,
     * imageView, firstButton, firstTitle, secondButton, secondTitle, thirdTitle, progressBar,
     * caption, pinView, then label1 to label3. Each parameter goes to the field of the same name.
     */
    public PinLayoutBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, AppCompatImageView imageView, AppCompatButton firstButton, AppCompatTextView firstTitle, AppCompatButton secondButton, AppCompatTextView secondTitle, AppCompatTextView thirdTitle, ProgressBar progressBar, AppCompatTextView caption, PinView pinView, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.firstButton = firstButton;
        this.firstTitle = firstTitle;
        this.secondButton = secondButton;
        this.secondTitle = secondTitle;
        this.thirdTitle = thirdTitle;
        this.progressBar = progressBar;
        this.caption = caption;
        this.pinView = pinView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }

    public static PinLayoutBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, LayoutInflater returns the layout's own root
        // unattached, and the root's layout_ attributes are not turned into layout params.
        View view = inflater.inflate(2131624038, null, false);
        // missingId holds the id that the exception will report. Each failing branch overwrites it
        // with its own id, so the starting value only matches the first check.
        int missingId = 2131427574;
        // Each lookup runs only after the previous one succeeded. For example, if contentLayout
        // and imageView are found but firstButton is null, missingId becomes firstButton's id and
        // no later view is looked up, so only that one is named even if others are missing too.
        // Each cast also requires the found view to have the stated type.
        ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131427574);
        if(contentLayout == null) {
            missingId = 2131427574;
        }
        else {
            AppCompatImageView imageView = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131427585);
            if(imageView == null) {
                missingId = 2131427585;
            }
            else {
                AppCompatButton firstButton = (AppCompatButton)ViewBindings.findChildViewById(view, 2131427596);
                if(firstButton == null) {
                    missingId = 2131427596;
                }
                else {
                    AppCompatTextView firstTitle = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131427638);
                    if(firstTitle == null) {
                        missingId = 2131427638;
                    }
                    else {
                        AppCompatButton secondButton = (AppCompatButton)ViewBindings.findChildViewById(view, 2131427657);
                        if(secondButton == null) {
                            missingId = 2131427657;
                        }
                        else {
                            AppCompatTextView secondTitle = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131427682);
                            if(secondTitle == null) {
                                missingId = 2131427682;
                            }
                            else if(((MaterialCardView)ViewBindings.findChildViewById(view, 2131428042)) == null) {
                                missingId = 2131428042;
                            }
                            else if(((Guideline)ViewBindings.findChildViewById(view, 2131428258)) == null) {
                                missingId = 2131428258;
                            }
                            else if(((AppCompatImageView)ViewBindings.findChildViewById(view, 2131428366)) == null) {
                                missingId = 2131428366;
                            }
                            else {
                                AppCompatTextView thirdTitle = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131428603);
                                if(thirdTitle == null) {
                                    missingId = 2131428603;
                                }
                                else if(((AppCompatTextView)ViewBindings.findChildViewById(view, 2131428834)) == null) {
                                    missingId = 2131428834;
                                }
                                else if(((AppCompatTextView)ViewBindings.findChildViewById(view, 2131428842)) == null) {
                                    missingId = 2131428842;
                                }
                                else {
                                    ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, 2131429677);
                                    if(progressBar == null) {
                                        missingId = 2131429677;
                                    }
                                    else {
                                        AppCompatTextView caption = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131430351);
                                        if(caption == null) {
                                            missingId = 2131430351;
                                        }
                                        else {
                                            PinView pinView = (PinView)ViewBindings.findChildViewById(view, 2131430382);
                                            if(pinView == null) {
                                                missingId = 2131430382;
                                            }
                                            else {
                                                AppCompatTextView label1 = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131430383);
                                                if(label1 == null) {
                                                    missingId = 2131430383;
                                                }
                                                else {
                                                    AppCompatTextView label2 = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131430384);
                                                    if(label2 == null) {
                                                        missingId = 2131430384;
                                                    }
                                                    else {
                                                        AppCompatTextView label3 = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131430385);
                                                        if(label3 == null) {
                                                            missingId = 2131430385;
                                                        }
                                                        else {
                                                            // Reached only when all eighteen lookups are
                                                            // non-null. The cast needs the inflated root itself
                                                            // to be a ConstraintLayout, or a ClassCastException
                                                            // is thrown here.
                                                            return new PinLayoutBinding(((ConstraintLayout)view), contentLayout, imageView, firstButton, firstTitle, secondButton, secondTitle, thirdTitle, progressBar, caption, pinView, label1, label2, label3);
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
        }
        // Every failed lookup arrives here: getResourceName turns missingId into its full resource
        // name, and the message is the StringLookup text for 20172 followed by that name.
        String resourceName = view.getResources().getResourceName(missingId);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException(StringLookup.lookup(20172).concat(resourceName));
    }
}
