/*
 * Binds a result panel to an InvestmentViewModel: its isLoading LiveData controls whether the
 * action button or the progress bar is shown, and clicks on the image and the button are forwarded
 * to the view model. mapBindings collects 38 view slots, which the private constructor passes to
 * DetailBindingBase. Two ClickCallback objects are then built with codes 1 and 2, and
 * invalidateAll marks a full rebind. setViewModel, onFieldChange and invalidateAll set dirty bits
 * under the object lock, and executeBindings takes and clears them together. Click listeners are
 * attached only on a full rebind, while visibility is recomputed whenever any of the low three
 * bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;
import app.images.InvestmentViewModel;

import com.google.android.material.card.MaterialCardView;

import java.io.Serializable;

public final class ResultPanelBinding extends DetailBindingBase implements ClickCallback.ClickListener {
    public static final SparseIntArray viewIdMap;
    // Bit 0: loading state changed, bit 1: view model changed, bit 2: full rebind.
    public long dirtyFlags = -1L;
    public final ProgressBar progressBar;
    public final ClickCallback secondClickListener;
    public final ClickCallback firstClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131429277, 4);
        sparseIntArray.put(2131429983, 5);
        sparseIntArray.put(2131429151, 6);
        sparseIntArray.put(2131429237, 7);
        sparseIntArray.put(2131429036, 8);
        sparseIntArray.put(2131428995, 9);
        sparseIntArray.put(2131429859, 10);
        sparseIntArray.put(2131428073, 11);
        sparseIntArray.put(2131428830, 12);
        sparseIntArray.put(2131430558, 13);
        sparseIntArray.put(2131430563, 14);
        sparseIntArray.put(2131428992, 15);
        sparseIntArray.put(2131429860, 16);
        sparseIntArray.put(2131428066, 17);
        sparseIntArray.put(2131428829, 18);
        sparseIntArray.put(2131430553, 19);
        sparseIntArray.put(2131430562, 20);
        sparseIntArray.put(2131429174, 21);
        sparseIntArray.put(2131429033, 22);
        sparseIntArray.put(2131428990, 23);
        sparseIntArray.put(2131429862, 24);
        sparseIntArray.put(2131428069, 25);
        sparseIntArray.put(2131428828, 26);
        sparseIntArray.put(2131430554, 27);
        sparseIntArray.put(2131430560, 28);
        sparseIntArray.put(2131428991, 29);
        sparseIntArray.put(2131429861, 30);
        sparseIntArray.put(2131428070, 31);
        sparseIntArray.put(2131428827, 32);
        sparseIntArray.put(2131430555, 33);
        sparseIntArray.put(2131430561, 34);
        sparseIntArray.put(2131428017, 35);
        sparseIntArray.put(2131428675, 36);
        sparseIntArray.put(2131430229, 37);
    }

    public ResultPanelBinding(DataBindingComponent d, View root) {
        // mapBindings fills a 38-slot array; viewIdMap places views found by id at indices 4 to
        // 37, and indices 0 to 3 are read directly in the private constructor.
        this(d, root, ViewDataBinding.mapBindings(d, root, 38, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private ResultPanelBinding(DataBindingComponent d, View root, Object[] objects) {
        super(d, root, (AppCompatButton) objects[3], (MaterialCardView) objects[17], (MaterialCardView) objects[25],
                (MaterialCardView) objects[31], (MaterialCardView) objects[11], (TextView) objects[32],
                (TextView) objects[26], (TextView) objects[18], (TextView) objects[12],
                (MaterialCardView) objects[21], (MaterialCardView) objects[7], (FrameLayout) objects[0],
                (AppCompatImageView) objects[1], (AppCompatTextView) objects[37], (AppCompatTextView) objects[19],
                (AppCompatTextView) objects[27], (AppCompatTextView) objects[33], (AppCompatTextView) objects[13],
                (AppCompatTextView) objects[28], (AppCompatTextView) objects[34], (AppCompatTextView) objects[20],
                (AppCompatTextView) objects[14]);
        // Clears the tags that mapBindings matched, so these views' tags are free after binding.
        this.buttonAction.setTag(null);
        this.frameContainer.setTag(null);
        this.progressBar = (ProgressBar) objects[2];
        this.progressBar.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Both callbacks must exist before invalidateAll, because the rebind it requests attaches
        // them in executeBindings; codes 2 and 1 are the values onClick switches on.
        this.secondClickListener = new ClickCallback(this, 2);
        this.firstClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(InvestmentViewModel arg) {
        this.viewModel = arg;
        synchronized (this) {
            // Setting bit 1 under the lock before requestRebind makes the next pass re-register
            // the new view model's isLoading LiveData.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits for a later pass instead of being lost.
            mDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        InvestmentViewModel investmentViewModel = this.viewModel;
        // Stays VISIBLE unless the loading value is true; for example, isLoading false leaves the
        // button VISIBLE and sets the bar to GONE.
        int buttonVisibility = View.VISIBLE;
        int gonOrVisible;
        if ((mDirtyFlags & 7) != 0) {
            MutableLiveData<Boolean> loading = investmentViewModel != null ? investmentViewModel.isLoading : null;
            // Observes this LiveData in slot 0, so its changes arrive through onFieldChange as
            // localFieldId 0 and set bit 0.
            updateLiveDataRegistration(0, loading);
            // safeUnbox maps a null Boolean to false, so a missing view model or an unset value
            // counts as not loading.
            boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            if ((mDirtyFlags & 7) != 0) {
                mDirtyFlags |= isLoading ? 64 | 16 : 32 | 8;
            }
            // While loading, the progress bar is VISIBLE and the button is INVISIBLE, so
            // the button keeps its layout space. Otherwise the bar is GONE and the button
            // stays VISIBLE.
            gonOrVisible = isLoading ? View.VISIBLE : View.GONE;
            if (isLoading) {
                buttonVisibility = View.INVISIBLE;
            }
        } else {
            // This value never reaches the bar, because the write below is guarded by the same
            // mask.
            gonOrVisible = View.VISIBLE;
        }
        // In this class only invalidateAll sets bit 2, so listeners are attached on the first pass
        // and after each full invalidation, not on every loading change.
        if ((mDirtyFlags & 4) != 0) {
            this.buttonAction.setOnClickListener(this.secondClickListener);
            this.imageView.setOnClickListener(this.firstClickListener);
        }
        if ((mDirtyFlags & 7) != 0) {
            this.buttonAction.setVisibility(buttonVisibility);
            this.progressBar.setVisibility(gonOrVisible);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings has run, because invalidateAll leaves bit 2
            // set.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(Serializable variable) {
        // Returns false for every input; the view model is set through setViewModel.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only field 0 of slot 0, the isLoading LiveData, marks bit 0 and returns true to ask for
        // a rebind; any other pair returns false.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    // Callback 1 comes from the icon, callback 2 from the action button. The icon retries, as the
    // icon of RecyclerCardBinding does; the button cancels.
    @Override
    public final void onClick(int code) {
        // With a null view model either click does nothing, and any code other than 1 or 2 is
        // ignored.
        if (code != 1) {
            if (code == 2) {
                InvestmentViewModel investmentViewModel = this.viewModel;
                if (investmentViewModel != null) {
                    investmentViewModel.notifyCancel();
                    return;
                }
            }
        } else {
            InvestmentViewModel investmentViewModel2 = this.viewModel;
            if (investmentViewModel2 != null) {
                investmentViewModel2.notifyRetry();
            }
        }
    }
}
