/*
 * Binds a screen with a title text and an action button to a ResetPasswordViewModel. Clicking the
 * button posts a new Event wrapping Unit to the model's cancelEvent. The title mirrors the model's
 * titleText LiveData and falls back to a pooled default string while that LiveData has no value.
 * Three bits of dirtyFlags drive e(): bit 1 when o() sees the observed field change, bit 2 when
 * setItem replaces the model, and bit 4 from l() for a full rebind.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import app.account.listeners.ClickPositionListener;
import app.ui.callbacks.ResetPasswordViewModel;
import strings.StringPool;

public final class EventBinding extends ActionButtonTextBinding implements ClickPositionListener.PositionClickCallback {

    /**
     * Slots 3 to 6 come from this map; slots 0 to 2 do not.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ClickPositionListener callback;

    static {
        sViewIds.put(2131428258, 3);
        sViewIds.put(2131427946, 4);
        sViewIds.put(2131430170, 5);
        sViewIds.put(2131430245, 6);
    }

    public EventBinding(f1.d_2 bindingComponent, final View root) {
        this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 7, null, sViewIds));
    }

    private EventBinding(f1.d_2 bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root, ((AppCompatButton) bindings[2]), ((AppCompatTextView) bindings[1]));
        final AppCompatButton button = (AppCompatButton) bindings[2];
        final ConstraintLayout layout = (ConstraintLayout) bindings[4];
        final Guideline guideline = (Guideline) bindings[3];
        final AppCompatTextView label = (AppCompatTextView) bindings[5];
        final AppCompatTextView text = (AppCompatTextView) bindings[1];
        final AppCompatTextView errorImage = (AppCompatTextView) bindings[6];
        this.actionButton.setTag(null);
        final ConstraintLayout rootView0 = (ConstraintLayout) bindings[0];
        rootView0.setTag(null);
        this.titleText.setTag(null);
        t(root);
        this.callback = new ClickPositionListener(this, 1);
        l();
    }

    @Override
    public final void onPositionClicked(int sourceId) {
        ResetPasswordViewModel viewModelVar = item;
        if (viewModelVar != null) {
            // A fresh Event is posted on every click, so each click reaches observers as a
            // separate value. setValue requires the main thread, which is where click callbacks
            // arrive.
            viewModelVar.cancelEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public final void e() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        final ResetPasswordViewModel item = this.item;
        // Mask 7 covers bits 1, 2 and 4. For example, after setItem alone the mask is 2, so the
        // title is re-read but the listener is not reattached.
        long dirtyFlagsOr9 = localDirtyFlags & 7;
        CharSequence spannable = null;
        CharSequence displayText = null;
        boolean isPlaceholderContent = false;
        if (dirtyFlagsOr9 != 0) {
            MutableLiveData<SpannableStringBuilder> textChatLive = null;
            if (item != null) {
                textChatLive = item.titleText;
            }
            v(0, textChatLive);
            SpannableStringBuilder spannableStringBuilder = null;
            if (textChatLive != null) {
                spannableStringBuilder = textChatLive.getValue();
            }
            // Null here covers both a missing model and a LiveData that has no value.
            isPlaceholderContent = spannableStringBuilder == null;
            // Bit 16 marks the placeholder case and bit 8 the value case; the checks below test
            // only masks 7 and 4.
            if (dirtyFlagsOr9 != 0) {
                if (isPlaceholderContent) {
                    dirtyFlagsOr9 = localDirtyFlags | 0x10;
                } else {
                    dirtyFlagsOr9 = localDirtyFlags | 0x8;
                }
                localDirtyFlags = dirtyFlagsOr9;
            }
            spannable = spannableStringBuilder;
        }
        // Or-ing in 8 or 16 leaves bits 1, 2 and 4 unchanged, so this mask equals the earlier one.
        long dirtyFlagsOr5 = localDirtyFlags & 7;
        // Without a title value the default text is shown
        if (dirtyFlagsOr5 != 0) {
            if (isPlaceholderContent) {
                displayText = StringPool.get(35200);
            } else {
                displayText = spannable;
            }
        }
        // Only l() sets bit 4, so the listener is attached on a full rebind and not when the title
        // changes.
        if ((localDirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(callback);
        }
        if (dirtyFlagsOr5 != 0) {
            // Runs for any of bits 1, 2 or 4, so a full rebind also refreshes the title.
            TextViewBindingAdapter.setText(titleText, displayText);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int localFieldId1, Object mObj) {
        // Field 0 is the id that e() uses when it passes titleText to v(). Only when both ids are
        // 0 is bit 1 set and true returned; every other combination returns false.
        if (localFieldId == 0) {
            LiveData liveData = (LiveData) mObj;
            if (localFieldId1 == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean u(Serializable variableId) {
        return false;
    }

    @Override
    public final void setItem(ResetPasswordViewModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 2 makes the next e() re-read the title from the new model; the click listener is
            // left as it is.
            dirtyFlags |= 2;
        }
        d(18);
        q();
    }
}
