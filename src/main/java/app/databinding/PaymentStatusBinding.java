/*
 * Binds a saved-billers edit view model to a status layout. The loading LiveData switches between
 * a progress bar and the frame and title, the saving LiveData sets or clears a drawable background
 * on an image, and tapping that image posts a reset event and sets saving to true. Pending work is
 * kept as bits in mDirtyFlags: setViewModel and o() OR in bits, and l() replaces them with the
 * full-pass bit. e() takes and clears the bits under the object's lock, then updates only the
 * views whose bits were set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.account.listeners.ClickPositionListener;
import app.billers.edit.SavedBillersEditViewModel;

import carbon.widget.FrameLayout;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

public final class PaymentStatusBinding extends FrameBindingBase implements ClickPositionListener.PositionClickCallback {
    /**
     * Each key is paired with a slot from 5 to 10, the same slots the constructor reads; slots 0
     * to 4 have no entry here.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public final ProgressBar progressBar;

    public final AppCompatImageView imageView15;

    /**
     * Starts at -1 but the constructor's call to l() replaces it with 0x8. Bit meanings in the
     * shown code: 0x1 saving changed, 0x2 loading changed, 0x4 view model replaced, 0x8 full pass.
     */
    public long mDirtyFlags = -1;

    /**
     * Built once with this binding as its callback; e() attaches it to imageView15 only on a full
     * pass.
     */
    public final ClickPositionListener clickHandler;

    static {
        viewIdIndex.put(2131428470, 5);
        viewIdIndex.put(2131428025, 6);
        viewIdIndex.put(2131428396, 7);
        viewIdIndex.put(2131430263, 8);
        viewIdIndex.put(2131428026, 9);
        viewIdIndex.put(2131429132, 10);
    }

    public PaymentStatusBinding(f1.d_2 _bindingComponent, View _root) {
        // The count 11 is one more than the highest slot the private constructor reads (10).
        this(_bindingComponent, _root, f1.g_2.n(_bindingComponent, _root, 11, null, viewIdIndex));
    }

    private PaymentStatusBinding(f1.d_2 _bindingComponent, View _root, Object[] _bindings) {
        // Slots read: 2 the frame, 7 an image, 5 the app bar view (wrapped by AppBarBinder only
        // when present, else null), 4 the title text, 10 a linear layout and 8 a text view. A null
        // slot passes through the cast as null, while a wrong type throws ClassCastException.
        super(_bindingComponent, _root, ((FrameLayout) _bindings[2]), ((AppCompatImageView) _bindings[7]), (_bindings[5] != null ? AppBarBinder.bind((View) _bindings[5]) : null), ((AppCompatTextView) _bindings[4]), ((LinearLayoutCompat) _bindings[10]), ((AppCompatTextView) _bindings[8]));
        this.frameLayout.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) _bindings[1];
        this.progressBar.setTag(null);
        this.imageView15 = (AppCompatImageView) _bindings[3];
        this.imageView15.setTag(null);
        t(_root);
        // listeners
        clickHandler = new ClickPositionListener(this, 1);
        // Comes after clickHandler is built, so any pass that acts on bit 0x8 finds the listener
        // ready instead of null.
        l();
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier pending bits are replaced. 0x8 alone passes both
            // tests in e() (0x8 & 0xd = 0x8 and 0x8 & 0xe = 0x8), so it refreshes every view and
            // attaches the listener.
            mDirtyFlags = 0x8L;
        }
        q();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            // Reads under the same lock that e() uses to clear the flags, so it never sees a
            // half-finished swap.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(Serializable variable) {
        // Ignores its argument; the view model reaches this binding only through setViewModel.
        return false;
    }

    @Override
    public final void setViewModel(SavedBillersEditViewModel edit) {
        this.viewModel = edit;
        synchronized (this) {
            // OR keeps bits already pending. 0x4 is in both the 0xd and 0xe masks, so a new view
            // model refreshes the background and the visibilities, but not the click listener,
            // which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        d(18);
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // localFieldId selects the watched field, as the case notes say. Only fieldId 0 marks a
        // bit; every other combination returns false and leaves mDirtyFlags unchanged.
        switch (localFieldId) {
            case 0 :
                // model.saving changed
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            case 1 :
                // model.loading changed
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being wiped here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelLoadingViewVISIBLEViewGONE = View.VISIBLE;
        int modelLoadingViewINVISIBLEViewVISIBLE = View.VISIBLE;
        Drawable modelSavingIcMessageRoundedInputAcc = null;
        SavedBillersEditViewModel viewModel = this.viewModel;

        // With none of the four input bits set, no view is touched. Example: after only a loading
        // change (0x2), 0x2 & 0xd is 0 and the background is skipped, while 0x2 & 0xe is 2 and the
        // visibilities are updated.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                MutableLiveData<Boolean> modelSaving = null;
                // A null view model leaves modelSaving null, so the flag below is computed from
                // null and the background is cleared.
                if (viewModel != null) {
                    // read model.saving
                    modelSaving = viewModel.saving;
                }
                v(0, modelSaving);

                boolean modelSavingViewProgBoolean = f1.g_2.r(modelSaving != null ? modelSaving.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (modelSavingViewProgBoolean) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // background is shown only while model.saving is true
                modelSavingIcMessageRoundedInputAcc = modelSavingViewProgBoolean ? AppCompatResources.getDrawable(imageView15.getContext(), 2131230981) : null;
            }

            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData<Boolean> modelLoading = null;
                // As with saving, a null view model leaves modelLoading null, and the view shows
                // its not-loading state.
                if (viewModel != null) {
                    // read model.loading
                    modelLoading = viewModel.loading;
                }
                v(1, modelLoading);

                boolean modelLoadingViewVISIBLEViewGONEModel = f1.g_2.r(modelLoading != null ? modelLoading.getValue() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (modelLoadingViewVISIBLEViewGONEModel) {
                        dirtyFlags |= 0x280L;
                    }
                    else {
                        dirtyFlags |= 0x140L;
                    }
                }

                // read (model.loading) ? (View.VISIBLE) : (View.GONE)
                modelLoadingViewVISIBLEViewGONE = modelLoadingViewVISIBLEViewGONEModel ? View.VISIBLE : View.GONE;
                // read (model.loading) ? (View.INVISIBLE) : (View.VISIBLE)
                modelLoadingViewINVISIBLEViewVISIBLE = modelLoadingViewVISIBLEViewGONEModel ? View.INVISIBLE : View.VISIBLE;
            }
        }
        // Visibilities are written only when a loading-related bit is set, so the VISIBLE defaults
        // above are never applied alone. INVISIBLE keeps the frame's and title's layout space
        // while the progress bar shows, and GONE removes the progress bar's space when the loading
        // flag is false.
        if ((dirtyFlags & 0xeL) != 0) {
            this.frameLayout.setVisibility(modelLoadingViewINVISIBLEViewVISIBLE);
            this.titleText.setVisibility(modelLoadingViewINVISIBLEViewVISIBLE);
            this.progressBar.setVisibility(modelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null drawable clears any background left by an earlier saving pass.
            this.imageView15.setBackground(modelSavingIcMessageRoundedInputAcc);
        }
        // Only a full pass attaches the listener; setViewModel alone does not re-attach it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView15.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final void onPositionClicked(int sourceId) {
        SavedBillersEditViewModel viewModel = this.viewModel;
        // model != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {
            // resetEvent is set before saving turns true. Both use setValue, so this must run on
            // the main thread, as click callbacks do; each tap wraps Unit in a new Event object.
            viewModel.resetEvent.setValue(new Event<>(Unit.INSTANCE));
            viewModel.saving.setValue(Boolean.TRUE);
        }
    }
}
