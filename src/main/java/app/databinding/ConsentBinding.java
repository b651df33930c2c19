/*
 * Drives a consent screen with a title, an accept button, a web view and a progress bar.
 * setConsent and setViewModel store their argument and set bits 1 and 2 (values 2 and 4). o sets
 * bit 0 for local field 0, the slot that e hands the loading LiveData to through v. e then
 * snapshots the bits and refreshes only the affected views: both texts come from the consent's TNC
 * update body, and the progress bar and web view swap visibility on the loading flag. Tapping
 * accept posts a one-shot Event to the view model's loadingEvent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;
import app.terms.TncViewModel;
import com.garvanix.android.R;
import com.garvanix.android.models.ConsentCollection;
import com.garvanix.android.models.ConsentCollectionBody;
import com.garvanix.android.models.Event;
import f1.d_2;
import f1.g_2;

import java.io.Serializable;

import kotlin.Unit;

public final class ConsentBinding extends ConsentBaseBinding implements ClickCallback.ClickListener {
    /**
     * Lists only requestLayout, at slot 5; the constructor takes slots 0 to 4 from the bindings
     * array by position.
     */
    public static final SparseIntArray viewIds;
    public final ClickCallback clickCallback;
    public long dirtyFlags;
    public final ProgressBar progressBar;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.requestLayout, 5);
    }

    public ConsentBinding(d_2 bindingComponent, View rootView) {
        // Asks for six slots: 0 root layout, 1 title text, 2 progress bar, 3 web view, 4 accept
        // button, 5 requestLayout.
        this(bindingComponent, rootView, g_2.n(bindingComponent, rootView, 6, null, viewIds));
    }

    private ConsentBinding(d_2 bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (AppCompatButton) bindings[4], (AppCompatTextView) bindings[1], (WebView) bindings[3]);
        // All bits set at first, then l narrows the field to 8 (bit 3). Masks 10 and 13 both
        // include 8, so the first e runs every block.
        this.dirtyFlags = -1L;
        this.acceptButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.webView.setTag(null);
        this.t(rootView);
        // This is the only callback, and onClick never looks at the position it gets.
        this.clickCallback = new ClickCallback(this, 1);
        this.l();
    }

    @Override
    public final void onClick(int position) {
        // Read once into a local; with no view model set, the tap does nothing.
        TncViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.loadingEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public final boolean u(Serializable value) {
        return false;
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Only slot 0 with field id 0 sets bit 0 and returns true; any other pair returns false
        // and leaves the flags alone.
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
    public final void e() {
        TncViewModel viewModel;
        ConsentCollection consentData;
        String headerText = null;
        String buttonText = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int progressBarVisibilty = View.VISIBLE;
        int webViewVisibility = View.VISIBLE;
        consentData = this.consentData;
        viewModel = this.viewModel;
        // Bit 1: consent changed, bit 3: full rebind.
        if ((dirtyFlags & 10L) != 0L) {
            ConsentCollectionBody consent = null;
            // A null consent, or one with no TNC update, leaves both texts null, and the views are
            // then given null text.
            if (consentData != null) {
                consent = consentData.getTncUpdate();
            }
            if (consent != null) {
                headerText = consent.getHeader();
                buttonText = consent.getButtonPositive();
            }
        }
        // Bit 0: loading state changed, bit 2: view model changed, bit 3: full rebind.
        if ((dirtyFlags & 13L) != 0L) {
            MutableLiveData<Boolean> isLoading = null;
            if (viewModel != null) {
                isLoading = viewModel.loading;
            }
            this.v(0, isLoading);
            boolean loading = g_2.r(isLoading != null ? isLoading.getValue() : null);
            // Records the chosen branch in the local snapshot only: 128|32 when loading, 64|16
            // otherwise; the field was already cleared.
            if ((dirtyFlags & 13L) != 0L) {
                dirtyFlags |= (loading ? 160L : 80L);
            }
            // Exactly one of the two views is VISIBLE and the other GONE. For example,
            // loading true shows the bar and hides the page.
            progressBarVisibilty = (loading ? View.VISIBLE : View.GONE);
            webViewVisibility = (loading ? View.GONE : View.VISIBLE);
        }
        // The callback is final and never changes, so it is attached only when bit 3 is set.
        if ((dirtyFlags & 8L) != 0L) {
            this.acceptButton.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 10L) != 0L) {
            TextViewBindingAdapter.setText(this.acceptButton, buttonText);
            TextViewBindingAdapter.setText(this.titleText, headerText);
        }
        if ((dirtyFlags & 13L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibilty);
            this.webView.setVisibility(webViewVisibility);
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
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
    public final void setConsent(ConsentCollection consent) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.consentData = consent;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.d(17);
        this.q();
    }

    @Override
    public final void setViewModel(TncViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.d(18);
        this.q();
    }
}
