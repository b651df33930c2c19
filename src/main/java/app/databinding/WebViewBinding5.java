/*
 * Binds a WebView layout with two buttons, an image view and a progress bar to an
 * OnboardingViewModel. Each clickable view gets a ClickCallback whose id onClick maps to one
 * notify method. The model's isLoading LiveData shows either the progress bar or the WebView. e()
 * takes and clears the dirty bits set by setViewModel, l() and o() under the lock, installs
 * listeners only on a full rebind, and updates visibility whenever any of the low three bits is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;

import callback.ClickCallback;
import f1.d_2;
import f1.g_2;
import account.onboarding.OnboardingViewModel;

public final class WebViewBinding5 extends WebViewBinding4 implements ClickCallback.ClickListener {

    public static final SparseIntArray viewIds;
    public final ClickCallback backListener;
    public final ClickCallback reloadListener;
    public final ClickCallback closeListener;
    public final ProgressBar progressBar;
    // 1: loading state changed, 2: view model set, 4: full rebind
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();

        viewIds.put(2131428470, 6);
        viewIds.put(2131430597, 7);
        viewIds.put(2131427946, 8);
    }

    public WebViewBinding5(d_2 bindingComponent, View view) {
        // The 9 is one more than the highest index (8) the private constructor reads, and viewIds
        // puts its three resource ids at slots 6 to 8.
        this(bindingComponent, view, g_2.n(bindingComponent, view, 9, null, viewIds));
    }

    private WebViewBinding5(d_2 bindingComponent, View view, Object[] objArr) {
        // Slots 0, 1, 2, 4 and 5 go to the superclass, and slot 3 goes to progressBar in this
        // class.
        super(bindingComponent, view, (AppCompatButton) objArr[5], (AppCompatButton) objArr[4], (FrameLayout) objArr[0], (AppCompatImageView) objArr[1], (WebView) objArr[2]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[8];
        carbon.widget.ConstraintLayout carbonLayout = (carbon.widget.ConstraintLayout) objArr[6];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[7];
        this.layoutError.setTag(null);
        this.t(view);
        this.button.setTag(null);
        this.button2.setTag(null);
        this.imageView.setTag(null);
        this.webView.setTag(null);
        this.progressBar = (ProgressBar) objArr[3];
        this.progressBar.setTag(null);
        // Ids 3, 1 and 2 route to notifyContactSaved, notifyIdSaved and notifyAddressSaved. e()
        // puts back on button, close on button2 and reload on imageView, so tapping imageView
        // reaches notifyIdSaved.
        this.backListener = new ClickCallback(this, 3);
        this.reloadListener = new ClickCallback(this, 1);
        this.closeListener = new ClickCallback(this, 2);
        // Replaces the -1 above with bit 4 alone, so the first rebind installs every listener.
        this.l();
    }

    @Override
    public final void onClick(int n) {
        OnboardingViewModel viewModel;
        if (n != 1) {
            if (n != 2) {
                if (n == 3 && (viewModel = this.viewModel) != null) {
                    viewModel.notifyContactSaved();
                }
            } else {
                OnboardingViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.notifyAddressSaved();
                }
            }
        } else {
            OnboardingViewModel viewModel3 = this.viewModel;
            if (viewModel3 != null) {
                viewModel3.notifyIdSaved();
            }
        }
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one synchronized block means a bit set by another
            // thread afterwards is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingViewModel viewModel = this.viewModel;
        long loadingFlags = dirtyFlags & 7L;
        int visibility = View.VISIBLE;
        int webVisibility;

        if (loadingFlags != 0) {
            MutableLiveData<Boolean> isLoadingLiveData = (viewModel != null) ? viewModel.isLoading : null;
            // Slot 0 is the only localFieldId that o() handles, and it is used even when the model
            // or its LiveData is null.
            this.v(0, isLoadingLiveData);
            boolean isLoading = g_2.r((isLoadingLiveData != null) ? isLoadingLiveData.getValue() : null);

            if (loadingFlags != 0) {
                dirtyFlags |= isLoading ? 80L : 40L;
            }

            // Loading gives progress VISIBLE and web GONE; not loading gives the reverse.
            visibility = isLoading ? View.VISIBLE : View.GONE;
            webVisibility = (isLoading ? View.GONE : View.VISIBLE);

        } else {
            // When no bit in the mask 7 is set, both defaults stay VISIBLE, but the visibility
            // block below is also skipped, so neither view changes.
            webVisibility = View.VISIBLE;
        }
        // Example: on a new binding, setViewModel gives flags 6, so listeners are installed and
        // visibilities set. A later isLoading change gives flags 1 and updates visibility only.
        if ((dirtyFlags & 4L) != 0) {
            this.button.setOnClickListener(this.backListener);
            this.button2.setOnClickListener(this.closeListener);
            this.imageView.setOnClickListener(this.reloadListener);
        }
        if ((dirtyFlags & 7L) != 0) {
            this.progressBar.setVisibility(visibility);
            this.webView.setVisibility(webVisibility);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        q();
    }

    @Override
    public final boolean o(int n, int n2, Object object) {
        if (n != 0) {
            return false;
        }
        // Only slot 0, the isLoading slot used in e(), is handled; any other slot returns false
        // without touching dirtyFlags.
        return onChangeViewModelIsLoading((LiveData) object, n2);
    }

    private boolean onChangeViewModelIsLoading(LiveData liveData, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            // ORing keeps any pending bit 2 or 4, so several changes made before e() runs are
            // applied together.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final void setViewModel(OnboardingViewModel stateModel) {
        this.viewModel = stateModel;
        synchronized (this) {
            // Bit 2 falls inside the mask 7, so the next e() rereads isLoading from the new model.
            this.dirtyFlags |= 2;
        }
        d(18);
        q();
    }
}
