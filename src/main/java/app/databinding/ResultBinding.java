/*
 * Binds a result screen: a title and a lower-cased second label built from body, a subtitle
 * showing header, a progress bar that swaps with an action button while item.loading is true, and
 * two tap targets that post navigation events on a BraleFenViewModel. Each setter marks its own
 * dirty bit, a change to item.loading comes in through o() as bit 1, and e() takes a snapshot of
 * the bits and updates only the views whose inputs changed. l() sets bit 16, which every mask in
 * e() includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import callback.ClickCallback;
import app.dialogs2.BraleFenViewModel;
import f1.d_2;
import f1.g_2;
import app.forms.InputHelper;
import strings.LocalizedSession;

public final class ResultBinding extends DualTextBindingBase implements ClickCallback.ClickListener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickCallback actionCallback;
    public final ClickCallback secondaryCallback;
    public final LinearLayoutCompat containerLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ProgressBar loadingBar;
    public final AppCompatButton actionButton;
    /**
     * Bit 1 is a loading change, 2 body, 4 header, 8 item and 16 a full refresh; for example, 0x14
     * means header or full refresh.
     */
    public long mDirtyFlags;

    static {
        // The only table entry sends one view id to slot 7, the first text view handed to
        // DualTextBindingBase.
        sViewsWithIds.put(2131430188, 7);
    }

    public ResultBinding(final d_2 bindingComponent, View root) {
        this(bindingComponent, root, g_2.n(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ResultBinding(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[3]);
        // The field has no initializer, so it is set fully dirty here, and l() then narrows it to
        // bit 16.
        this.mDirtyFlags = -1L;
        LinearLayoutCompat rootLayout = (LinearLayoutCompat)bindings[0];
        rootLayout.setTag((Object)null);
        this.containerLayout = (LinearLayoutCompat)bindings[1];
        this.containerLayout.setTag((Object)null);
        this.titleText = (AppCompatTextView)bindings[2];
        this.titleText.setTag((Object)null);
        this.subtitleText = (AppCompatTextView)bindings[4];
        this.subtitleText.setTag((Object)null);
        this.loadingBar = (ProgressBar)bindings[5];
        this.loadingBar.setTag((Object)null);
        this.actionButton = (AppCompatButton)bindings[6];
        this.actionButton.setTag((Object)null);
        this.secondLabel.setTag((Object)null);
        this.t(root);
        // e() puts id 2 on actionButton and id 1 on containerLayout, matching the navigateHome and
        // navigateBack cases in onClick.
        this.actionCallback = new ClickCallback(this, 2);
        this.secondaryCallback = new ClickCallback(this, 1);
        this.l();
    }

    @Override
    public final void onClick(int callbackId) {
        BraleFenViewModel viewModel;
        // A tap with no item bound is dropped; each tap posts a fresh Event holding Unit through
        // setValue, which MutableLiveData allows only on the main thread, where click listeners
        // run.
        if (callbackId != 1) {
            if (callbackId == 2) {
                viewModel = this.item;
                if (viewModel != null) {
                    viewModel.navigateHome.setValue(new Event<>(Unit.INSTANCE));
                }
            }
        } else {
            viewModel = this.item;
            if (viewModel != null) {
                viewModel.navigateBack.setValue(new Event<>(Unit.INSTANCE));
            }
        }

    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Copied once into locals, so the whole pass works from one set of values even if a setter
        // runs meanwhile.
        String body = this.body;
        String header = this.header;
        BraleFenViewModel item = this.item;
        String titleValue;
        String secondLabelValue;
        // Example: setBody("Savings") sets bit 2, so this branch builds the title from
        // LocalizedSession.get(17837) and "Savings", and the second label from
        // LocalizedSession.get(17838) and "savings"; a null body lowers to null.
        if ((dirtyFlags & 0x12L) != 0L) {
            titleValue = InputHelper.concatStrings(LocalizedSession.get(17837), body);
            String lowerBody = body != null ? body.toLowerCase() : null;
            secondLabelValue = InputHelper.concatStrings(LocalizedSession.get(17838), lowerBody);
        } else {
            secondLabelValue = null;
            titleValue = null;
        }

        // 0x19 means a loading change, a new item or a full refresh, the cases that can alter the
        // loading state.
        long loadingDirtyFlags = dirtyFlags & 0x19L;
        int loadingVisibility;
        int buttonVisibility;
        if (loadingDirtyFlags != 0L) {
            MutableLiveData<Boolean> loading;
            if (item != null) {
                loading = item.loading;
            } else {
                loading = null;
            }

            // loading goes to v under local id 0, the id o() answers to, and is null when no item
            // is set.
            this.v(0, loading);
            // Example: item.loading holding true gives isLoading true, the bar VISIBLE and the
            // button GONE; with no item, r receives null.
            boolean isLoading = r(loading != null ? loading.getValue() : null);
            if (loadingDirtyFlags != 0L) {
                dirtyFlags |= isLoading ? 320L : 160L;
            }

            // the progress bar replaces the action button while loading
            loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            buttonVisibility = isLoading ? View.GONE : View.VISIBLE;
        } else {
            loadingVisibility = View.VISIBLE;
            buttonVisibility = View.VISIBLE;
        }

        // Listeners are attached only on a full refresh, because onClick reads item at tap time.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.containerLayout.setOnClickListener(this.secondaryCallback);
            this.actionButton.setOnClickListener(this.actionCallback);
        }

        if ((dirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
            TextViewBindingAdapter.setText(this.secondLabel, secondLabelValue);
        }

        // header is shown as given, while body feeds the two derived strings above.
        if ((dirtyFlags & 0x14L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, header);
        }

        if ((dirtyFlags & 0x19L) != 0L) {
            this.loadingBar.setVisibility(loadingVisibility);
            this.actionButton.setVisibility(buttonVisibility);
        }

    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        this.q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Only local id 0 (item.loading) with field id 0 sets bit 1 and returns true; any other
        // pair returns false.
        if (localFieldId == 0) {
            LiveData data = (LiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean u(Serializable variable) {
        return false;
    }

    @Override
    public final void setHeader(String header) {
        this.header = header;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.d(3);
        this.q();
    }

    @Override
    public final void setBody(String body) {
        this.body = body;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.d(15);
        this.q();
    }

    /**
     * Bit 8 falls under 0x19, so the next pass re-reads the new item's loading value.
     */
    @Override
    public final void setItem(BraleFenViewModel item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.d(18);
        this.q();
    }
}
