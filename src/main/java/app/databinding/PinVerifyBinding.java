/*
 * Holds the views of a PIN verification layout and builds them from an inflater. inflate inflates
 * the layout without attaching it, then looks up each required child by id in a fixed order. It
 * throws a NullPointerException naming the first child that is missing. The constructor stores
 * fourteen views, points a second set of fields at nine of those same views, and looks up eight
 * more by id, which stay null when absent. getRoot returns the inflated root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.chaos.view.PinView;
import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.R;

import strings.StringLookup;
import views.ViewFinder;
import androidx.appcompat.widget.AppCompatEditText;
import android.widget.FrameLayout;

public final class PinVerifyBinding {

    /**
     * The inflated layout root. The constructor searches it for seven of the eight optional views.
     */
    public final ConstraintLayout rootView;

    public final AppCompatButton actionButton;

    /**
     * Also reachable as btnClose; both names point at one view.
     */
    public final AppCompatImageView imageView;

    /**
     * Also reachable as btnBack. It is the only view searched for txtTimer.
     */
    public final ConstraintLayout layoutContainer;

    public final AppCompatTextView messageText;

    public final PinView pinView;

    /**
     * Also exposed as btnUpdateMobile.
     */
    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * Also exposed as btnResendOtp.
     */
    public final AppCompatButton secondaryButton;

    public final ProgressBar progressBar;

    public final AppCompatTextView hintText;

    public final AppCompatTextView resendText;

    /**
     * timerText is exposed again as txtOTPError, not as txtTimer, which comes from a separate
     * lookup.
     */
    public final AppCompatTextView timerText;

    public final AppCompatTextView errorText;
    // The sheets' names for the views above (the code, its refusal, the close, submit, resend and
    // branch taps, the message and the recipient), as the other sheets bind those views.
    public final PinView txtOTP;
    public final AppCompatTextView txtOTPError;
    public final AppCompatImageView btnClose;
    public final AppCompatButton btnSubmit;
    public final AppCompatButton btnResendOtp;
    public final AppCompatTextView btnUpdateMobile;
    public final ConstraintLayout btnBack;
    public final AppCompatTextView txtOtpMessage;
    public final AppCompatTextView txtMobileNumber;
    /**
     * These eight fields come from findViewById at construction, outside inflate's checks, so each
     * may be null. A view of another type under the same id throws ClassCastException here.
     */
    public final AppCompatTextView txtTimer;
    public final AppCompatEditText otpInput;
    public final AppCompatButton btnVerify;
    public final AppCompatButton btnResend;
    public final AppCompatButton confirmButton;
    public final AppCompatButton cancelButton;
    public final AppCompatTextView otpView;
    public final AppCompatTextView title;

    /**
     * Parameters arrive in a different order from the field declarations. inflate passes them in
     * exactly this order, so reordering one means changing both.
     */
    public PinVerifyBinding(final ConstraintLayout rootView, final ConstraintLayout layoutContainer,
                            final AppCompatImageView imageView, final AppCompatButton actionButton, final AppCompatTextView titleText,
                            final AppCompatButton secondaryButton, final AppCompatTextView subtitleText, final AppCompatTextView messageText,
                            final ProgressBar progressBar, final AppCompatTextView hintText, final PinView pinView,
                            final AppCompatTextView resendText, final AppCompatTextView timerText, final AppCompatTextView errorText) {
        this.rootView = rootView;
        this.layoutContainer = layoutContainer;
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.hintText = hintText;
        this.pinView = pinView;
        this.resendText = resendText;
        this.timerText = timerText;
        this.errorText = errorText;
        // Each alias holds the same object reference as the field assigned above, so nothing is
        // copied. For example, setting text through txtOTPError also changes timerText.
        this.txtOTP = pinView;
        this.txtOTPError = timerText;
        this.btnClose = imageView;
        this.btnSubmit = actionButton;
        this.btnResendOtp = secondaryButton;
        this.btnUpdateMobile = subtitleText;
        this.btnBack = layoutContainer;
        this.txtOtpMessage = resendText;
        this.txtMobileNumber = hintText;
        // txtTimer is searched only under layoutContainer, while the lookups below search the
        // whole root.
        this.txtTimer = layoutContainer.findViewById(R.id.txtTimer);
        this.otpInput = rootView.findViewById(R.id.otpInput);
        this.btnVerify = rootView.findViewById(R.id.btnVerify);
        this.btnResend = rootView.findViewById(R.id.btnResend);
        this.confirmButton = rootView.findViewById(R.id.confirmButton);
        this.cancelButton = rootView.findViewById(R.id.cancelButton);
        this.otpView = rootView.findViewById(R.id.otpView);
        this.title = rootView.findViewById(R.id.title);
    }

    public static PinVerifyBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Passing false with the parent inflates the layout against the parent's layout parameters
        // without adding the view to it.
        View inflate = layoutInflater.inflate(R.layout.pin_verify, viewGroup, false);
        // id always holds the id currently being looked up, so when a lookup fails the exception
        // below names that view.
        int id = R.id.layoutContainer;
        // Each cast happens before its null check, so a child of an unexpected type throws
        // ClassCastException rather than the NullPointerException below.
        final ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildView(id, inflate);
        if (constraintLayout != null) {
            id = R.id.imageView;
            final AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildView(id, inflate);
            if (imageView != null) {
                id = R.id.actionButton;
                final AppCompatButton button = (AppCompatButton) ViewFinder.findChildView(id, inflate);
                if (button != null) {
                    id = R.id.titleText;
                    final AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildView(id, inflate);
                    if (textView != null) {
                        id = R.id.secondaryButton;
                        final AppCompatButton button2 = (AppCompatButton) ViewFinder.findChildView(id, inflate);
                        if (button2 != null) {
                            id = R.id.subtitleText;
                            final AppCompatTextView textView2 = (AppCompatTextView) ViewFinder.findChildView(id, inflate);
                            if (textView2 != null) {
                                // cardView, flagImageView, numberTextView, timerTextView and
                                // nestedScrollView must all exist for inflate to succeed, yet none
                                // of them is passed to the constructor.
                                id = R.id.cardView;
                                final MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChildView(id, inflate);
                                if (materialCardView != null) {
                                    id = R.id.flagImageView;
                                    final AppCompatImageView imageView2 = (AppCompatImageView) ViewFinder.findChildView(id, inflate);
                                    if (imageView2 != null) {
                                        id = R.id.messageText;
                                        final AppCompatTextView textView3 = (AppCompatTextView) ViewFinder.findChildView(id, inflate);
                                        if (textView3 != null) {
                                            id = R.id.numberTextView;
                                            final AppCompatTextView textView4 = (AppCompatTextView) ViewFinder.findChildView(id, inflate);
                                            if (textView4 != null) {
                                                id = R.id.timerTextView;
                                                final AppCompatTextView textView5 = (AppCompatTextView) ViewFinder.findChildView(id, inflate);
                                                if (textView5 != null) {
                                                    id = R.id.nestedScrollView;
                                                    final NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildView(id, inflate);
                                                    if (nestedScrollView != null) {
                                                        // The progress bar is looked up as progressBar4 but
                                                        // stored in the progressBar field.
                                                        id = R.id.progressBar4;
                                                        final ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(id, inflate);
                                                        if (progressBar != null) {
                                                            id = R.id.hintText;
                                                            final AppCompatTextView textView6 = (AppCompatTextView) ViewFinder.findChildView(id, inflate);
                                                            if (textView6 != null) {
                                                                id = R.id.pinView;
                                                                final PinView pinView = (PinView) ViewFinder.findChildView(id, inflate);
                                                                if (pinView != null) {
                                                                    id = R.id.resendText;
                                                                    final AppCompatTextView textView7 = (AppCompatTextView) ViewFinder.findChildView(id, inflate);
                                                                    if (textView7 != null) {
                                                                        id = R.id.timerText;
                                                                        final AppCompatTextView textView8 = (AppCompatTextView) ViewFinder.findChildView(id, inflate);
                                                                        if (textView8 != null) {
                                                                            id = R.id.errorText;
                                                                            final AppCompatTextView textView9 = (AppCompatTextView) ViewFinder.findChildView(id, inflate);
                                                                            if (textView9 != null) {
                                                                                // The root is cast to ConstraintLayout, so a layout
                                                                                // whose root is another type fails here with
                                                                                // ClassCastException.
                                                                                return new PinVerifyBinding((ConstraintLayout) inflate, constraintLayout, imageView, button, textView,
                                                                                        button2, textView2, textView3, progressBar, textView6,
                                                                                        pinView, textView7, textView8, textView9);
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
        // Reached when any lookup returns null. The message is a looked-up string followed by
        // getResourceName's package:type/entry form, ending in id/pinView when the pin view is
        // missing.
        throw new NullPointerException(StringLookup.getString(7815) + inflate.getResources().getResourceName(id));
    }


    /**
     * Returns the same root passed to the constructor, which inflate takes from the inflated
     * layout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
