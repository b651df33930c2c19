/*
 * Binds an overlay that switches between a progress bar and a web view according to the loading
 * flag read from EnrollmentViewModel.loading, and wires three clickable views to the model.
 * setViewModel sets bit 2, and o() sets bit 1 for a loading change. e() takes and clears the bits,
 * re-reads loading when any of bits 1, 2 or 4 is set, attaches the listeners only for bit 4, and
 * then applies both visibilities.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;
import app.belmenia.EnrollmentViewModel;

import java.io.Serializable;

import f1.d_2;
import f1.g_2;

public final class ProgressOverlayBinding extends ActionBaseBinding
    implements ClickCallback.ClickListener {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(2131429277, 6);
        VIEWS_WITH_IDS.put(2131430597, 7);
        VIEWS_WITH_IDS.put(2131428003, 8);
        VIEWS_WITH_IDS.put(2131427946, 9);
    }

    /**
     * Held here rather than in ActionBaseBinding. It is taken from slot 3 of the views array.
     */
    public final ProgressBar progressBar;

    public final ClickCallback mCallback2;
    public final ClickCallback mCallback3;
    public final ClickCallback mCallback1;

    /**
     * Bit 1 means loading changed, bit 2 means a new view model, and bit 4, set by l(), means the
     * listeners must be attached.
     */
    public long mDirtyFlags;

    @Override
    public final void e() {
        long dirtyFlags;
        // These defaults stand only when bits 1, 2 and 4 are all clear, and in that case the
        // visibility block is skipped as well.
        int progressBarI = View.VISIBLE;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EnrollmentViewModel enrollmentviewmodel = this.viewModel;
        int webViewVisibility = View.VISIBLE;
        // Mask 7 covers all three bits, so the first pass after construction (bits 4) also reads
        // loading. A later loading change (bits 1) updates the visibilities without reattaching
        // listeners, because 1 & 4 is 0.
        if ((dirtyFlags & 7) != 0) {
            // With no model, isLoading falls back to null, and so does the value handed to r.
            MutableLiveData<Boolean> isLoading = enrollmentviewmodel != null ? enrollmentviewmodel.loading : null;
            v(0, isLoading);
            boolean loading = r(isLoading != null ? isLoading.getValue() : null);

            if (dirtyFlags != 0) {
                if (loading) {
                    dirtyFlags |= 0x50;
                } else {
                    dirtyFlags |= 0x28;
                }
            }

            // Exactly one of the progress bar and the web
            // view is shown.
            progressBarI = loading ? View.VISIBLE : View.GONE; // progressBar visibility
            webViewVisibility = loading ? View.GONE : View.VISIBLE; // webView visibility
        }
        // firstButton gets callback 3 and secondButton gets callback 2, so the numbers onClick
        // sees do not follow view order.
        if ((4 & dirtyFlags) != 0) {
            this.firstButton.setOnClickListener(this.mCallback3);
            this.secondButton.setOnClickListener(this.mCallback2);
            this.iconView.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 7) != 0) {
            this.progressBar.setVisibility(progressBarI);
            this.webView.setVisibility(webViewVisibility);
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        return false;
        }
    }

    @Override
    public final void l() {
        synchronized(this) {
            this.mDirtyFlags = 4;
        }
        q();
    }

    @Override
    public final void setViewModel(EnrollmentViewModel vm) {
        this.viewModel = vm;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        d(18);
        q();
    }

    @Override
    public final boolean o(int i, int fieldId, Object obj) {
        if (i != 0) {
            return false;
        }
        // Index 0 is the one passed together with loading to v in e(). Any other index is ignored.
        return onChangeViewModelLoading((LiveData) obj, fieldId);
    }

    /**
     * progressBarI carries the field id here. Only 0 sets bit 1 and returns true.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> loadingD, int progressBarI) {
        if (progressBarI != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public ProgressOverlayBinding(d_2 fragmentBindingComponent, View view) {
        this(
                fragmentBindingComponent,
                view,
                g_2.n(fragmentBindingComponent, view, 10, null, VIEWS_WITH_IDS)
        );
    }

    private ProgressOverlayBinding(d_2 bindingComponent, View view, Object[] views) {
        super(
                bindingComponent,
                view,
                (AppCompatButton) views[5], // first button
                (AppCompatButton) views[4], // second button
                (FrameLayout) views[0], // container
                (AppCompatImageView) views[1], // iconView
                (WebView) views[2] // webView
        );
        // The -1 is replaced by 4 when l() runs at the end, leaving only bit 4 pending.
        this.mDirtyFlags = -1L;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.container.setTag(null);
        this.progressBar = (ProgressBar) views[3]; // progress bar
        this.progressBar.setTag(null);
        this.iconView.setTag(null);
        this.webView.setTag(null);
        t(view);
        // All three callbacks are built before l(), so e() can attach them.
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback3 = new ClickCallback(this, 3);
        this.mCallback1 = new ClickCallback(this, 1);
        l();
    }

    @Override
    public final void onClick(int i) {
        // Ids 1 and 3, the icon and the first button, both call notifyTncDone. Id 2, the second
        // button, calls notifyAccountSaved. A null model drops the tap.
        if (i == 1) {
            EnrollmentViewModel enrollmentviewmodel = this.viewModel;
            if (enrollmentviewmodel != null) {
                enrollmentviewmodel.notifyTncDone();
            }
        } else if (i == 2) {
            EnrollmentViewModel enrollmentviewmodel = this.viewModel;
            if (enrollmentviewmodel != null) {
                enrollmentviewmodel.notifyAccountSaved();
            }
        } else if (i == 3) {
            EnrollmentViewModel enrollmentviewmodel = this.viewModel;
            if (enrollmentviewmodel != null) {
                enrollmentviewmodel.notifyTncDone();
            }
        }
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }
}
