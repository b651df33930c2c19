/*
 * Binds a sign-up form to an OnboardingViewModel, swapping the two action buttons for a progress
 * bar while the loading flag derived from isLoading is true, and routes taps on six views to the
 * model. The constructor resolves the views through g_2.n, builds six ClickCallbacks and calls
 * l(), which leaves bit 4 pending. setViewModel sets bit 2, and o() with index 0 and field id 0
 * sets bit 1. e() takes and clears these bits, re-reads isLoading for any of them, rewires
 * listeners only for bit 4, and then sets the three visibilities.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garvanix.android.models.Event;
import com.santalu.maskara.widget.MaskEditText;

import java.io.Serializable;

import kotlin.Unit;

import callback.ClickCallback;
import account.onboarding.OnboardingViewModel;
import f1.d_2;
import f1.g_2;

public final class SignUpFormBinding extends PaymentFormBinding
    implements ClickCallback.ClickListener {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(2131429277, 8);
        VIEWS_WITH_IDS.put(2131430597, 9);
        VIEWS_WITH_IDS.put(2131430571, 10);
        VIEWS_WITH_IDS.put(2131430204, 11);
        VIEWS_WITH_IDS.put(2131428872, 12);
        VIEWS_WITH_IDS.put(2131430607, 13);
        VIEWS_WITH_IDS.put(2131429531, 14);
        VIEWS_WITH_IDS.put(2131428701, 15);
        VIEWS_WITH_IDS.put(2131430267, 16);
        VIEWS_WITH_IDS.put(2131430268, 17);
        VIEWS_WITH_IDS.put(2131428792, 18);
        VIEWS_WITH_IDS.put(2131430344, 19);
        VIEWS_WITH_IDS.put(2131430345, 20);
        VIEWS_WITH_IDS.put(2131427859, 21);
        VIEWS_WITH_IDS.put(2131428624, 22);
        VIEWS_WITH_IDS.put(2131428769, 23);
        VIEWS_WITH_IDS.put(2131430322, 24);
        VIEWS_WITH_IDS.put(2131430323, 25);
        VIEWS_WITH_IDS.put(2131429007, 26);
        VIEWS_WITH_IDS.put(2131428344, 27);
        VIEWS_WITH_IDS.put(2131430583, 28);
        VIEWS_WITH_IDS.put(2131428655, 29);
        VIEWS_WITH_IDS.put(2131430211, 30);
        VIEWS_WITH_IDS.put(2131430212, 31);
        VIEWS_WITH_IDS.put(2131428902, 32);
        VIEWS_WITH_IDS.put(2131430448, 33);
        VIEWS_WITH_IDS.put(2131430449, 34);
        VIEWS_WITH_IDS.put(2131428710, 35);
        VIEWS_WITH_IDS.put(2131428333, 36);
        VIEWS_WITH_IDS.put(2131428641, 37);
        VIEWS_WITH_IDS.put(2131428329, 38);
    }

    public final ClickCallback mCallback5;
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback6;
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback3;
    public final ClickCallback mCallback4;

    /**
     * Bit 1 means isLoading changed, bit 2 means a new model, and bit 4 means the listeners are
     * pending. Setters write it under the object lock, and e() reads and clears it under the same
     * lock.
     */
    public long mDirtyFlags;

    @Override
    public final void e() {
        long dirtyFlags;
        int buttonsVisibility;
        synchronized(this) {
            // Snapshot and zero the bits under the lock, so a bit set by another thread while the
            // views are being updated survives for the next e() pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnboardingViewModel onboardingviewmodel = this.viewModel;
        int progressBarVisibility = View.VISIBLE;
        if ((dirtyFlags & 7) != 0) {
            // With no model, isLoading is null, and so is the value handed to r.
            MutableLiveData<Boolean> isLoading = onboardingviewmodel != null ? onboardingviewmodel.isLoading : null;
            v(0, isLoading);
            boolean loading = r(isLoading != null ? isLoading.getValue() : null);
            if (dirtyFlags != 0) {
                if (loading) {
                    dirtyFlags |= 0x50;
                } else {
                    dirtyFlags |= 0x28;
                }
            }
            // The progress bar gets View.VISIBLE while loading and View.GONE otherwise.
            int visibility = loading ? View.VISIBLE : View.GONE;
            // The buttons get View.INVISIBLE rather than GONE, so they keep their layout space
            // and the form does not shift while loading.
            if (loading) {
                buttonsVisibility = View.INVISIBLE;
            } else {
                buttonsVisibility = View.VISIBLE;
            }
            progressBarVisibility = visibility;
        } else {
            // Assigned only to keep the variable definitely assigned. The visibility block below
            // tests the same mask 7 and is skipped on this path.
            buttonsVisibility = View.VISIBLE;
        }
        // Numbers onClick will see: firstButton 5 (notifyAddressSaved), secondButton 6
        // (notifyContactSaved), imageView 1 (notifyIdSaved), suggestOne 4 (notifyRetry),
        // suggestTwo 3 (clearEvent) and suggestThree 2 (resetEvent).
        if ((dirtyFlags & 4) != 0) {
            this.firstButton.setOnClickListener(this.mCallback5);
            this.secondButton.setOnClickListener(this.mCallback6);
            this.imageView.setOnClickListener(this.mCallback1);
            this.suggestOne.setOnClickListener(this.mCallback4);
            this.suggestTwo.setOnClickListener(this.mCallback3);
            this.suggestThree.setOnClickListener(this.mCallback2);
        }
        // Example: loading true makes the buttons INVISIBLE and the progress bar VISIBLE, and
        // false makes the buttons VISIBLE and the progress bar GONE. A setViewModel alone leaves
        // bits 2, so 2 & 7 updates the visibilities while 2 & 4 is 0 and the listeners stay as
        // they are.
        if ((dirtyFlags & 7) != 0) {
            this.firstButton.setVisibility(buttonsVisibility);
            this.secondButton.setVisibility(buttonsVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        return false;
        }
    }

    @Override
    public final void l() {
        synchronized(this) {
            // Assigned rather than OR-ed, so calling l() drops any bits already pending and leaves
            // only 4. e() still re-reads isLoading, because 4 is inside mask 7.
            this.mDirtyFlags = 4;
        }
        q();
    }

    @Override
    public final void setViewModel(OnboardingViewModel onboardingviewmodel) {
        this.viewModel = onboardingviewmodel;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        d(18);
        q();
    }

    @Override
    public final boolean o(int i, int fieldId, Object obj) {
        // Only index 0 is handled, matching the 0 passed together with isLoading to v in e().
        // Other indices report no change.
        if (i != 0) {
            return false;
        }
        return onChangeViewModelIsLoading((LiveData) obj, fieldId);
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    /**
     * Sets bit 1 and returns true only for field id 0. Any other id leaves the bits alone and
     * returns false. The LiveData argument is not read, since e() fetches the value itself.
     */
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> mutableliveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public SignUpFormBinding(d_2 fragmentBindingComponent, View view) {
        this(
                fragmentBindingComponent,
                view,
                g_2.n(fragmentBindingComponent, view, 39, null, VIEWS_WITH_IDS)
        );
    }

    private SignUpFormBinding(d_2 bindingComponent, View view, Object[] views) {
        super(
                bindingComponent,
                view,
                (AppCompatButton) views[5], // first button
                (AppCompatButton) views[6], // second button
                (AppCompatCheckBox) views[21], // checkBox
                (ProgressBar) views[7], // progress bar
                (AppCompatImageView) views[1], // image view
                (MaskEditText) views[30],
                (AppCompatTextView) views[31],
                (AppCompatEditText) views[16],
                (AppCompatTextView) views[17],
                (AppCompatEditText) views[24],
                (AppCompatTextView) views[25],
                (AppCompatEditText) views[19],
                (AppCompatTextView) views[20],
                (AppCompatEditText) views[33],
                (AppCompatTextView) views[34],
                (AppCompatAutoCompleteTextView) views[4], // suggest one
                (AppCompatAutoCompleteTextView) views[3], // suggest two
                (AppCompatAutoCompleteTextView) views[2], // suggest three
                (AppCompatTextView) views[28]
        );
        // The -1 is overwritten by l() at the end of the constructor, so construction leaves
        // exactly bit 4 pending.
        this.mDirtyFlags = -1L;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null); // rootLayout
        this.progressBar.setTag(null);
        this.imageView.setTag(null);
        this.suggestOne.setTag(null);
        this.suggestTwo.setTag(null);
        this.suggestThree.setTag(null);
        t(view);
        // All six callbacks must exist before l(), because e() attaches them when it processes bit
        // 4.
        this.mCallback5 = new ClickCallback(this, 5);
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback6 = new ClickCallback(this, 6);
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback3 = new ClickCallback(this, 3);
        this.mCallback4 = new ClickCallback(this, 4);
        l();
    }

    @Override
    public final void onClick(int i) {
        // The model is read on each tap, so a model set after the listeners were attached is still
        // reached. A null model makes every case a no-op.
        switch (i) {
            case 1:
                OnboardingViewModel ob1 = this.viewModel;
                if (ob1 != null) {
                    ob1.notifyIdSaved();
                }
                return;
            case 2:
                OnboardingViewModel ob2 = this.viewModel;
                if (ob2 != null) {
                    // Cases 2 and 3 post a new Event wrapping Unit to resetEvent and clearEvent
                    // instead of calling a method, so each tap yields a distinct object.
                    ob2.resetEvent.setValue(new Event<Unit>(Unit.INSTANCE));
                }
                return;
            case 3:
                OnboardingViewModel ob3 = this.viewModel;
                if (ob3 != null) {
                    ob3.clearEvent.setValue(new Event<Unit>(Unit.INSTANCE));
                }
                return;
            case 4:
                OnboardingViewModel ob4 = this.viewModel;
                if (ob4 != null) {
                    ob4.notifyRetry();
                    return;
                }
                return;
            case 5:
                OnboardingViewModel ob5 = this.viewModel;
                if (ob5 != null) {
                    ob5.notifyAddressSaved();
                    return;
                }
                return;
            case 6:
                OnboardingViewModel ob6 = this.viewModel;
                if (ob6 != null) {
                    ob6.notifyContactSaved();
                    return;
                }
                return;
        }
    }
}
