/*
 * Binds a consent dialog layout to a ConsentCollection and a TncViewModel. The texts come from the
 * section returned by getTncHoldOn, and the two buttons send clicks through ClickCallback ids to
 * onClick, which posts an Event on the presenter. Each setter stores its value, marks a bit in
 * dirtyFlags and calls requestRebind. executeBindings copies and clears the flags under the lock
 * and updates only the views whose masks match. The presenter is read at click time, so changing
 * it needs no listener update.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;

import binding.BindingComponent;
import binding.ViewBinding;

import com.garvanix.android.models.ConsentCollection;
import com.garvanix.android.models.ConsentCollectionBody;
import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import callback.ClickCallback;

import app.terms.TncViewModel;

public final class ConsentDialogBinding2 extends ConsentDialogBinding implements ClickCallback.ClickListener {
    public final ClickCallback negativeClickHandler;
    public final ClickCallback positiveClickHandler;
    /**
     * Pending-work bits: 1 for consents, 2 for presenter, 4 set by requestRebind. Mask 5 refreshes
     * the four texts and mask 4 attaches the listeners.
     */
    public long dirtyFlags;

    public ConsentDialogBinding2(BindingComponent componentHolder, View view) {
        // Five slots with no id map: the root container, the two text views and the two buttons.
        this(componentHolder, view, ViewBinding.mapBindings(componentHolder, view, 5, null, null));
    }

    private ConsentDialogBinding2(BindingComponent componentHolder, View view, Object[] bindings) {
        super(componentHolder, view, (AppCompatButton) bindings[4], (AppCompatButton) bindings[3],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // This is replaced by 4 when requestRebind runs at the end of the constructor.
        this.dirtyFlags = -1L;
        this.acceptButton.setTag(null);
        this.rejectButton.setTag(null);
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.setRootTag(view);
        positiveClickHandler = new ClickCallback(this, 2);
        negativeClickHandler = new ClickCallback(this, 1);
        
        this.requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int sourceId) {
        
        // The presenter is read at click time, so while none is set, both click ids do nothing.
        // Each handled click posts a new Event instance.
        TncViewModel tncViewModel = presenter;
        switch (sourceId) {
            case 2:
                if (tncViewModel != null) {
                    tncViewModel.errorEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            case 1:
                if (tncViewModel != null) {
                    tncViewModel.successEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            default:
                
                break;
        }
    }

    // Binding Impls
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String content = null;
        String header = null;
        // These start null, so a missing collection or a missing section leaves all four strings
        // null, and setText is still called with null for each view.
        ConsentCollectionBody consentsTncHoldOn2 = null;
        String buttonPositive = null;
        String buttonNegative = null;
        ConsentCollection consentsValue = consents;
        // Example: setConsents sets bit 1, and requestRebind then stores 4. The flags are
        // therefore 4, and 4 & 5 is non-zero, so this block and the listener block both run.
        if ((dirtyFlags & 5) != 0) {
            if (consentsValue != null) {
                consentsTncHoldOn2 = consentsValue.getTncHoldOn();
            }
            if (consentsTncHoldOn2 != null) {
                buttonPositive = consentsTncHoldOn2.getButtonPositive();
                buttonNegative = consentsTncHoldOn2.getButtonNegative();
                header = consentsTncHoldOn2.getHeader();
                content = consentsTncHoldOn2.getContent();
            }
        }
        // The listeners are the handler objects built once in the constructor, so each rebind
        // attaches the same instances.
        if ((dirtyFlags & 4) != 0) {
            this.acceptButton.setOnClickListener(this.positiveClickHandler);
            this.rejectButton.setOnClickListener(this.negativeClickHandler);
        }
        if ((dirtyFlags & 5) != 0) {
            BindingAdapters.setText(this.acceptButton, buttonNegative);
            BindingAdapters.setText(this.rejectButton, buttonPositive);
            BindingAdapters.setText(this.titleText, header);
            BindingAdapters.setText(this.bodyText, content);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        switch (localFieldId) {
            default:
                
                return false;
        }
    }
    @Override
    public final boolean setVariable(Serializable serializable) {
        return false;
    }
    @Override
    public final void setConsents(ConsentCollection Consents) {
        // Stored before the flag and the rebind, so the next binding pass reads the new
        // collection.
        this.consents = Consents;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }
    @Override
    public final void setPresenter(TncViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }
}
