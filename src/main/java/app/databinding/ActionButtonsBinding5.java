/*
 * Keeps a layout's progress bar, web view, two buttons and image view in step with an
 * EnrollmentViewModel. Setters and change callbacks only set bits in dirtyFlags. e() later takes
 * and clears those bits under the object's lock and refreshes just the parts they cover. The
 * model's loading LiveData decides which of the progress bar and the web view is shown. Three
 * ClickCallback instances route clicks to onClick, which calls the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import carbon.widget.FrameLayout;

import java.io.Serializable;

import callback.ClickCallback;
import app.belmenia.EnrollmentViewModel;
import f1.d_2;
import f1.g_2;

public final class ActionButtonsBinding5 extends WebViewBinding6 implements ClickCallback.ClickListener {
    public final ClickCallback cancelListener;
    /**
     * Bit 1 means loading changed, bit 2 a new model and bit 4 a full rebind. After construction
     * the methods below change it only inside synchronized blocks.
     */
    public long dirtyFlags;
    public final ProgressBar progressBar;
    public final ClickCallback retryListener;
    /**
     * Keys are resource ids and values are the indexes 6 to 9 that the constructor reads. The 10
     * passed with this map is one more than the highest of them, 9.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickCallback submitListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131429277, 6);
        sViewsWithIds.put(2131430597, 7);
        sViewsWithIds.put(2131428003, 8);
        sViewsWithIds.put(2131427946, 9);
    }

    public ActionButtonsBinding5(d_2 bindingComponent, View view) {
        // these views are only cast, which checks the layout's view types
        this(bindingComponent, view, g_2.n(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private ActionButtonsBinding5(d_2 bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (AppCompatButton) objArr[5], (AppCompatButton) objArr[4], (android.widget.FrameLayout) objArr[0], (AppCompatImageView) objArr[1], (WebView) objArr[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[9];
        FrameLayout frameLayout = (FrameLayout) objArr[8];
        FrameLayout frameLayout2 = (FrameLayout) objArr[6];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[7];
        // All bits are set at first, and l() at the end of the constructor replaces them with 4.
        this.dirtyFlags = -1;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.frameLayout.setTag(null);
        this.progressBar = (ProgressBar) objArr[3];
        this.progressBar.setTag(null);
        this.imageView.setTag(null);
        this.webView.setTag(null);
        t(view);
        // Click ids: 1 calls notifyTncDone, 2 notifyAccountSaved, 3 notifyTncDone.
        this.retryListener = new ClickCallback(this, 3);
        this.cancelListener = new ClickCallback(this, 1);
        this.submitListener = new ClickCallback(this, 2);
        // The listeners are assigned before this call because bit 4 is what makes e() install
        // them.
        l();
    }

    @Override
    public final void e() {
        long j;
        int i = View.VISIBLE;
        int i2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EnrollmentViewModel vm = this.model;
        // 7 = 1 + 2 + 4, so a loading change, a new model or a full rebind all reread loading.
        // With a null model, loading is null too.
        if ((j & 7) != 0) {
            MutableLiveData<Boolean> loading = (vm != null ? vm.loading : null);
            // Slot 0 here is the same 0 that o() checks before it marks bit 1.
            v(0, loading);
            boolean isLoading = g_2.r((loading != null ? loading.getValue() : null));
            if ((j & 7) != 0) { j |= isLoading ? 80L : 40L; }
            // While loading, the progress bar shows and the
            // web view hides; otherwise the reverse.
            int i3 = isLoading ? View.VISIBLE : View.GONE;
            if (isLoading) { i = View.GONE; }
            i2 = i;
            i = i3;
        } else { i2 = View.VISIBLE; }
        // Listeners depend on no data, so they are set only on a full rebind. A later setViewModel
        // does not reinstall them, because onClick reads the model when the click happens.
        if ((j & 4) != 0) {
            // Wiring by id: cancel runs notifyTncDone, retry runs notifyAccountSaved, progress runs
            // notifyTncDone.
            firstButton.setOnClickListener(retryListener);
            // Traced through onClick: the first button above reaches notifyTncDone via id 3, this
            // second button reaches notifyAccountSaved via id 2, and the image view reaches
            // notifyTncDone via id 1.
            secondButton.setOnClickListener(submitListener);
            imageView.setOnClickListener(cancelListener);
        }
        if ((j & 7) != 0) { progressBar.setVisibility(i); webView.setVisibility(i2); }
    }

    @Override
    public final boolean o(int componentField, int viewField, Object field_Object) {
        // Only the pair slot 0, field 0 sets bit 1 and returns true; any other pair returns false.
        if (componentField == 0) {
            LiveData liveData = (LiveData) field_Object;
            if (viewField == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        q();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setViewModel(EnrollmentViewModel viewModel) {
        this.model = viewModel;
        synchronized (this) {
            // Bit 2 falls inside mask 7, so the next e() rereads loading from the new model.
            this.dirtyFlags |= 2;
        }
        d(18);
        q();
    }

    @Override
    public final boolean u(Serializable serializable) { return false; }

    @Override
    public final void onClick(int viewId) {
        // The ids match the second argument of each ClickCallback. With no model, or with an id
        // outside 1 to 3, a click does nothing.
        switch (viewId) {
            case 1:
                EnrollmentViewModel vm = this.model;
                if (vm != null) { vm.notifyTncDone(); }
                break;
            case 2:
                EnrollmentViewModel vm2 = this.model;
                if (vm2 != null) { vm2.notifyAccountSaved(); }
                break;
            case 3:
                EnrollmentViewModel vm3 = this.model;
                if (vm3 != null) { vm3.notifyTncDone(); }
                break;
        }
    }
}
