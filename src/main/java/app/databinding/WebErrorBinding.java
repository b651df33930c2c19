/*
 * Binds a web panel with an image and two buttons to an InvestmentViewModel. The model's isLoading
 * LiveData decides whether the progress bar or the WebView is shown. Taps on the image call
 * notifyRetry, and taps on the buttons post a new Event to the model's sessionEvent or closeEvent.
 * Views come from a 9-slot bindings array, five going to WebPanelBinding and the progress bar kept
 * here. setModel, the isLoading observer and l() record bits in dirtyFlags, which e() takes and
 * clears under the lock before updating visibilities and, on a bit-4 pass, the listeners.
 */
package app.databinding;

import com.garvanix.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.listeners.ClickPositionListener;

import app.images.InvestmentViewModel;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

@SuppressWarnings("unchecked")
public final class WebErrorBinding extends WebPanelBinding implements ClickPositionListener.PositionClickCallback {
    /**
     * Three ids take slots 6 to 8. The 9 passed in the public constructor is one past slot 8.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.pageMessage, 6);
        VIEW_INDEXES.put(R.id.imageView4, 7);
        VIEW_INDEXES.put(R.id.descriptionText, 8);
    }
    // bit 1: loading state changed, bit 2: model set, bit 4: full rebind
    public long dirtyFlags = -1L;
    // views
    public final ProgressBar progressBar;
    // listeners
    public final ClickPositionListener clickListenerOne;
    public final ClickPositionListener clickListenerTwo;
    public final ClickPositionListener clickListenerThree;

    public WebErrorBinding(f1.d_2 $component, View $root) {
        this($component, $root, f1.g_2.n($component, $root, 9, null, VIEW_INDEXES));
    }

    private WebErrorBinding(f1.d_2 $component, View $root, Object[] bindings) {
        // Slot 0 is the FrameLayout root, slots 1 and 2 are the image and the WebView, and slots 4
        // and 5 are buttons. The super call lists them in WebPanelBinding's constructor order, not
        // slot order.
        super($component, $root, (AppCompatButton) bindings[5], (AppCompatButton) bindings[4], (FrameLayout) bindings[0], (AppCompatImageView) bindings[1], (WebView) bindings[2]);
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.frameLayout.setTag(null);
        // Slot 3 is kept here rather than passed to WebPanelBinding.
        progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.imageView.setTag(null);
        this.webView.setTag(null);
        t($root);
        // listeners
        clickListenerOne = new ClickPositionListener(this, 1);
        // The names do not follow the ids: clickListenerTwo gets 3 and clickListenerThree gets 2.
        // onPositionClicked switches on these ids, not on the names.
        clickListenerTwo = new ClickPositionListener(this, 3);
        clickListenerThree = new ClickPositionListener(this, 2);
        l();
    }

    @Override
    public final void onPositionClicked(int viewId) {
        switch (viewId) {
            case 1: {
                // Each case reads model at tap time, and a null model makes the tap do nothing.
                // The two Event cases build a fresh Event per tap, so every tap sets a new object
                // on the LiveData even though the payload is always Unit.
                final InvestmentViewModel vm = model;
                if (vm != null) {
                    vm.notifyRetry();
                }
                break;
            }
            case 3: {
                final InvestmentViewModel vm = model;
                if (vm != null) {
                    final Event<Unit> dEvent = (new Event<Unit>(Unit.INSTANCE));
                    vm.sessionEvent.setValue(dEvent);
                }
                break;
            }
            case 2: {
                final InvestmentViewModel vm = model;
                if (vm != null) {
                    final Event<Unit> dEvent = (new Event<Unit>(Unit.INSTANCE));
                    vm.closeEvent.setValue(dEvent);
                }
                break;
            }
        }
    }

    @Override
    public final void e() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InvestmentViewModel vm = model;
        long modelDirtyFlags = localDirtyFlags & 7L;
        // Both start as VISIBLE. They reach the views only under the 7 mask, by which time the
        // block below has replaced them with a matching pair.
        int progressVisibility = View.VISIBLE;
        int webViewVisibility = View.VISIBLE;

        if (modelDirtyFlags != 0L) {
            MutableLiveData<Boolean> modelIsLoading = vm != null ? vm.isLoading : null;
            v(0, modelIsLoading);
            boolean modelIsLoadingGetValue = f1.g_2.r(modelIsLoading != null ? modelIsLoading.getValue() : null);
            localDirtyFlags |= modelIsLoadingGetValue ? 80L : 40L;
            // The progress bar and web view always take opposite visibilities. Loading gives 0
            // (VISIBLE) to the bar and GONE to the view; not loading gives the reverse.
            progressVisibility = modelIsLoadingGetValue ? View.VISIBLE : View.GONE;
            webViewVisibility = modelIsLoadingGetValue ? View.GONE : View.VISIBLE;
        }

        // Runs only on a pass carrying bit 4, which l() sets in the constructor. button1 then
        // routes to id 3 (sessionEvent), button2 to id 2 (closeEvent) and imageView to id 1
        // (notifyRetry). The listeners never depend on the model, so setModel does not need to
        // reattach them.
        if ((localDirtyFlags & 4L) != 0L) {
            this.button1.setOnClickListener(this.clickListenerTwo);
            this.button2.setOnClickListener(this.clickListenerThree);
            this.imageView.setOnClickListener(this.clickListenerOne);
        }
        // Applies both visibilities together under the same mask as modelDirtyFlags. For example,
        // a change to isLoading sets bit 1, and 1 & 7 = 1, so the bar and the WebView swap in the
        // same pass.
        if ((localDirtyFlags & 7L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
            this.webView.setVisibility(webViewVisibility);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Replaces pending bits with 4 alone. Since 4 & 7 is nonzero, the next e() still
            // recomputes both visibilities along with the listeners.
            dirtyFlags = 4L;
        }
        q();
    }

    @Override
    public final boolean o(int fieldIndex, int action, Object gotObservable) {
        switch (fieldIndex) {
            case 0 :
                // Only fieldIndex 0, the slot that e() gives to v for isLoading, is handled. Any
                // other index returns false.
                return onChangeModelIsLoading((LiveData<Boolean>) gotObservable, action);
        }
        return false;
    }

    private boolean onChangeModelIsLoading(final LiveData<Boolean> object, final int actionId) {
        // Only action 0 marks bit 1. Any other action is ignored and reported as false.
        if (actionId == 0) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final void setModel(InvestmentViewModel variable) {
        // The field is assigned before bit 2 is set, so the e() that sees the bit reads the new
        // model.
        this.model = variable;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        d(18);
        q();
    }

}
