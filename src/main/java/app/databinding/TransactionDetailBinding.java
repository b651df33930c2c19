/*
 * Fills a message panel from two sources. A GlobalMessageDialog.GlobalMessageData set through
 * setListener (bit 1) supplies the header and both button texts. A SessionViewModel set through
 * setViewModel (bit 2) supplies a SpannableStringBuilder LiveData for textView, and changes to it
 * reach o as bit 0. e snapshots and clears the bits, computes each group only when its mask
 * matches, and writes the views last.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.di.component.GlobalMessageDialog;
import app.strings.StringTable;
import app.ui3.SessionViewModel;
import com.garvanix.android.R;
import f1.d_2;
import f1.g_2;

import java.io.Serializable;

/**
 * Binds GlobalMessageData texts to the two buttons and the label, and SessionViewModel.textData to
 * textView. Missing texts fall back to string-table entries.
 */
public final class TransactionDetailBinding extends OptionsBaseBinding {
    /**
     * Five ids at slots 5 through 9; the constructor takes the lower slots from the bindings array
     * by position.
     */
    public static final SparseIntArray viewIds;
    public final AppCompatTextView textView;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tagLabel, 5);
        viewIds.put(R.id.leftBar, 6);
        viewIds.put(R.id.tagText, 7);
        viewIds.put(R.id.imageView, 8);
        viewIds.put(R.id.labelArea, 9);
    }

    public TransactionDetailBinding(d_2 bindingComponent, View rootView) {
        // Ten slots; slot 0 is the NestedScrollView root and slot 2 becomes textView.
        this(bindingComponent, rootView, g_2.n(bindingComponent, rootView, 10, null, viewIds));
    }

    private TransactionDetailBinding(d_2 bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (LinearLayoutCompat) bindings[9], (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (AppCompatImageView) bindings[8], (LinearLayoutCompat) bindings[5], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.textView = (AppCompatTextView) bindings[2];
        this.textView.setTag(null);
        this.labelText.setTag(null);
        this.t(rootView);
        // No ClickCallback is built here, so this binding attaches no click listeners to the
        // buttons.
        this.l();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Only slot 0 with field id 0 counts, the slot e hands textData to; any other pair returns
        // false.
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setListener(GlobalMessageDialog.GlobalMessageData listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.d(13);
        this.q();
    }

    @Override
    public final boolean u(Serializable value) {
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GlobalMessageDialog.GlobalMessageData listener = this.listener;
        SessionViewModel viewModel = this.viewModel;
        String positiveText = null;
        String header = null;
        String negativeText = null;
        boolean button = false;
        boolean label = false;
        int firstButtonVisibility = View.VISIBLE;
        // Bit 1: listener changed, bit 3: full rebind.
        if ((dirtyFlags & 10L) != 0L) {
            if (listener != null) {
                positiveText = listener.getPositiveText();
                header = listener.getHeader();
                negativeText = listener.getNegativeText();
            }
            // Only null selects the fallback string. An empty positive text is shown as is,
            // leaving the second button blank.
            button = (positiveText == null);
            // The same holds for the header: an empty header blanks the label instead of falling
            // back.
            label = (header == null);
            if ((dirtyFlags & 10L) != 0L) {
                // These writes only tag the local snapshot with the chosen branches; the field was
                // already cleared.
                dirtyFlags |= (button ? 512L : 256L);
            }
            if ((dirtyFlags & 10L) != 0L) {
                dirtyFlags |= (label ? 128L : 64L);
            }
            // A null or zero-length negativeText makes the first button INVISIBLE, which keeps
            // its layout space. Any other text leaves it VISIBLE.
            boolean negativeEmpty = (negativeText != null ? negativeText.length() : 0) == 0;
            if ((dirtyFlags & 10L) != 0L) {
                dirtyFlags |= (negativeEmpty ? 32L : 16L);
            }
            firstButtonVisibility = (negativeEmpty ? View.INVISIBLE : View.VISIBLE);
        }
        SpannableStringBuilder ssb = null;
        // Bit 0: text data changed, bit 2: view model changed, bit 3: full rebind.
        if ((dirtyFlags & 13L) != 0L) {
            MutableLiveData<SpannableStringBuilder> textData = null;
            if (viewModel != null) {
                textData = viewModel.textData;
            }
            // Runs on every pass through this block, with null when no view model is set.
            this.v(0, textData);
            if (textData != null) {
                ssb = textData.getValue();
            }
        }
        String labelString = null;
        String secondButtonString = null;
        if ((dirtyFlags & 10L) != 0L) {
            // Example: a null header gives StringTable entry 17268, while a header of "Notice" is
            // used unchanged.
            labelString = label ? StringTable.getString(17268) : header;
            secondButtonString = button ? StringTable.getString(17269) : positiveText;
        }
        if ((dirtyFlags & 10L) != 0L) {
            // Unlike the other two texts, negativeText has no fallback; the visibility computed
            // above covers the empty case.
            TextViewBindingAdapter.setText(this.firstButton, negativeText);
            this.firstButton.setVisibility(firstButtonVisibility);
            TextViewBindingAdapter.setText(this.secondButton, secondButtonString);
            TextViewBindingAdapter.setText(this.labelText, labelString);
        }
        if ((dirtyFlags & 13L) != 0L) {
            // A null view model, LiveData or value gives textView null text.
            TextViewBindingAdapter.setText(this.textView, ssb);
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // 8 is bit 3, which both masks 10 and 13 contain, so a pass right after l refreshes
            // every view.
            this.dirtyFlags = 8L;
        }
        this.q();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setViewModel(SessionViewModel viewModel) {
        this.viewModel = viewModel;
        // As in setListener, only the flag update is inside the lock; 18 goes to d here, 13 in
        // setListener.
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.d(18);
        this.q();
    }
}
