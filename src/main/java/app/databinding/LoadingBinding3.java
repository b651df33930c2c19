/*
 * Binds a layout with two buttons and a progress bar to an OnboardingViewModel. The constructor
 * casts views out of the mapped array and calls invalidateAll. executeBindings then attaches click
 * listeners and, through updateLiveDataRegistration, watches the model's isLoading LiveData.
 * Changes to that LiveData come back through onFieldChange and mark the binding dirty for another
 * pass. The flag bits are 0x1 for an isLoading change, 0x2 for a new model and 0x4 for a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;

import binding.BindingComponent;
import binding.ViewBinding;
import callback.ClickCallback;
import account.onboarding.OnboardingViewModel;

public final class LoadingBinding3 extends ProgressButtonBinding4 implements ClickCallback.ClickListener {
    public final ClickCallback firstClickListener;
    public final ClickCallback secondClickListener;
    /**
     * All bits stay set until the constructor's invalidateAll assigns 4.
     */
    public long dirtyFlags = -1L;

    public LoadingBinding3(BindingComponent bindingComponent, View root) {
        // 8 is one more than the highest slot read, which is 7.
        this(bindingComponent, root, map(bindingComponent, root, 8, null, viewIdMap));
    }

    private LoadingBinding3(BindingComponent bindingComponent, View root, Object[] map) {
        super(bindingComponent, root,
        		(AppCompatButton) map[2],
        		(AppCompatButton) map[3],
        		(AppCompatTextView) map[7],
        		(ProgressBar) map[1]);
        // The remaining mapped views are only checked for their expected types
        Guideline guidelineAt5 = (Guideline) map[5];
        AppCompatImageView imageAt4 = (AppCompatImageView) map[4];
        AppCompatTextView textAt6 = (AppCompatTextView) map[6];
        this.button1.setTag(null);
        this.button2.setTag(null);
        ((ConstraintLayout) map[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Id 1 leads onClick to notifyAddressSaved and id 2 leads it to notifyContactSaved.
        // button1 gets id 1 and button2 gets id 2.
        this.firstClickListener = new ClickCallback(this, 1);
        this.secondClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }
    /**
     * Keys are paired with slots 4 to 7; slots 0 to 3 have no entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131428434, 4);
        viewIdMap.put(2131428258, 5);
        viewIdMap.put(2131428862, 6);
        viewIdMap.put(2131428863, 7);
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.requestRebind();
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
    public final boolean setVariable(Serializable variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int index, Object object) {
        // Field 0 is the isLoading LiveData registered in executeBindings. Only index 0 marks it
        // dirty and returns true; any other field or index is ignored.
        switch (localFieldId) {
        case 0: {
            LiveData<?> stateIsLoading = (LiveData<?>) object;
            if (index == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                }
                return true;
            }
            return false;
        }
        default:
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingViewModel model = this.mViewModel;
        // Any of the three bits re-reads isLoading, so a new model, a new LiveData value or a full
        // invalidation each refresh the progress bar.
        long loadingFlags = dirtyFlags & 0x7L;
        // Stays VISIBLE when isLoading is true. When no bit of 0x7 is set the progress bar is not
        // touched at all, so this default only matters on the loading path.
        int progressBarVisibleStateIsLoading = View.VISIBLE;
        if (loadingFlags != 0) {
            MutableLiveData<Boolean> stateIsLoading = null;
            if (model != null) {
                stateIsLoading = model.isLoading;
            }
            // Registering slot 0 on each pass ties change notifications to whichever LiveData the
            // current model holds. With a null model, null is registered.
            this.updateLiveDataRegistration(0, stateIsLoading);
            boolean stateIsLoadingGetValueValue = ViewBinding.safeUnbox(stateIsLoading != null ? stateIsLoading.getValue() : null);
            if (loadingFlags != 0) {
                if (stateIsLoadingGetValueValue) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // Example: setViewModel sets 0x2, so loadingFlags is 2, and a model whose isLoading
            // holds false makes the bar GONE.
            if (!stateIsLoadingGetValueValue) {
                progressBarVisibleStateIsLoading = View.GONE;
            }
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers. They
        // read the model at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button1.setOnClickListener(this.firstClickListener);
            this.button2.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(progressBarVisibleStateIsLoading);
        }
    }
    @Override
    public final void setViewModel(OnboardingViewModel state) {
        this.mViewModel = state;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public final void onClick(int _listenerViewId) {
        switch(_listenerViewId) {
        case 1: {
            OnboardingViewModel model = this.mViewModel;
            boolean modelNull = model != null;
            if (modelNull) {
                model.notifyAddressSaved();
            }
            break;
        }
        case 2: {
            OnboardingViewModel model = this.mViewModel;
            boolean modelNull = model != null;
            if (modelNull) {
                model.notifyContactSaved();
            }
            break;
        }
        }
    }
}
