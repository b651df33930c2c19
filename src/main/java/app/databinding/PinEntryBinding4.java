/*
 * Abstract binding for a PIN or code entry screen. Twelve views arrive through the constructor,
 * seven more are looked up by R.id on the root view, and a static inflate helper builds the
 * binding with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;

import f1.d_2;
import f1.g_2;
import com.garvanix.android.R;
import androidx.appcompat.widget.AppCompatEditText;

public abstract class PinEntryBinding4 extends g_2 {

    public static final int NO_FLAGS = 0;

    public final AppCompatButton cancelButton;

    public final ConstraintLayout container;

    public final AppCompatButton confirmButton;

    public final AppCompatTextView codeLabel;

    public final AppCompatTextView errorText;

    public final AppCompatTextView footerText;

    /**
     * The PIN field is a PinView from com.chaos.view, not an AppCompat widget.
     */
    public final PinView pinView;

    public final AppCompatTextView hintText;

    public final ProgressBar progressBar;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * The fields from here down are not constructor parameters; the constructor fills them through
     * findViewById.
     */
    public final AppCompatTextView messageText;
    public final AppCompatButton btnBack;
    public final AppCompatTextView txtOACError;
    public final AppCompatButton btnTapHere;
    public final AppCompatTextView lblNotYourEmailAddress;
    public final AppCompatEditText txtOAC;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;

    public PinEntryBinding4(d_2 component, View view, ConstraintLayout container, AppCompatButton cancelButton, AppCompatButton confirmButton, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView messageText, ProgressBar progressBar, AppCompatTextView codeLabel, PinView pinView, AppCompatTextView hintText, AppCompatTextView errorText, AppCompatTextView footerText) {
        super(component, view, 0);
        this.container = container;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.codeLabel = codeLabel;
        this.pinView = pinView;
        this.hintText = hintText;
        this.errorText = errorText;
        this.footerText = footerText;
        // findViewById returns null when the layout has no view with that id, so any of these
        // seven fields may be null. The generic result takes the field's type, so a view of
        // another type throws ClassCastException here.
        this.btnBack = view.findViewById(R.id.btnBack);
        this.txtOACError = view.findViewById(R.id.txtOACError);
        this.btnTapHere = view.findViewById(R.id.btnTapHere);
        this.lblNotYourEmailAddress = view.findViewById(R.id.lblNotYourEmailAddress);
        this.txtOAC = view.findViewById(R.id.txtOAC);
        this.primaryButton = view.findViewById(R.id.primaryButton);
        this.secondaryButton = view.findViewById(R.id.secondaryButton);
    }

  /** Inflates this binding's layout (2131624016) without a parent. */
  public static PinEntryBinding4 inflate(android.view.LayoutInflater inflater) {
    // The parent is null and attach is false, so the caller must add the returned root view to a
    // container itself.
    return inflateInternal(inflater, 2131624016, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
