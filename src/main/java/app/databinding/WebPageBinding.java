/*
 * Binds a web page screen to an InvestmentViewModel. The loading LiveData switches between the
 * progress bar and the web view, and three clickable views report back to the view model. o(),
 * setViewModel and l() mark bits in mDirtyFlags. e() clears them, applies visibility when a bit in
 * 7 is set, and installs listeners only for bit 4.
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

import app.images.InvestmentViewModel;

import app.account.listeners.ClickPositionListener;

import carbon.widget.FrameLayout;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

public final class WebPageBinding extends WebViewBinding9 implements ClickPositionListener.PositionClickCallback {
    /**
     * Maps view ids to slots 6, 7 and 8 of the view array, which the private constructor reads as
     * the retry layout, title view and top bar.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131429277, 6);
        VIEW_ID_MAP.put(2131430597, 7);
        VIEW_ID_MAP.put(2131427946, 8);
    }

    public final ProgressBar progressBar;
    public final ClickPositionListener firstCallback;
    public final ClickPositionListener secondCallback;
    public final ClickPositionListener thirdCallback;
    /**
     * Bits: 1 means the loading LiveData changed, 2 the view model was replaced, and 4 a full
     * rebind from l().
     */
    public long mDirtyFlags;

    public WebPageBinding(f1.d_2 bindingComponent, View root) {
        this(bindingComponent, root, f1.g_2.n(
                bindingComponent,
                root,
                9,
                null,
                VIEW_ID_MAP
        ));
    }

    private WebPageBinding(f1.d_2 bindingComponent, View root, Object[] bindings) {
        // The two buttons, container frame, image view and web view go to the WebViewBinding9
        // constructor. The this.positiveButton and similar fields used below are inherited from
        // it.
        super(bindingComponent, root, (AppCompatButton) bindings[5], (AppCompatButton) bindings[4], (android.widget.FrameLayout) bindings[0], (AppCompatImageView) bindings[1], (WebView) bindings[2]);
        mDirtyFlags = -1;
        AppCompatButton positiveButton = (AppCompatButton) bindings[5];
        AppCompatButton negativeButton = (AppCompatButton) bindings[4];
        ConstraintLayout topBar = (ConstraintLayout) bindings[8];
        FrameLayout retryLayout = (FrameLayout) bindings[6];
        android.widget.FrameLayout containerFrame = (android.widget.FrameLayout) bindings[0];
        AppCompatImageView imageView = (AppCompatImageView) bindings[1];
        AppCompatTextView titleView = (AppCompatTextView) bindings[7];
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.containerFrame.setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[3];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        this.imageView.setTag(null);
        this.webView.setTag(null);
        t(root);
        // Ids 1 to 3 select the branch in onPositionClicked. e() attaches id 1 to the image view,
        // id 2 to the negative button and id 3 to the positive button.
        firstCallback = new ClickPositionListener(this, 1);
        secondCallback = new ClickPositionListener(this, 2);
        thirdCallback = new ClickPositionListener(this, 3);
        l();
    }

    @Override
    public final void onPositionClicked(int sourceId) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    InvestmentViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        // setValue on LiveData must run on the main thread, which holds for view
                        // click callbacks.
                        viewModel.sessionEvent.setValue(new Event<>(Unit.INSTANCE));
                    }
                }
            } else {
                InvestmentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.closeEvent.setValue(new Event<>(Unit.INSTANCE));
                }
            }
        } else {
            InvestmentViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.notifyRetry();
            }
        }
    }

    @Override
    public final void e() {
        InvestmentViewModel viewModel;
        int progressVisibility;
        int webViewVisibility;
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        viewModel = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4. Loading true gives progress VISIBLE and web view
        // GONE. False gives the reverse, so exactly one of the two is shown.
        if ((7 & flags) != 0) {
            MutableLiveData<Boolean> isLoading = viewModel != null ? viewModel.isLoading : null;
            v(0, isLoading);
            boolean f = f1.g_2.r(isLoading != null ? isLoading.getValue() : null);
            if ((flags & 7) != 0) {
                if (f) {
                    flags |= 80;
                } else {
                    flags |= 40;
                }
            }
            if (f) {
                progressVisibility = View.VISIBLE;
            } else {
                progressVisibility = View.GONE;
            }
            if (f) {
                webViewVisibility = View.GONE;
            } else {
                webViewVisibility = View.VISIBLE;
            }
        } else {
            // These defaults are never applied, since the setters below run under the same mask 7
            // that chose this branch.
            webViewVisibility = View.VISIBLE;
            progressVisibility = View.VISIBLE;
        }
        if ((flags & 4) != 0) {
            this.positiveButton.setOnClickListener(thirdCallback);
            this.negativeButton.setOnClickListener(secondCallback);
            this.imageView.setOnClickListener(firstCallback);
        }
        // Example: a loading change to true gives flags 1. Since 1 & 7 is set, the progress bar
        // shows and the web view hides. Since 1 & 4 is 0, the listeners stay as they were.
        if ((flags & 7) != 0) {
            this.progressBar.setVisibility(progressVisibility);
            this.webView.setVisibility(webViewVisibility);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Assigns bit 4 alone, replacing pending bits. Because 4 is within mask 7, the next
            // pass also reapplies visibility.
            this.mDirtyFlags = 4;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object obj) {
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean u(Serializable variable) {
        return false;
    }

    @Override
    public final void setViewModel(InvestmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        d(18);
        q();
    }
}
