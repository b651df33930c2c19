package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import binding.BindingComponent;
import binding.ViewBinding;
import com.garvanix.android.models.Event;
import callback.ClickCallback;
import app.terms.TncViewModel;

import java.io.Serializable;

import kotlin.Unit;

/**
 * Shows a web view with two progress bars and two buttons, driven by the terms view model. Bit 1
 * marks a change of its loading LiveData, bit 2 a new view model, and bit 4 a full invalidation.
 */
public final class ProgressWebBinding extends WebViewBinding implements ClickCallback.ClickListener {
    public static final SparseIntArray viewIdMap;
    public final ClickCallback clickCallbackOne;
    public final ClickCallback clickCallbackTwo;
    public long dirtyFlags;
    public final ProgressBar progressBarOne;
    public final ProgressBar progressBarTwo;

    @Override
    public final void executeBindings() {
        int bindingValueAppCompatButton = View.VISIBLE;
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits for
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TncViewModel viewModel = this.viewModel;
        int bindingValueProgressBar = View.VISIBLE;
        int bindingValueProgressBar1 = View.VISIBLE;
        // The mask 7 is 1 + 2 + 4, which is any of the three bits, because each of them can change
        // the loading value.
        if ((7 & dirtyFlags) != 0) {
            MutableLiveData<Boolean> bindingIsLoading = (viewModel != null ? viewModel.loading : null);
            // Local field id 0 ties this LiveData to case 0 of onFieldChange.
            updateLiveDataRegistration(0, bindingIsLoading);
            Boolean bindingIsLoadingValue = bindingIsLoading != null ? bindingIsLoading.getValue() : null;
            boolean isLoading = ViewBinding.safeUnbox(bindingIsLoadingValue);
            if ((7 & dirtyFlags) != 0) {
                if (isLoading) {
                    dirtyFlags |= 336;
                } else {
                    dirtyFlags |= 168;
                }
            }
            // While loading, both
            // progress bars show, the primary button turns invisible but keeps its space, and the
            // web view is gone. Once loaded, the reverse applies.
            bindingValueProgressBar = isLoading ? View.VISIBLE : View.GONE;
            bindingValueAppCompatButton = !isLoading ? View.VISIBLE : View.INVISIBLE;
            bindingValueProgressBar1 = !isLoading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 4) != 0) {
            // The ids cross over here. The primary button fires callback 2, which accepts, and the
            // secondary button fires callback 1, which posts the close event.
            this.primaryButton.setOnClickListener(this.clickCallbackTwo);
            this.secondaryButton.setOnClickListener(this.clickCallbackOne);
        }
        if ((dirtyFlags & 7) != 0) {
            this.primaryButton.setVisibility(bindingValueAppCompatButton);
            this.progressBarOne.setVisibility(bindingValueProgressBar);
            this.progressBarTwo.setVisibility(bindingValueProgressBar);
            this.webView.setVisibility(bindingValueProgressBar1);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131428470, 6);
        viewIdMap.put(2131427946, 7);
    }

    public ProgressWebBinding(BindingComponent bindingComponent, View root) {
        // The eight slots cover indices 0 to 7, and 7 is the highest index put in viewIdMap.
        this(bindingComponent, root, ViewBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private ProgressWebBinding(BindingComponent bindingComponent, View root, Object[] o) {
        // The included layout at slot 6 is bound only when present; otherwise null is passed.
        super(bindingComponent, root, (AppCompatButton) o[4], (AppCompatButton) o[3], o[6] != null ? AppBarBinder.bind((View) o[6]) : null, (WebView) o[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) o[7];
        // The closing invalidateAll replaces this with 4.
        this.dirtyFlags = -1;
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((ConstraintLayout) o[0]).setTag(null);
        this.progressBarOne = (ProgressBar) o[2];
        this.progressBarOne.setTag(null);
        this.progressBarTwo = (ProgressBar) o[5];
        this.progressBarTwo.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        this.clickCallbackOne = new ClickCallback(this, 1);
        this.clickCallbackTwo = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int value) {
        TncViewModel viewModel;
        if (value != 1) {
            if (value == 2) {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.accept();
                }
            }
            return;
        }
        viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.closeEvent.setValue(new Event(Unit.INSTANCE));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int m, int lr, Object l) {
        switch (m) {
            case 0:
                return this.onChangeViewModelLoading((LiveData) l, lr);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> viewModelLoading, int lr) {
        // Only lr 0 marks the loading bit and reports a change. Other values leave the flags
        // alone.
        if (lr == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(Serializable serializable) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(TncViewModel viewModel) {
        // No view reads the view model directly. The loading mask 7 includes bit 2, so the value
        // is re-read from the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}
