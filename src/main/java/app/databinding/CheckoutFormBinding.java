/*
 * Binds an onboarding form to an OnboardingViewModel: six ClickCallbacks route taps on two
 * buttons, a logo image and three dropdowns to view-model calls, and three LiveData values drive
 * the visibility of three buttons and two progress bars. Calls to o(), setViewModel and l() set
 * bits in mDirtyFlags under synchronized(this). e() snapshots and clears those bits, re-reads only
 * the LiveData whose bit group is set, and applies just the matching visibilities. Each LiveData
 * it reads is passed to v() with index 0, 1 or 2, the same numbering o() switches on to set bits
 * 0x1, 0x2 and 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garvanix.android.models.Event;
import com.santalu.maskara.widget.MaskEditText;

import java.io.Serializable;

import account.onboarding.OnboardingViewModel;
import callback.ClickCallback;

import kotlin.Unit;

public final class CheckoutFormBinding extends AbstractFormBinding2 implements ClickCallback.ClickListener {

    public final ClickCallback mCallback6;
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback3;
    public final ClickCallback mCallback4;
    public final ClickCallback mCallback5;
    public final ClickCallback mCallback1;

    /**
     * Bits: 0x1 busy changed, 0x2 mergedTrigger changed, 0x4 combinedResult changed, 0x8 view
     * model set, 0x10 full rebind from l(). The -1 start value is replaced by l() in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    // View id -> binding slot
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131429277, 10);
        sViewIds.put(2131430597, 11);
        sViewIds.put(2131430571, 12);
        sViewIds.put(2131430204, 13);
        sViewIds.put(2131428872, 14);
        sViewIds.put(2131430607, 15);
        sViewIds.put(2131429531, 16);
        sViewIds.put(2131427916, 17);
        sViewIds.put(2131430074, 18);
        sViewIds.put(2131430086, 19);
        sViewIds.put(2131429169, 20);
        sViewIds.put(2131428051, 21);
        sViewIds.put(2131427915, 22);
        sViewIds.put(2131428702, 23);
        sViewIds.put(2131428793, 24);
        sViewIds.put(2131428770, 25);
        sViewIds.put(2131429008, 26);
        sViewIds.put(2131428656, 27);
        sViewIds.put(2131430271, 28);
        sViewIds.put(2131430346, 29);
        sViewIds.put(2131430324, 30);
        sViewIds.put(2131430584, 31);
        sViewIds.put(2131430215, 32);
        sViewIds.put(2131430087, 33);
        sViewIds.put(2131428643, 34);
        sViewIds.put(2131428331, 35);
        sViewIds.put(2131429186, 36);
        sViewIds.put(2131428701, 37);
        sViewIds.put(2131430267, 38);
        sViewIds.put(2131430268, 39);
        sViewIds.put(2131428792, 40);
        sViewIds.put(2131430344, 41);
        sViewIds.put(2131430345, 42);
        sViewIds.put(2131427859, 43);
        sViewIds.put(2131428624, 44);
        sViewIds.put(2131428769, 45);
        sViewIds.put(2131430322, 46);
        sViewIds.put(2131430323, 47);
        sViewIds.put(2131429007, 48);
        sViewIds.put(2131428344, 49);
        sViewIds.put(2131430583, 50);
        sViewIds.put(2131428655, 51);
        sViewIds.put(2131430211, 52);
        sViewIds.put(2131430212, 53);
        sViewIds.put(2131428641, 54);
        sViewIds.put(2131428329, 55);
    }

    public CheckoutFormBinding(f1.d_2 bindingComponent, View root) {
        // 56 is one more than the highest slot, 55, in sViewIds.
        this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 56, null, sViewIds));
    }

    private CheckoutFormBinding(f1.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatButton) bindings[5],
                (AppCompatButton) bindings[6],
                (AppCompatButton) bindings[8],
                (AppCompatCheckBox) bindings[43],
                (LinearLayout) bindings[20],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[36],
                (ProgressBar) bindings[16],
                (ProgressBar) bindings[7],
                (ProgressBar) bindings[9],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[33],
                (AppCompatTextView) bindings[13],
                (MaskEditText) bindings[52],
                (AppCompatTextView) bindings[53],
                (AppCompatTextView) bindings[32],
                (AppCompatEditText) bindings[38],
                (AppCompatTextView) bindings[39],
                (AppCompatTextView) bindings[28],
                (AppCompatEditText) bindings[46],
                (AppCompatTextView) bindings[47],
                (AppCompatTextView) bindings[30],
                (AppCompatEditText) bindings[41],
                (AppCompatTextView) bindings[42],
                (AppCompatTextView) bindings[29],
                (AppCompatAutoCompleteTextView) bindings[4],
                (AppCompatAutoCompleteTextView) bindings[2],
                (AppCompatAutoCompleteTextView) bindings[3],
                (AppCompatTextView) bindings[50],
                (AppCompatTextView) bindings[31],
                (AppCompatTextView) bindings[15]);
        // Tags are cleared on exactly the views e() writes to, plus the root.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.progressTwo.setTag(null);
        this.progressThree.setTag(null);
        this.logoImage.setTag(null);
        this.firstDropdown.setTag(null);
        this.secondDropdown.setTag(null);
        this.thirdDropdown.setTag(null);
        t(root);
        // Callbacks exist before l() runs, so no listener that e() installs is null; each id
        // matches a case in onClick.
        this.mCallback6 = new ClickCallback(this, 6);
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback3 = new ClickCallback(this, 3);
        this.mCallback4 = new ClickCallback(this, 4);
        this.mCallback5 = new ClickCallback(this, 5);
        this.mCallback1 = new ClickCallback(this, 1);
        l();
    }

    @Override
    public final void onClick(int callbackId) {
        // With no view model set a tap does nothing. Ids 2 and 4, from secondDropdown and
        // firstDropdown, both call notifyRetry; 5 and 6 come from firstButton and secondButton, 1
        // from logoImage and 3 from thirdDropdown.
        switch (callbackId) {
            case 1: {
                final OnboardingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.notifyIdSaved();
                    return;
                }
                break;
            }
            case 2: {
                final OnboardingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.notifyRetry();
                    return;
                }
                break;
            }
            case 3: {
                final OnboardingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resetEvent.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                break;
            }
            case 4: {
                final OnboardingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.notifyRetry();
                    return;
                }
                break;
            }
            case 5: {
                final OnboardingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.notifyAddressSaved();
                    return;
                }
                break;
            }
            case 6: {
                final OnboardingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.notifyContactSaved();
                    return;
                }
            }
        }
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once so every branch below sees the same model; when it is null each LiveData
        // lookup yields null and v() is given null.
        final OnboardingViewModel viewModel = this.viewModel;
        // These VISIBLE defaults never reach a view: each setVisibility below is guarded by the
        // same mask that recomputed its value.
        int progressVisibility = View.VISIBLE;
        int buttonVisibility = View.VISIBLE;
        int cardButtonVisibility = View.VISIBLE;
        int progressThreeVisibility = View.VISIBLE;
        // 0x1f means any input changed; masks 0x19, 0x1a and 0x1c each join one LiveData bit with
        // 0x8 (new model) and 0x10 (full rebind). Example: after only setViewModel the flags are
        // 0x8, so all three values are re-read but the listeners are not reinstalled; after only a
        // busy change they are 0x1 and only the 0x19 block runs.
        if ((0x1fL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                final MutableLiveData<Boolean> isBusy = viewModel != null ?
                        viewModel.busy : null;
                // Index 0 matches case 0 in o(), which maps a change of busy to bit 0x1.
                this.v(0, isBusy);
                final Boolean busy = isBusy != null ? isBusy.getValue() : null;
                final boolean isBusyValue = f1.g_2.r(busy);
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= isBusyValue ? 0x1100L : 0x880L;
                }
                // While busy, the buttons
                // become invisible rather than gone, so they keep their space while progressTwo
                // shows.
                progressVisibility = isBusyValue ? View.VISIBLE : View.GONE;
                buttonVisibility = isBusyValue ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                final MutableLiveData stage2Data = viewModel != null ?
                        viewModel.mergedTrigger : null;
                // Index 1 matches case 1 in o(), which maps a change to bit 0x2.
                this.v(1, stage2Data);
                final Boolean isValid = stage2Data != null ? (Boolean) stage2Data.getValue() : null;
                final boolean isValidValue = f1.g_2.r(isValid);
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= isValidValue ? 0x400L : 0x200L;
                }
                // A true mergedTrigger shows progressThree; false or null removes it from the
                // layout.
                progressThreeVisibility = isValidValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                final androidx.lifecycle.MediatorLiveData combinedResult = viewModel != null ?
                        viewModel.combinedResult : null;
                // Index 2 matches case 2 in o(), which maps a change to bit 0x4.
                this.v(2, combinedResult);
                final Boolean isValid = combinedResult != null ? (Boolean) combinedResult.getValue() : null;
                final boolean isValidValue = f1.g_2.r(isValid);
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= isValidValue ? 0x40L : 0x20L;
                }
                // A true combinedResult shows thirdButton; false or null removes it from the
                // layout.
                cardButtonVisibility = isValidValue ? View.VISIBLE : View.GONE;
            }
        }
        // Listeners are installed only on a full rebind (0x10), not when the model changes,
        // because onClick looks up the model on each tap.
        if ((0x10L & dirtyFlags) != 0) {
            this.firstButton.setOnClickListener(this.mCallback5);
            this.secondButton.setOnClickListener(this.mCallback6);
            this.logoImage.setOnClickListener(this.mCallback1);
            this.firstDropdown.setOnClickListener(this.mCallback4);
            this.secondDropdown.setOnClickListener(this.mCallback2);
            this.thirdDropdown.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.firstButton.setVisibility(buttonVisibility);
            this.secondButton.setVisibility(buttonVisibility);
            this.progressTwo.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.thirdButton.setVisibility(cardButtonVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressThree.setVisibility(progressThreeVisibility);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // 16 is 0x10, a bit inside every mask in e(), so the next pass recomputes all three
            // values and installs the listeners; assigning also discards any other pending bits.
            mDirtyFlags = 16;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Case numbers match the indices passed to v() in e(); an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBusy((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelMergedTrigger((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelCombinedResult((LiveData) object, fieldId);
        }
        return false;
    }

    // Field id 0 stands for any change of the observed value
    private boolean onChangeViewModelBusy(LiveData object, int fieldId) {
        // Any other field id is reported as not handled and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 makes the next e() update firstButton, secondButton and progressTwo.
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMergedTrigger(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 makes the next e() re-read mergedTrigger and update progressThree.
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCombinedResult(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 makes the next e() re-read combinedResult and update thirdButton.
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        // Returns false for any argument and stores nothing.
        return false;
    }

    @Override
    public final void setViewModel(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in all three value masks, so a new model refreshes every visibility but
            // leaves the listeners in place.
            mDirtyFlags |= 0x8;
        }
        d(18);
        q();
    }
}
