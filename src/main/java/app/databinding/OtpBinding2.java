/*
 * Inflates a one-time-code screen and collects its views into final public fields, with no
 * data-binding flags or model. inflate looks up seventeen child views one after another, each
 * lookup nested inside the success of the previous one, and builds the object only when all of
 * them are found. Before each lookup it records the id being searched. When a lookup returns null,
 * control falls out of the nesting and the recorded id names the missing view in the thrown
 * exception. Four of the looked-up views are only checked for presence and are not stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.chaos.view.PinView;
import com.google.android.material.card.MaterialCardView;

import strings.StringTable;
import views.ViewFinder;

/**
 * Holds the root and thirteen child views as final public fields. It has no listener, flag or
 * rebind logic and does not extend ViewBinding.
 */
public final class OtpBinding2 {
    /**
     * The inflated root itself, cast to ConstraintLayout in inflate.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatImageButton backButton;
    public final AppCompatImageView logoImage;
    public final AppCompatButton primaryButton;
    public final AppCompatTextView titleText;
    public final AppCompatButton secondaryButton;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView errorText;
    public final ProgressBar progressBar;
    public final AppCompatTextView timerText;
    /**
     * inflate casts the found view to PinView, so a view of another class at that id throws
     * ClassCastException.
     */
    public final PinView pinView;
    public final AppCompatTextView resendText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView infoText;
    /**
     * Arguments are stored as given with no null checks. inflate calls this only after every
     * lookup succeeded, so fields built that way are all non-null, while a direct call may pass
     * null.
     */
    public OtpBinding2(ConstraintLayout rootLayout, AppCompatImageButton backButton, AppCompatImageView logoImage, AppCompatButton primaryButton, AppCompatTextView titleText, AppCompatButton secondaryButton, AppCompatTextView subtitleText, AppCompatTextView errorText, ProgressBar progressBar, AppCompatTextView timerText, PinView pinView, AppCompatTextView resendText, AppCompatTextView hintText, AppCompatTextView infoText) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.logoImage = logoImage;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.progressBar = progressBar;
        this.timerText = timerText;
        this.pinView = pinView;
        this.resendText = resendText;
        this.hintText = hintText;
        this.infoText = infoText;
    }
    /**
     * Builds a binding from a new view tree or throws NullPointerException; it never returns null.
     */
    public static OtpBinding2 inflate(LayoutInflater inflater) {
        // The null parent and false attach flag inflate a detached tree, leaving it to the caller
        // to add the root view somewhere.
        View view = inflater.inflate(2131624039, null, false);
        // id is updated just before each lookup, so it always holds the id of the view currently
        // being searched.
        int id = 2131427574;{
            // Casting a null result is allowed in Java, so the null check below, not the cast,
            // catches a missing view, while a found view of the wrong class fails at the cast.
            // Each found view opens the next nested block, and a null skips every deeper block.
            AppCompatImageButton backButton = (AppCompatImageButton) ViewFinder.findChildView(2131427574, view);
            if (backButton != null) {
                // This lookup runs only after the back button was found. Lookups follow this fixed
                // order, so the first missing view in that order is the one reported.
                id = 2131427585;{
                    AppCompatImageView logoImage = (AppCompatImageView) ViewFinder.findChildView(2131427585, view);
                    if (logoImage != null) {
                        id = 2131427596;{
                            AppCompatButton primaryButton = (AppCompatButton) ViewFinder.findChildView(2131427596, view);
                            if (primaryButton != null) {
                                id = 2131427637;{
                                    AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildView(2131427637, view);
                                    if (titleText != null) {
                                        id = 2131427656;{
                                            AppCompatButton secondaryButton = (AppCompatButton) ViewFinder.findChildView(2131427656, view);
                                            if (secondaryButton != null) {
                                                id = 2131427682;{
                                                    AppCompatTextView subtitleText = (AppCompatTextView) ViewFinder.findChildView(2131427682, view);
                                                    if (subtitleText != null) {
                                                        id = 2131428042;{
                                                            // The card must exist but is not passed to the
                                                            // constructor.
                                                            MaterialCardView otpFormCard = (MaterialCardView) ViewFinder.findChildView(2131428042, view);
                                                            if (otpFormCard != null) {
                                                                id = 2131428258;{
                                                                    // Like the card, the guideline is only checked for
                                                                    // presence.
                                                                    Guideline guideline = (Guideline) ViewFinder.findChildView(2131428258, view);
                                                                    if (guideline != null) {
                                                                        id = 2131428603;{
                                                                            AppCompatTextView errorText = (AppCompatTextView) ViewFinder.findChildView(2131428603, view);
                                                                            if (errorText != null) {
                                                                                id = 2131428833;{
                                                                                    // Both spacer texts are presence checks only and are
                                                                                    // not stored.
                                                                                    AppCompatTextView firstSpacerText = (AppCompatTextView) ViewFinder.findChildView(2131428833, view);
                                                                                    if (firstSpacerText != null) {
                                                                                        id = 2131428839;{
                                                                                            AppCompatTextView secondSpacerText = (AppCompatTextView) ViewFinder.findChildView(2131428839, view);
                                                                                            if (secondSpacerText != null) {
                                                                                                id = 2131429677;{
                                                                                                    // A progress bar not found here stops inflation even
                                                                                                    // though every earlier view was found; no partial
                                                                                                    // binding is built.
                                                                                                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(2131429677, view);
                                                                                                    if (progressBar != null) {
                                                                                                        id = 2131430241;{
                                                                                                            AppCompatTextView timerText = (AppCompatTextView) ViewFinder.findChildView(2131430241, view);
                                                                                                            if (timerText != null) {
                                                                                                                id = 2131430377;{
                                                                                                                    // Example: if the PinView is absent, id was just set
                                                                                                                    // to the PinView's id, so the exception names that
                                                                                                                    // resource.
                                                                                                                    PinView pinView = (PinView) ViewFinder.findChildView(2131430377, view);
                                                                                                                    if (pinView != null) {
                                                                                                                        id = 2131430378;{
                                                                                                                            AppCompatTextView resendText = (AppCompatTextView) ViewFinder.findChildView(2131430378, view);
                                                                                                                            if (resendText != null) {
                                                                                                                                id = 2131430379;{
                                                                                                                                    AppCompatTextView hintText = (AppCompatTextView) ViewFinder.findChildView(2131430379, view);
                                                                                                                                    if (hintText != null) {
                                                                                                                                        id = 2131430380;{
                                                                                                                                            // This is the last lookup, and its success is the
                                                                                                                                            // only path to the return below.
                                                                                                                                            AppCompatTextView infoText = (AppCompatTextView) ViewFinder.findChildView(2131430380, view);
                                                                                                                                            if (infoText != null) {
                                                                                                                                                // Reached only when all seventeen lookups succeeded.
                                                                                                                                                // The unstored card, guideline and spacer texts are
                                                                                                                                                // dropped here.
                                                                                                                                                return new OtpBinding2( (ConstraintLayout) view, backButton, logoImage, primaryButton, titleText, secondaryButton, subtitleText, errorText, progressBar, timerText, pinView, resendText, hintText, infoText);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first view that could not be found
        String name = view.getResources().getResourceName(id);
        // getResourceName on the inflated view's resources turns the recorded id into its resource
        // name. The message joins a StringTable entry with that name, and the exception takes the
        // place of a return value.
        throw new NullPointerException(StringTable.lookup(10398).concat(name));
    }
}
