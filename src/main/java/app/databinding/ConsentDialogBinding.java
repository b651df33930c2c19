/*
 * Abstract base for a consent dialog binding holding accept and reject buttons, a title and a body
 * text, all fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.garvanix.android.models.ConsentCollection;

import app.terms.TncViewModel;
import f1.d_2;
import f1.g_2;

public abstract class ConsentDialogBinding extends g_2 {

    /**
     * presenter and consents are mutable public fields beside the final views; the abstract
     * setPresenter and setConsents leave it to each subclass how these values are stored and
     * applied.
     */
    public TncViewModel presenter;
    public ConsentCollection consents;
    public final AppCompatButton acceptButton;
    public final AppCompatButton rejectButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView bodyText;

    public ConsentDialogBinding(Object bindings, View root, AppCompatButton acceptButton, AppCompatButton rejectButton, AppCompatTextView titleText, AppCompatTextView bodyText) {
        super(bindings, root, 0);
        this.acceptButton = acceptButton;
        this.rejectButton = rejectButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    public abstract void setPresenter(TncViewModel presenter);

    public abstract void setConsents(ConsentCollection consents);
}
