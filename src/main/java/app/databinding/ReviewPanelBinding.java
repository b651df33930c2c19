/*
 * Binds a layout with a WebView, a progress bar, two buttons and an image view to an
 * OnboardingViewModel held as presenter. Three click callbacks route taps to three different
 * notify methods on the presenter. The presenter's isLoading LiveData switches between showing the
 * progress bar and showing the WebView. setPresenter, l() and o() set bits in dirtyFlags, and e()
 * takes and clears them under the lock and applies only what they call for.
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

public final class ReviewPanelBinding extends WebActionBinding implements ClickCallback.ClickListener {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ClickCallback refreshListener;
    public final ClickCallback nextListener;
    public final ClickCallback saveListener;
    public final ProgressBar progressBar;
    // 1: loading state changed, 2: presenter set, 4: full rebind
    public long dirtyFlags;

    static {
        viewIds.put(2131428470, 6);
        viewIds.put(2131430597, 7);
        viewIds.put(2131427946, 8);
    }

    public ReviewPanelBinding(d_2 bindingComponent, View view) {
        // The 9 is one more than the highest index (8) the private constructor reads, and viewIds
        // places its three resource ids at slots 6 to 8.
        this(bindingComponent, view, g_2.n(bindingComponent, view, 9, null, viewIds));
    }

    private ReviewPanelBinding(d_2 bindingComponent, View view, Object[] objArr) {
        // Slots 0, 1, 2, 4 and 5 go to the superclass; slot 3 is the progress bar this class
        // keeps.
        super(bindingComponent, view, (AppCompatButton) objArr[5], (AppCompatButton) objArr[4], (FrameLayout) objArr[0], (AppCompatImageView) objArr[1], (WebView) objArr[2]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[8];
        ConstraintLayout cl34 = (ConstraintLayout) objArr[6];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[7];
        AppCompatButton appCompatButton = this.btn1;
        appCompatButton.setTag(null);
        AppCompatButton appCompatButton2 = this.btn2;
        appCompatButton2.setTag(null);
        FrameLayout frameLayout = this.btnContainer;
        frameLayout.setTag(null);
        ProgressBar progressBar = (ProgressBar) objArr[3];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        AppCompatImageView appCompatImageView = this.imageView;
        appCompatImageView.setTag(null);
        WebView webView = this.webView;
        webView.setTag(null);
        t(view);
        // Callback id 1 (refresh) calls notifyIdSaved, id 2 (save) calls notifyAddressSaved and id
        // 3 (next) calls notifyContactSaved. e() puts next on btn1, save on btn2 and refresh on
        // imageView, so tapping btn1 reaches notifyContactSaved.
        this.refreshListener = new ClickCallback(this, 1);
        this.nextListener = new ClickCallback(this, 3);
        this.saveListener = new ClickCallback(this, 2);
        // Replaces the -1 set above with bit 4 alone, so the first rebind installs all three
        // listeners.
        l();
    }

    @Override
    public final void onClick(int i) {
        OnboardingViewModel contactModel;
        // With a null presenter every branch returns without effect, as does any id outside 1 to
        // 3.
        if (i != 1) {
            if (i != 2) {
                if (i == 3 && (contactModel = this.presenter) != null) {
                    contactModel.notifyContactSaved();
                    return;
                }
                return;
            }
            OnboardingViewModel addressModel = this.presenter;
            if (addressModel != null) {
                addressModel.notifyAddressSaved();
                return;
            }
            return;
        }
        OnboardingViewModel idModel = this.presenter;
        if (idModel != null) {
            idModel.notifyIdSaved();
        }
    }

    @Override
    public final void e() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingViewModel model = this.presenter;
        // The mask 7 covers bits 1, 2 and 4, so a loading change, a new presenter or a full rebind
        // each cause isLoading to be reread.
        long loadingFlags = flags & 7;
        int progressVisibility = View.VISIBLE;
        int webVisibility = View.VISIBLE;
        if (loadingFlags != 0) {
            MutableLiveData<Boolean> isLoadingData = model != null ? model.isLoading : null;
            // Slot 0 is the only localFieldId that o() handles, and the call is made even when the
            // presenter or its LiveData is null.
            v(0, isLoadingData);
            boolean isTrue = g_2.r(isLoadingData != null ? isLoadingData.getValue() : null);
            if (loadingFlags != 0) {
                flags |= isTrue ? 80L : 40L;
            }
            // Loading true gives progress VISIBLE and web GONE; false gives the reverse.
            int visibility = isTrue ? View.VISIBLE : View.GONE;
            webVisibility = isTrue ? View.GONE : View.VISIBLE;
            progressVisibility = visibility;
        }
        // Example: flags 1 from a loading change skip this block and only switch the visibilities,
        // while flags 6 after setPresenter on a new binding also install the listeners.
        if ((flags & 4) != 0) {
            AppCompatButton appCompatButton = this.btn1;
            appCompatButton.setOnClickListener(this.nextListener);
            AppCompatButton appCompatButton2 = this.btn2;
            appCompatButton2.setOnClickListener(this.saveListener);
            AppCompatImageView appCompatImageView = this.imageView;
            appCompatImageView.setOnClickListener(this.refreshListener);
        }
        if ((flags & 7) != 0) {
            this.progressBar.setVisibility(progressVisibility);
            // This block runs only when the loading branch above did, so after it exactly one of
            // the progress bar and the WebView is VISIBLE.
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
    public final boolean o(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        // Only slot 0, the isLoading slot used in e(), is handled; other slots return false and
        // leave dirtyFlags unchanged.
        return onChangePresenterIsLoading((LiveData) object, fieldId);
    }

    private boolean onChangePresenterIsLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORing keeps any pending bit 2 or 4, so changes that arrive before e() runs are
            // applied in one pass.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean u(Serializable obj) {
        return false;
    }

    @Override
    public final void setPresenter(OnboardingViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 2 lies inside the mask 7, so the next e() reads isLoading from the new presenter
            // and resets both visibilities.
            this.dirtyFlags |= 2;
        }
        d(18);
        q();
    }
}
