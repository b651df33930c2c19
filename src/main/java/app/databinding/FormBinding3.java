/*
 * Binds an onboarding form to OnboardingViewModel. Four ClickCallback objects, numbered 1 to 4, go
 * onto iconImage, dropdownOne, dropdownTwo and submitButton, and each click returns through
 * onClick to the view model. During e(), the model's isLoading LiveData is passed under index 0,
 * and o() turns a change report for that index into bit 1. The next e() then re-reads the value
 * and switches visibility between submitButton and secondProgress. Dirty bits: 1 means loading
 * changed, 2 means a new view model, and 4 means a full bind from l().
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

import account.onboarding.OnboardingViewModel;

import callback.ClickCallback;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.Event;

import f1.d_2;
import f1.g_2;

import java.io.Serializable;

import kotlin.Unit;

public final class FormBinding3 extends FormBinding2
implements ClickCallback.ClickListener {

    /**
     * Entries cover slots 6 through 44. The constructor also reads slots 0 to 5, which have no
     * entry here.
     */
    public static final android.util.SparseIntArray idToIndex = new SparseIntArray();

    static {

        idToIndex.put(2131429277, 6);

        idToIndex.put(2131430597, 7);

        idToIndex.put(2131430571, 8);

        idToIndex.put(2131430204, 9);

        idToIndex.put(2131428872, 10);

        idToIndex.put(2131430607, 11);

        idToIndex.put(2131429531, 12);

        idToIndex.put(2131427916, 13);

        idToIndex.put(2131430074, 14);

        idToIndex.put(2131428736, 15);

        idToIndex.put(2131428334, 16);

        idToIndex.put(2131428017, 17);

        idToIndex.put(2131428675, 18);

        idToIndex.put(2131429169, 19);

        idToIndex.put(2131428081, 20);

        idToIndex.put(2131430086, 21);

        idToIndex.put(2131428701, 22);

        idToIndex.put(2131430267, 23);

        idToIndex.put(2131430268, 24);

        idToIndex.put(2131428792, 25);

        idToIndex.put(2131430344, 26);

        idToIndex.put(2131430345, 27);

        idToIndex.put(2131427859, 28);

        idToIndex.put(2131428624, 29);

        idToIndex.put(2131428769, 30);

        idToIndex.put(2131430322, 31);

        idToIndex.put(2131430323, 32);

        idToIndex.put(2131429007, 33);

        idToIndex.put(2131428344, 34);

        idToIndex.put(2131430583, 35);

        idToIndex.put(2131428051, 36);

        idToIndex.put(2131430087, 37);

        idToIndex.put(2131427915, 38);

        idToIndex.put(2131430075, 39);

        idToIndex.put(2131428612, 40);

        idToIndex.put(2131430072, 41);

        idToIndex.put(2131430215, 42);

        idToIndex.put(2131428018, 43);

        idToIndex.put(2131428676, 44);

    }

    public final ClickCallback mCallback7;

    public final ClickCallback mCallback8;

    public final ClickCallback mCallback5;

    public final ClickCallback mCallback6;

    /**
     * Starts with every bit set until l() assigns 4.
     */
    public long mDirtyFlags = -1L;


    public FormBinding3(d_2 dataBindingComponent, View root) {

        // 45 is one more than the highest slot, 44, that the private constructor reads.
        this(
                dataBindingComponent,
                root,
                g_2.n(dataBindingComponent, root, 45, null, idToIndex));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private FormBinding3(d_2 dataBindingComponent, View root, Object[] bindings) {

        // Slot 0 is cast to ConstraintLayout only to clear its tag. It is not kept in any field.
        super(
                dataBindingComponent,
                root,
                (AppCompatButton) bindings[4],
                (AppCompatCheckBox) bindings[28],
                (MaterialCardView) bindings[43],
                (ConstraintLayout) bindings[36],
                (ConstraintLayout) bindings[20],
                (AppCompatTextView) bindings[44],
                (ProgressBar) bindings[12],
                (ProgressBar) bindings[5],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[41],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[42],
                (AppCompatEditText) bindings[23],
                (AppCompatTextView) bindings[24],
                (AppCompatEditText) bindings[31],
                (AppCompatTextView) bindings[32],
                (AppCompatEditText) bindings[26],
                (AppCompatTextView) bindings[27],
                (AppCompatAutoCompleteTextView) bindings[2],
                (AppCompatAutoCompleteTextView) bindings[3],
                (AppCompatTextView) bindings[35],
                (AppCompatTextView) bindings[11]);

        this.submitButton.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.secondProgress.setTag(null);

        this.iconImage.setTag(null);

        this.dropdownOne.setTag(null);

        this.dropdownTwo.setTag(null);

        t(root);

        // Callback numbers do not follow the field names. mCallback5 is 1, mCallback6 is 2,
        // mCallback7 is 3 and mCallback8 is 4.
        this.mCallback7 = new ClickCallback(this, 3);

        this.mCallback8 = new ClickCallback(this, 4);

        this.mCallback5 = new ClickCallback(this, 1);

        this.mCallback6 = new ClickCallback(this, 2);

        l();
    }

    @Override
    public final void onClick(int which) {

        // The number is the one the ClickCallback was built with. Any other number, or a null view
        // model, is ignored.
        switch (which) {

            case 1:

                OnboardingViewModel descriptor = this.mViewModel;

                // Reached from iconImage, which holds mCallback5 (number 1).
                if (descriptor != null) { descriptor.notifyIdSaved(); }

                break;

            case 2:

                OnboardingViewModel presenter = this.mViewModel;

                if (presenter != null) {

                    // Reached from dropdownOne. A fresh Event is wrapped around Unit on every
                    // click, so repeated clicks post distinct values. MutableLiveData.setValue
                    // must run on the main thread.
                    presenter.reviewSavedEvent.setValue(new Event<>(Unit.INSTANCE));
                }

                break;

            case 3:

                OnboardingViewModel mbVar = this.mViewModel;

                if (mbVar != null) {

                    // Reached from dropdownTwo through mCallback7 (number 3), and posted the same
                    // way as case 2.
                    mbVar.resetEvent.setValue(new Event<>(Unit.INSTANCE));
                }

                break;

            case 4:

                OnboardingViewModel repeatedVariable = this.mViewModel;

                // Reached from submitButton through mCallback8 (number 4).
                if (repeatedVariable != null) { repeatedVariable.notifyContactSaved(); }

                break;
        }
    }

    /**
     * Rebinds all variables that have changed since the last complete bind.
     */
    @Override
    public final void e() {
        long dirtyFlags;

        // Copying and clearing under the lock keeps any bit raised during this pass for the next
        // one.
        synchronized (this) {

            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with one model even if setViewModel runs meanwhile.
        OnboardingViewModel presenter = this.mViewModel;

        int progressBarVisibility = View.VISIBLE;

        int buttonVisibility = View.VISIBLE;

        // Mask 7 covers bits 1, 2 and 4. A loading change, a new model or a full bind each re-read
        // isLoading.
        if (((dirtyFlags & 7L) != 0)) {

            MutableLiveData<Boolean> isLoading = null;

            if (presenter != null) {

                isLoading = presenter.isLoading;
            }

            // Passed under index 0 even when null, the same index o() dispatches on.
            v(0, isLoading);

            boolean loading = false;

            Boolean loadingValue = null;

            if (isLoading != null) {

                loadingValue = isLoading.getValue();
            }

            loading = g_2.r(loadingValue);

            if ((dirtyFlags & 7L) != 0) {

                // The extra bits OR'd here are not tested again later in this pass.
                if (loading) {

                    dirtyFlags |= 80L;
                } else {

                    dirtyFlags |= 40L;
                }
            }

            if (loading) {
                // While loading the progress bar shows and the button stays invisible
                progressBarVisibility = View.VISIBLE;

                // The button keeps its space and the layout does not shift
                // while loading.
                buttonVisibility = View.INVISIBLE;
            } else {

                // Example: isLoading holding false gives a GONE progress bar and a VISIBLE button,
                // so the bar frees its space.
                progressBarVisibility = View.GONE;

                buttonVisibility = View.VISIBLE;
            }
        }

        // Bit 4 comes only from l() and the initial -1. Listeners are set once per l(), not on
        // each view-model change.
        if ((dirtyFlags & 4L) != 0) {

            this.dropdownTwo.setOnClickListener(mCallback7);

            this.iconImage.setOnClickListener(mCallback5);

            this.submitButton.setOnClickListener(mCallback8);

            this.dropdownOne.setOnClickListener(mCallback6);
        }

        // Without one of the three bits, both views keep the visibility they already had.
        if ((dirtyFlags & 7L) != 0) {

            this.submitButton.setVisibility(buttonVisibility);

            this.secondProgress.setVisibility(progressBarVisibility);
        }
    }

    @Override
    public final boolean j() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;
            }

            return false;
        }
    }

    @Override
    public final void l() {

        synchronized (this) {

            // Assigns rather than ORs, replacing -1 or any pending bits with the full-bind bit.
            mDirtyFlags = 4;
        }

        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {

        switch (localFieldId) {

            case 0:

                // Index 0 is the isLoading LiveData passed in e(). Any other index returns false.
                return onChangeLoading((LiveData) object, fieldId);
        }

        return false;
    }

    private boolean onChangeLoading(LiveData<Boolean> loading, int fieldId) {

        // Only fieldId 0 marks loading as changed and returns true. Other ids leave the flags
        // untouched.
        if (fieldId == 0) {

            synchronized (this) {

                mDirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    @Override
    public final boolean u(Serializable object) {

        return false;
    }

    @Override
    public final void setViewModel(
            OnboardingViewModel viewModel)
    {
        // Bit 2 falls under mask 7, so the next e() reads the new model's isLoading. onClick also
        // reads this field at click time.
        this.mViewModel = viewModel;

        synchronized (this) {

            mDirtyFlags |= 2;
        }

        d(18);

        q();
    }
}
