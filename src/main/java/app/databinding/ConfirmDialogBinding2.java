/*
 * Keeps a radio-group screen in step with an OnboardingViewModel: setItem and change reports
 * through o set bits in dirtyFlags, and e takes and clears them under the object lock, then shows
 * either the two buttons or the progress bar according to isLoading. Both buttons route through
 * ClickCallback ids 1 and 2 to onClick, and the constructor ends with l so the first e pass does a
 * full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import account.onboarding.OnboardingViewModel;

import callback.ClickCallback;

import java.io.Serializable;

public final class ConfirmDialogBinding2 extends RadioGroupBinding implements ClickCallback.ClickListener {
    /**
     * Keys map to slots 4 to 10 of the 11-slot bindings array; slots 0 to 3, which the private
     * constructor passes first to the superclass, have no entry.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // 1: loading changed, 2: item set, 4: rebind all
    public long dirtyFlags = -1L;
    /**
     * Both callbacks are created before l runs, so they exist when the first e pass attaches them.
     */
    public final ClickCallback callback1;
    public final ClickCallback callback2;

    static {
        viewsWithIds.put(2131428258, 5);
        viewsWithIds.put(2131428434, 4);
        viewsWithIds.put(2131428629, 6);
        viewsWithIds.put(2131429697, 9);
        viewsWithIds.put(2131429698, 10);
        viewsWithIds.put(2131429701, 8);
        viewsWithIds.put(2131429756, 7);
    }

    public ConfirmDialogBinding2(f1.d_2 container, View pager) {
        // 11 is one more than the highest slot used, 10.
        this(container, pager, f1.g_2.n(container, pager, 11, null, viewsWithIds));
    }

    private ConfirmDialogBinding2(f1.d_2 container, View pager, Object[] bindings) {
        super(container, pager, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (FrameLayout) bindings[0], (ProgressBar) bindings[3], (RadioButton) bindings[9], (RadioButton) bindings[10], (RadioButton) bindings[8], (RadioGroup) bindings[7]);
        this.buttonFirst.setTag((Object) null);
        this.buttonSecond.setTag((Object) null);
        this.container.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        t(pager);
        this.callback1 = new ClickCallback(this, 1);
        this.callback2 = new ClickCallback(this, 2);
        // Replaces the initial -1 with 4, so the first e pass both reads isLoading and attaches
        // the click callbacks.
        l();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        boolean localSpinnerVar1;
        int viewVISIBLEGONE1 = View.VISIBLE;
        int viewVISIBLEGONE;
        Boolean spinnerValue;
        // Snapshot and reset under the lock, so a bit set by o or setItem while views update is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingViewModel itemViewModel = this.item;
        // Mask 7 covers loading changed, item set and rebind all. Example: after setItem alone
        // dirtyFlags is 2, so 2 & 7 re-reads isLoading and updates visibility, while 2 & 4 is zero
        // and the listeners stay as attached.
        if ((dirtyFlags & 7) != 0) {
            MutableLiveData<Boolean> spinner = null;
            if (itemViewModel != null) {
                spinner = itemViewModel.isLoading;
            }
            v(0, spinner);
            if (spinner != null) {
                spinnerValue = spinner.getValue();
            } else {
                spinnerValue = null;
            }
            localSpinnerVar1 = f1.g_2.r(spinnerValue);
            if ((dirtyFlags & 7) != 0) {
                if (localSpinnerVar1) {
                    dirtyFlags |= 80;
                } else {
                    dirtyFlags |= 40;
                }
            }
            // If loading is true, the progress bar gets VISIBLE and both buttons get GONE.
            // If false, the reverse.
            if (localSpinnerVar1) {
                viewVISIBLEGONE1 = View.VISIBLE;
            } else {
                viewVISIBLEGONE1 = View.GONE;
            }
            if (!localSpinnerVar1) {
                viewVISIBLEGONE = View.VISIBLE;
            } else {
                viewVISIBLEGONE = View.GONE;
            }
        } else {
            viewVISIBLEGONE = View.VISIBLE;
        }
        // Bit 4 comes only from l; onClick reads item at click time, so a new item needs no
        // reattachment.
        if ((dirtyFlags & 4) != 0) {
            this.buttonFirst.setOnClickListener(this.callback1);
            this.buttonSecond.setOnClickListener(this.callback2);
        }
        if ((dirtyFlags & 7) != 0) {
            this.buttonFirst.setVisibility(viewVISIBLEGONE);
            this.buttonSecond.setVisibility(viewVISIBLEGONE);
            this.progressBar.setVisibility(viewVISIBLEGONE1);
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
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Only observed field 0, the isLoading LiveData handed to v in e, is handled; any other
        // field id returns false and marks nothing dirty.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItemViewModelIsLoading((LiveData) object, fieldId);
    }

    private boolean onChangeItemViewModelIsLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setItem(OnboardingViewModel item) {
        // The item is stored before bit 2 is set under the lock, so an e pass that sees the bit
        // also sees the new item.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        d(18);
        q();
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final void onClick(int viewId) {
        // Id 1 calls notifyAddressSaved and id 2 calls notifyContactSaved; any other id, or a null
        // item, does nothing.
        if (viewId != 1) {
            if (viewId == 2) {
                OnboardingViewModel itemViewModel = this.item;
                if (itemViewModel != null) {
                    itemViewModel.notifyContactSaved();
                    return;
                }
                return;
            }
            return;
        }
        OnboardingViewModel itemViewModel2 = this.item;
        if (itemViewModel2 != null) {
            itemViewModel2.notifyAddressSaved();
        }
    }
}
