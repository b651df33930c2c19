/*
 * Fills a two-button message sheet from a GlobalMessageData and a SessionViewModel. The setters
 * and onFieldChange each set one bit in mDirtyFlags: 2 for the item, 4 for the session model, and
 * 1 when the observed text data changes; requestRebind sets 8. executeBindings takes and clears
 * these bits under the lock. It updates the buttons and subtitle when bit 2 or 8 is set, and the
 * title when bit 1, 4 or 8 is set, so a text-data change alone never touches the buttons.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;
import databinding.BindingComponent;
import app.di.component.GlobalMessageDialog;
import app.ui3.SessionViewModel;
import strings.StringLookup;

import java.io.Serializable;

public final class PaymentSheetBinding extends ChoiceBarBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, and the constructor calls no setter, so nothing is pending until a setter or
     * requestRebind runs.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131429171, 5);
        sparseIntArray.put(2131428426, 6);
        sparseIntArray.put(2131429193, 7);
        sparseIntArray.put(2131427598, 8);
    }

    @Override // databinding.ViewBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GlobalMessageDialog.GlobalMessageData globalMessageData = this.itemViewModel;
        SessionViewModel sessionViewModel = this.listViewModel;
        // bits 2 and 8: item view model changed or full rebind
        long itemFlags = dirtyFlags & 10L;
        // Starts null because it is assigned only inside the textFlags branch below.
        String positiveLabel = null;
        String positiveText;
        String header;
        String negativeText;
        boolean positiveMissing;
        boolean headerMissing;
        int negativeVisibility;
        if (itemFlags != 0L) {
            // With no item model all three texts stay null, which later gives the fallback header,
            // the fallback positive label and a hidden negative button.
            if (globalMessageData != null) {
                positiveText = globalMessageData.getPositiveText();
                header = globalMessageData.getHeader();
                negativeText = globalMessageData.getNegativeText();
            } else {
                negativeText = null;
                positiveText = null;
                header = null;
            }
            boolean negativeEmpty = true;
            positiveMissing = positiveText == null;
            headerMissing = header == null;
            if (itemFlags != 0L) {
                dirtyFlags |= positiveMissing ? 512L : 256L;
            }
            if ((dirtyFlags & 10L) != 0L) {
                dirtyFlags |= headerMissing ? 128L : 64L;
            }
            // A null and an empty negative text both count as empty. Example: "Cancel" has length
            // 6, so negativeEmpty becomes false and the left button is made visible.
            if ((negativeText != null ? negativeText.length() : 0) != 0) {
                negativeEmpty = false;
            }
            if ((dirtyFlags & 10L) != 0L) {
                dirtyFlags |= negativeEmpty ? 32L : 16L;
            }
            // the negative button stays invisible while it has no text
            negativeVisibility = negativeEmpty ? View.INVISIBLE : View.VISIBLE;
        } else {
            negativeText = null;
            positiveText = null;
            header = null;
            // These defaults never reach a view, because the write block below uses the same mask
            // and is skipped as well.
            negativeVisibility = View.VISIBLE;
            positiveMissing = false;
            headerMissing = false;
        }
        // bits 1, 4 and 8: text data changed, list view model changed or full rebind
        long messageFlags = dirtyFlags & 13L;
        SpannableStringBuilder message;
        if (messageFlags != 0L) {
            MutableLiveData<SpannableStringBuilder> textData;
            if (sessionViewModel != null) {
                textData = sessionViewModel.textData;
            } else {
                textData = null;
            }
            // Registered whenever this part runs, under index 0, the same index that onFieldChange
            // turns into bit 1.
            updateLiveDataRegistration(0, textData);
            if (textData != null) {
                message = textData.getValue();
            } else {
                message = null;
            }
        } else {
            message = null;
        }
        long textFlags = dirtyFlags & 10L;
        String headerLabel;
        if (textFlags != 0L) {
            // A missing header or positive text falls back to a string from StringLookup; an empty
            // string is kept as is, since only null is tested. Example: header null and positive
            // "OK" give the looked-up header and "OK".
            headerLabel = headerMissing ? StringLookup.getString(18431) : header;
            positiveLabel = positiveMissing ? StringLookup.getString(18432) : positiveText;
        } else {
            headerLabel = null;
        }
        if (textFlags != 0L) {
            BindingAdapters.setText(this.leftButton, negativeText);
            this.leftButton.setVisibility(negativeVisibility);
            BindingAdapters.setText(this.rightButton, positiveLabel);
            BindingAdapters.setText(this.subtitleLabel, headerLabel);
        }
        if (messageFlags != 0L) {
            // message is null when there is no session model or its text data holds no value.
            BindingAdapters.setText(this.titleLabel, message);
        }
    }

    @Override // databinding.ViewBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // databinding.ViewBinding
    public final void requestRebind() {
        synchronized (this) {
            // The value 8 falls inside both masks, 10 and 13, so the next pass redoes every view.
            this.mDirtyFlags = 8L;
        }
        invalidateAll();
    }

    @Override // databinding.ViewBinding
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only index 0 with i2 equal to 0 is handled; anything else returns false and marks
        // nothing.
        if (i != 0 || i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // databinding.ViewBinding
    public final boolean setVariable(Serializable serializable) {
        // Accepts no variable by this route; the typed setters are the way in.
        return false;
    }

    @Override // app.databinding.ChoiceBarBinding
    public final void setItemViewModel(GlobalMessageDialog.GlobalMessageData globalMessageData) {
        this.itemViewModel = globalMessageData;
        synchronized (this) {
            // Bit 2 reruns only the buttons-and-subtitle part of executeBindings.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        invalidateAll();
    }

    @Override // app.databinding.ChoiceBarBinding
    public final void setListViewModel(SessionViewModel sessionViewModel) {
        this.listViewModel = sessionViewModel;
        synchronized (this) {
            // Bit 4 reruns only the title part, which also registers the new model's text data.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        invalidateAll();
    }

    public PaymentSheetBinding(BindingComponent bindingComponent, View view, LinearLayoutCompat linearLayoutCompat, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, LinearLayoutCompat linearLayoutCompat2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(bindingComponent, view, linearLayoutCompat, appCompatButton, appCompatButton2, linearLayoutCompat2, appCompatTextView, appCompatTextView2);
    }
}
