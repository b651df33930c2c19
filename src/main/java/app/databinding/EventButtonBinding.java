/*
 * Binds an input form's send row to an InvestmentViewModel. Its isConfirmed LiveData sets the send
 * button's enabled state, background and text colour, and its isLoading LiveData swaps the send
 * button for the progress bar. Two click listeners, on the image view and the send button, report
 * back through onPositionClicked with ids 1 and 2. o marks bit 1 or 2 for those LiveData,
 * setViewModel marks bit 4 and l() bit 8, and e() applies only the groups whose mask a pending bit
 * hits.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.MutableLiveData;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import app.images.InvestmentViewModel;
import app.account.listeners.ClickPositionListener;

import kotlin.Unit;

public final class EventButtonBinding extends EditFieldsBinding implements ClickPositionListener.PositionClickCallback {

    /**
     * Maps nine view ids to slots 4 to 12; the count 13 passed with this map to n is one more than
     * the highest slot.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final AppCompatImageView imageView;
    public final ProgressBar progressView;
    public final AppCompatButton sendButton;
    public final ClickPositionListener mCallback1;
    public final ClickPositionListener mCallback2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131430165, 4);
        sparseIntArray.put(2131430166, 5);
        sparseIntArray.put(2131428017, 6);
        sparseIntArray.put(2131428738, 7);
        sparseIntArray.put(2131430572, 8);
        sparseIntArray.put(2131428742, 9);
        sparseIntArray.put(2131430573, 10);
        sparseIntArray.put(2131428743, 11);
        sparseIntArray.put(2131430574, 12);
    }

    public EventButtonBinding(f1.d_2 bindingComponent, View root) {
        this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private EventButtonBinding(f1.d_2 bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 8, 10 and 12 go to the superclass; slots 0 to 3 are handled below.
        super(bindingComponent, root, (AppCompatEditText) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[12]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.progressView = (ProgressBar) bindings[2];
        this.progressView.setTag(null);
        this.sendButton = (AppCompatButton) bindings[3];
        this.sendButton.setTag(null);
        t(root);
        // Created before l() sets bit 8, the only bit under which e() attaches them.
        this.mCallback1 = new ClickPositionListener(this, 1);
        this.mCallback2 = new ClickPositionListener(this, 2);
        l();
    }

    // Field 0 is the confirmed flag, field 1 the running flag.
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(InvestmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in masks 13 and 14 but not in 8, so a new model updates the button state
            // and the visibilities without attaching the listeners again.
            this.mDirtyFlags |= 4;
        }
        d(18);
        q();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InvestmentViewModel next = this.viewModel;
        Drawable sendBackground = null;
        int progressVisibility = View.VISIBLE;
        boolean confirmed;
        int sendTextColor;
        int sendVisibility;
        // Mask 13 is bits 1, 4 and 8, and mask 14 is bits 2, 4 and 8. Example: a loading change
        // alone sets bit 2, which hits 14 only, so the visibilities change while the enabled state
        // and colours stay.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                MutableLiveData<Boolean> isConfirmed = next != null ? next.isConfirmed : null;
                v(0, isConfirmed);
                // confirmed feeds setEnabled below, so the send button is enabled only when this
                // is true.
                confirmed = f1.g_2.r(isConfirmed != null ? isConfirmed.getValue() : null);
                if ((dirtyFlags & 13) != 0) {
                    dirtyFlags |= confirmed ? 544 : 272;
                }
                // Text colour and background switch on the same flag and are applied together, so
                // they always match the enabled state.
                sendTextColor = f1.g_2.h(confirmed ? 2131101745 : 2131100069, this.sendButton);
                sendBackground = AppCompatResources.getDrawable(this.sendButton.getContext(), confirmed ? 2131231001 : 2131230993);
            } else {
                sendBackground = null;
                sendTextColor = 0;
                confirmed = false;
            }
            if ((dirtyFlags & 14) != 0) {
                MutableLiveData<Boolean> isRunning = next != null ? next.isLoading : null;
                v(1, isRunning);
                boolean running = f1.g_2.r(isRunning != null ? isRunning.getValue() : null);
                if ((dirtyFlags & 14) != 0) {
                    dirtyFlags |= running ? 2176 : 1088;
                }
                // The progress view replaces the send button while running.
                progressVisibility = running ? View.VISIBLE : View.GONE;
                // Exactly one of the two views shows.
                sendVisibility = running ? View.GONE : View.VISIBLE;
            } else {
                sendVisibility = View.VISIBLE;
            }
        } else {
            sendVisibility = View.VISIBLE;
            sendTextColor = 0;
            confirmed = false;
        }
        // Only l() sets bit 8, so the listeners are attached once per l() call and not on model
        // changes.
        if ((dirtyFlags & 8) != 0) {
            this.imageView.setOnClickListener(this.mCallback1);
            this.sendButton.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 14) != 0) {
            this.progressView.setVisibility(progressVisibility);
            this.sendButton.setVisibility(sendVisibility);
        }
        // setVisibility above and setEnabled here act on the same button under different masks, so
        // a hidden button can still be enabled, and a visible one disabled.
        if ((dirtyFlags & 13) != 0) {
            this.sendButton.setBackground(sendBackground);
            this.sendButton.setEnabled(confirmed);
            this.sendButton.setTextColor(sendTextColor);
        }
    }

    @Override
    public final void onPositionClicked(int sourceId) {
        // Id 1 is the image view and id 2 the send button; other ids, or a null model, do nothing.
        if (sourceId != 1) {
            if (sourceId == 2 && this.viewModel != null) {
                this.viewModel.notifyCancel();
            }
        } else if (this.viewModel != null) {
            // Each click wraps Unit in a fresh Event, set through setValue, which LiveData
            // requires on the main thread where click callbacks arrive.
            this.viewModel.otpResendEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final boolean j() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
        }
        if (dirtyFlags == 0) {
            return false;
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Assigns rather than ORs, and bit 8 is in every mask e() tests, so all views and
            // listeners are refreshed.
            this.mDirtyFlags = 8;
        }
        q();
    }
}
