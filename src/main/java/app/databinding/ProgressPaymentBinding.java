/*
 * Binds a payment form to two loading LiveData values of an InvestmentViewModel:
 * isSourceAccountsLoading hides the photo view and card view, and isLoading shows a progress
 * spinner. The constructor gathers 53 views by id, passes 28 of them to the base class, keeps the
 * spinner itself and wires one click callback to the close icon. Setters, LiveData change
 * callbacks and l() put bits into mDirtyFlags, and e() takes and clears them under the lock, then
 * rereads and rebinds only the groups whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import com.meltator.autoformatedittext.AutoFormatEditText;
import com.google.android.material.card.MaterialCardView;

import java.io.Serializable;

import callback.ClickCallback;
import app.images.InvestmentViewModel;

/**
 * Binds the payment layout to a InvestmentViewModel. The dirty bits are: 0x1 when
 * isSourceAccountsLoading changed, 0x2 when isLoading changed, 0x4 when the view model was
 * replaced, and 0x8 when l() forces listener attachment and a pass over every view group.
 */
public final class ProgressPaymentBinding extends ProfileFormBinding2 implements ClickCallback.ClickListener {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427575, 5);
        sViewsWithIds.put(2131428078, 6);
        sViewsWithIds.put(2131429432, 7);
        sViewsWithIds.put(2131429277, 8);
        sViewsWithIds.put(2131428006, 9);
        sViewsWithIds.put(2131428985, 10);
        sViewsWithIds.put(2131429860, 11);
        sViewsWithIds.put(2131430553, 12);
        sViewsWithIds.put(2131428981, 13);
        sViewsWithIds.put(2131430546, 14);
        sViewsWithIds.put(2131428619, 15);
        sViewsWithIds.put(2131430165, 16);
        sViewsWithIds.put(2131429292, 17);
        sViewsWithIds.put(2131429054, 18);
        sViewsWithIds.put(2131430633, 19);
        sViewsWithIds.put(2131428708, 20);
        sViewsWithIds.put(2131430275, 21);
        sViewsWithIds.put(2131429286, 22);
        sViewsWithIds.put(2131428874, 23);
        sViewsWithIds.put(2131430405, 24);
        sViewsWithIds.put(2131428875, 25);
        sViewsWithIds.put(2131430406, 26);
        sViewsWithIds.put(2131428982, 27);
        sViewsWithIds.put(2131430547, 28);
        sViewsWithIds.put(2131428938, 29);
        sViewsWithIds.put(2131429285, 30);
        sViewsWithIds.put(2131430619, 31);
        sViewsWithIds.put(2131428657, 32);
        sViewsWithIds.put(2131430216, 33);
        sViewsWithIds.put(2131428794, 34);
        sViewsWithIds.put(2131430347, 35);
        sViewsWithIds.put(2131428788, 36);
        sViewsWithIds.put(2131430342, 37);
        sViewsWithIds.put(2131429042, 38);
        sViewsWithIds.put(2131430624, 39);
        sViewsWithIds.put(2131428814, 40);
        sViewsWithIds.put(2131430363, 41);
        sViewsWithIds.put(2131428649, 42);
        sViewsWithIds.put(2131430203, 43);
        sViewsWithIds.put(2131429187, 44);
        sViewsWithIds.put(2131429121, 45);
        sViewsWithIds.put(2131430135, 46);
        sViewsWithIds.put(2131430131, 47);
        sViewsWithIds.put(2131430132, 48);
        sViewsWithIds.put(2131428017, 49);
        sViewsWithIds.put(2131428675, 50);
        sViewsWithIds.put(2131430229, 51);
        sViewsWithIds.put(2131427602, 52);
    }
    public final ProgressBar mboundView4;
    public final ClickCallback mCallback;
    /**
     * All bits start set; the constructor's l() replaces them with 0x8, which every mask in e()
     * includes, so the first pass binds both groups and the listener.
     */
    public long mDirtyFlags = -1L;

    public ProgressPaymentBinding(f1.d_2 bindingComponent, View root) {
        // The size 53 is one more than 52, the highest index in sViewsWithIds; indices 0 to 4 have
        // no entry there and are cast directly in the constructor below.
        this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 53, null, sViewsWithIds));
    }

    private ProgressPaymentBinding(f1.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[5], (AppCompatImageView) bindings[3],
               (AppCompatButton) bindings[52], (MaterialCardView) bindings[2], (FrameLayout) bindings[6],
               (AppCompatTextView) bindings[10], (LinearLayoutCompat) bindings[45], (MaterialCardView) bindings[30],
               (NestedScrollView) bindings[7], (AppCompatImageView) bindings[1], (AutoFormatEditText) bindings[47],
               (AppCompatTextView) bindings[48], (AppCompatTextView) bindings[46],
               (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[43],
               (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[51],
               (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[37],
               (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[41],
               (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[26],
               (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[28],
               (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[31],
               (AppCompatTextView) bindings[39]);
        this.photoView.setTag(null);
        this.cardView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The spinner at index 4 is not passed to the base constructor, so this class keeps its
        // own reference for e() to toggle.
        this.mboundView4 = ((ProgressBar) bindings[4]);
        this.mboundView4.setTag(null);
        this.closeIcon.setTag(null);
        t(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        // Runs after mCallback is assigned, because the 0x8 pass it requests hands mCallback to
        // the close icon.
        l();
    }

    @Override
    public final void onClick(int n) {
        // Only callback id 1 is created, so n is not checked; with a null view model a click on
        // the close icon does nothing.
        InvestmentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.notifyRetry();
        }
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once so both groups in this pass use the same view model.
        InvestmentViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSourceAccountsLoadingGetValue = false;
        int viewModelIsSourceAccountsLoadingViewGONEViewVISIBLE = View.VISIBLE;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        MutableLiveData<Boolean> viewModelIsSourceAccountsLoading = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE = View.VISIBLE;
        MutableLiveData<Boolean> viewModelIsLoading = null;

        // 0xf covers every input bit; each inner mask joins the 0x4 view model bit and the 0x8
        // full-pass bit to the one LiveData bit it depends on.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8 together: a change in isSourceAccountsLoading, a new view
            // model or a full pass.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSourceAccountsLoading
                    viewModelIsSourceAccountsLoading = viewModel.isSourceAccountsLoading;
                }
                // Passes the LiveData, or null, as local field 0, the id that o() routes to
                // onChangeViewModelIsSourceAccountsLoading.
                v(0, viewModelIsSourceAccountsLoading);

                // read viewModel.isSourceAccountsLoading.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSourceAccountsLoadingGetValue = f1.g_2.r(viewModelIsSourceAccountsLoading != null ? viewModelIsSourceAccountsLoading.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSourceAccountsLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // GONE while the source accounts are loading, VISIBLE otherwise
                viewModelIsSourceAccountsLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSourceAccountsLoadingGetValue) ? (8) : (0));
            }
            // 0xe is 0x2, 0x4 and 0x8 together, so a change in isLoading alone leaves the
            // source-accounts group untouched, and the reverse holds for 0x1.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Local field 1 is the id that o() routes to onChangeViewModelIsLoading.
                v(1, viewModelIsLoading);

                // read viewModel.isLoading.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = f1.g_2.r(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // VISIBLE while loading, GONE otherwise
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (0) : (8));
            }
        }
        // Example: a true isSourceAccountsLoading yields 8, so both views go GONE together; false
        // yields 0 and both show.
        if ((dirtyFlags & 0xdL) != 0) {
            this.photoView.setVisibility(viewModelIsSourceAccountsLoadingViewGONEViewVISIBLE);
            this.cardView.setVisibility(viewModelIsSourceAccountsLoadingViewGONEViewVISIBLE);
        }
        // The spinner is the only view bound from isLoading here, so bit 0x2 changes nothing else.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Only the full pass from l() attaches the close listener; the other bits never reattach
        // it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.closeIcon.setOnClickListener(mCallback);
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized(this) {
            // Assigns rather than ORs, discarding pending bits, since 0x8 alone already reruns
            // both groups and the listener.
            mDirtyFlags = 0x8L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Field id 0 is the source-accounts LiveData and 1 the isLoading LiveData, matching the v
        // calls in e(); other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSourceAccountsLoading((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSourceAccountsLoading(LiveData ViewModelIsSourceAccountsLoading, int fieldId) {
        // Sets bit 0x1 and returns true only when fieldId is 0; any other fieldId leaves the bits
        // alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData ViewModelIsLoading, int fieldId) {
        // Same rule as above but for bit 0x2, which reruns only the spinner group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
    public final void setViewModel(InvestmentViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x4 sits in both 0xd and 0xe, so a new model rereads both LiveData values and passes
        // them to v(0, ...) and v(1, ...).
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        d(18);
        q();
    }
}
