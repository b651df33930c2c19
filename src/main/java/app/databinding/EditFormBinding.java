/*
 * Binds an onboarding screen: the login, signup and logo clicks reach the view model, and the view
 * model's isLoading LiveData drives the signup button and progress bar visibility. The same
 * dirty-bit scheme is used, with 0x1 for a loading change, 0x2 for a new view model and 0x4 for a
 * full invalidate. executeBindings takes and clears the bits under lock, then applies the
 * listeners and visibilities. The constructor must end with invalidateAll so the first pass
 * installs the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import binding.BindingComponent;
import app.account.listeners.ClickPositionListener;
import account.onboarding.OnboardingViewModel;

import java.io.Serializable;

public final class EditFormBinding extends FormBinding10 implements ClickPositionListener.PositionClickCallback {
    /**
     * Pending-change bits, guarded by synchronized(this). Bits 0x8 to 0x40 are only OR'd into the
     * local copy inside executeBindings.
     */
    public long mDirtyFlags;
    /**
     * Id 2, installed on loginButton.
     */
    public final ClickPositionListener mCallbackOne;
    /**
     * Id 3, installed on signupButton.
     */
    public final ClickPositionListener mCallbackTwo;
    /**
     * Id 1, installed on logoView.
     */
    public final ClickPositionListener mCallbackThree;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public EditFormBinding(BindingComponent component, View rootView) {
        // The 26 sizes the bindings array, giving slots 0 to 25.
        this(component, rootView, mapBindings(component, rootView, 26, null, EditFormBinding.sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private EditFormBinding(BindingComponent component, View rootView, Object[] bindings) {
        // Only the slots passed here, plus slot 0, are used. The other slots listed in
        // sViewsWithIds stay in the array.
        super(component, rootView, (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], (AppCompatAutoCompleteTextView) bindings[23], (ProgressBar) bindings[4], (AppCompatImageView) bindings[1], (AppCompatEditText) bindings[16], (AppCompatTextView) bindings[17], (AppCompatEditText) bindings[13], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[25], (AppCompatEditText) bindings[24]);
        // Marks every bit dirty until invalidateAll narrows the flags to 0x4.
        this.mDirtyFlags = -1L;
        this.loginButton.setTag(null);
        this.signupButton.setTag(null);
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.progressBar.setTag(null);
        this.logoView.setTag(null);
        this.setRootTag(rootView);
        this.mCallbackOne = new ClickPositionListener(this, 2);
        this.mCallbackTwo = new ClickPositionListener(this, 3);
        this.mCallbackThree = new ClickPositionListener(this, 1);
        // Runs last because the 0x4 pass needs all three callbacks to exist.
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(final OnboardingViewModel onboardingViewModel) {
        this.viewModel = onboardingViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass read isLoading from the new model and register it in
            // slot 0.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public final void onPositionClicked(final int callbackId) {
        // Id 1 calls onLogoClick, id 2 calls onLoginClick and id 3 calls onSignupClick. Unknown
        // ids and a null view model do nothing.
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId == 3) {
                    final OnboardingViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onSignupClick();
                    }
                }
            } else {
                final OnboardingViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.onLoginClick();
                }
            }
        } else {
            final OnboardingViewModel viewModel3 = this.viewModel;
            if (viewModel3 != null) {
                viewModel3.onLogoClick();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        final OnboardingViewModel viewModel = this.viewModel;
        // Stays VISIBLE unless loading switches it to INVISIBLE.
        int signupVisibility = View.VISIBLE;
        int progressVisibility;
        if ((dirtyFlags & 0x7L) != 0x0L) {
            MutableLiveData<Boolean> isLoading;
            if (viewModel != null) {
                isLoading = viewModel.isLoading;
            } else {
                isLoading = null;
            }
            // Registered in slot 0, so a change in isLoading reaches onFieldChange and sets bit
            // 0x1.
            this.updateLiveDataRegistration(0, isLoading);
            Boolean loadingValue;
            if (isLoading != null) {
                loadingValue = isLoading.getValue();
            } else {
                loadingValue = null;
            }
            // A missing view model or an unset value means not loading. Loading gives signup
            // INVISIBLE and progress VISIBLE. INVISIBLE keeps the button's space, so the
            // layout does not shift. Not loading gives signup VISIBLE and progress GONE.
            final boolean loading = safeUnbox(loadingValue);
            if (loading) {
                dirtyFlags |= 0x50L;
            } else {
                dirtyFlags |= 0x28L;
            }
            if (loading) {
                signupVisibility = View.INVISIBLE;
            }
            if (loading) {
                progressVisibility = View.VISIBLE;
            } else {
                progressVisibility = View.GONE;
            }
        } else {
            // This value is never applied, because the visibility block below checks the same 0x7
            // mask.
            progressVisibility = View.VISIBLE;
        }
        // Listeners are only reinstalled on a full invalidate, not when the view model changes.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.loginButton.setOnClickListener(this.mCallbackOne);
            this.signupButton.setOnClickListener(this.mCallbackTwo);
            this.logoView.setOnClickListener(this.mCallbackThree);
        }
        // Only signupButton and progressBar follow the loading state; the login button and logo
        // are never hidden here. For example, with isLoading true, signup becomes INVISIBLE and
        // the progress bar VISIBLE.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            this.signupButton.setVisibility(signupVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwriting with 0x4 is enough, because that bit passes both the listener check and
            // the 0x7 visibility check.
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Only field 0 of the isLoading slot sets 0x1 and returns true; every other change returns
        // false.
        if (localFieldId == 0) {
            final LiveData liveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final Serializable serializable) {
        // No variable can be set through this path.
        return false;
    }

    static {
        // Fills slots 5 to 25. Of these, slots 13, 14, 16, 17, 23, 24 and 25 are also passed to
        // the superclass.
        sViewsWithIds.put(2131429277, 5);
        sViewsWithIds.put(2131430597, 6);
        sViewsWithIds.put(2131430571, 7);
        sViewsWithIds.put(2131430204, 8);
        sViewsWithIds.put(2131428872, 9);
        sViewsWithIds.put(2131430607, 10);
        sViewsWithIds.put(2131429531, 11);
        sViewsWithIds.put(2131428683, 12);
        sViewsWithIds.put(2131430241, 13);
        sViewsWithIds.put(2131430242, 14);
        sViewsWithIds.put(2131428635, 15);
        sViewsWithIds.put(2131430177, 16);
        sViewsWithIds.put(2131430178, 17);
        sViewsWithIds.put(2131428798, 18);
        sViewsWithIds.put(2131429221, 19);
        sViewsWithIds.put(2131427893, 20);
        sViewsWithIds.put(2131428542, 21);
        sViewsWithIds.put(2131428332, 22);
        sViewsWithIds.put(2131428335, 23);
        sViewsWithIds.put(2131430530, 24);
        sViewsWithIds.put(2131430352, 25);
    }
}
