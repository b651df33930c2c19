/*
 * Binds a ChangePasswordViewModel to a form with an image, a submit button, a title and a progress
 * bar. submitEnabled drives the button's enabled state, text color and background, and isLoading
 * swaps the button with the progress bar. The dirty bits are 1 for submitEnabled, 2 for isLoading,
 * 4 for bind and 8 for invalidateAll. executeBindings refreshes only the groups whose bits are
 * set. Clicks on the image and on the title dismiss the model, and a click on the button posts a
 * retry event.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import binding.BindingComponent;
import binding.ViewBinding;
import callback.ClickCallback;
import app.ui.password.ChangePasswordViewModel;
import drawable.DrawableLoader;

public final class ProgressActionBinding4 extends InputFormBinding implements ClickCallback.ClickListener {
    public static final SparseIntArray sViewsWithIds;
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback3;
    public long mDirtyFlags;
    public final ProgressBar progressBar;

    public ProgressActionBinding4(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * Slots 1, 4 and 2 become imageView, button and title in the superclass, and slots 10 and 11
     * an edit text and a text view; slot 3 is the progress bar kept here.
     */
    private ProgressActionBinding4(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatButton) bindings[4], (AppCompatTextView) bindings[2], (TextInputEditText) bindings[10], (AppCompatTextView) bindings[11]);
        this.mDirtyFlags = -1;
        this.imageView.setTag(null);
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // These are created before invalidateAll, so the first pass with bit 8 attaches these
        // objects and not unset fields.
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback3 = new ClickCallback(this, 3);
        this.mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        Drawable drawable;
        int textColor;
        boolean submitEnabledValue;
        int buttonVisibility;
        int progressVisibility;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so every group in this pass works with the same model.
        ChangePasswordViewModel inputViewModel = this.viewModel;
        if ((flags & 15) != 0) {
            // 13 = 8 | 4 | 1, so the submit group reruns on invalidateAll, on bind or on a
            // submitEnabled change. Example: an isLoading change alone gives flags 2, and 2 & 13 =
            // 0, so color and background stay as they were.
            if ((flags & 13) != 0) {
                MutableLiveData<Boolean> submitEnabled = inputViewModel != null ? inputViewModel.submitEnabled : null;
                // Slot 0 matches case 0 in onFieldChange, which sets bit 1. A null model registers
                // null here.
                updateLiveDataRegistration(0, submitEnabled);
                submitEnabledValue = ViewBinding.safeUnbox(submitEnabled != null ? submitEnabled.getValue() : null);
                if ((flags & 13) != 0) {
                    // 2080, 1040, 640 and 320 only touch bits above 8 (for example 2080 & 15 = 0),
                    // so none of them alters the 13, 14 or 8 tests below.
                    flags |= submitEnabledValue ? 2080L : 1040L;
                }
                // The same boolean picks one of two color ids and one of two drawable ids, so the
                // enabled and disabled looks switch together.
                textColor = ViewBinding.getColorFromResource(submitEnabledValue ? 2131101745 : 2131100069, this.button);
                drawable = DrawableLoader.loadDrawable(this.button.getContext(), submitEnabledValue ? 2131231001 : 2131230993);
            } else {
                submitEnabledValue = false;
                drawable = null;
                textColor = 0;
            }
            if ((flags & 14) != 0) {
                MutableLiveData<Boolean> isLoading = inputViewModel != null ? inputViewModel.isLoading : null;
                // Slot 1 matches case 1 in onFieldChange, which sets bit 2.
                updateLiveDataRegistration(1, isLoading);
                boolean loading = ViewBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
                if ((flags & 14) != 0) {
                    flags |= loading ? 640L : 320L;
                }
                // While loading the button stays in place but is hidden behind the progress bar.
                buttonVisibility = loading ? View.INVISIBLE : View.VISIBLE;
                // The progress bar is GONE unless loading.
                progressVisibility = loading ? View.VISIBLE : View.GONE;
            } else {
                // Placeholders that are never applied: this branch runs only when bits 8, 4 and 2
                // are clear, and then flags & 14 is 0.
                buttonVisibility = View.VISIBLE;
                progressVisibility = View.VISIBLE;
            }
        } else {
            drawable = null;
            textColor = 0;
            submitEnabledValue = false;
            buttonVisibility = View.VISIBLE;
            progressVisibility = View.VISIBLE;
        }
        // Listeners are attached only on the invalidateAll pass; bind and LiveData changes leave
        // them alone, because the callbacks read this.viewModel when clicked.
        if ((flags & 8) != 0) {
            this.imageView.setOnClickListener(this.mCallback1);
            this.button.setOnClickListener(this.mCallback3);
            this.title.setOnClickListener(this.mCallback2);
        }
        if ((flags & 13) != 0) {
            this.button.setBackground(drawable);
            this.button.setEnabled(submitEnabledValue);
            this.button.setTextColor(textColor);
        }
        if ((flags & 14) != 0) {
            this.button.setVisibility(buttonVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                LiveData<Boolean> submitEnabled = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                LiveData<Boolean> isLoading = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(Serializable variableId) {
        return false;
    }

    @Override
    public final void bind(ChangePasswordViewModel inputViewModel) {
        // Adds bit 4, which falls in both 13 and 14. The next pass therefore re-registers both
        // LiveData values for the new model but skips the listener step.
        this.viewModel = inputViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onClick(int callbackId) {
        // Ids 1 and 2 both call dismiss, id 3 posts a new Event wrapping Unit to retryEvent, and
        // any other id does nothing. A null model turns every click into a no-op.
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId == 3) {
                    ChangePasswordViewModel inputViewModel = this.viewModel;
                    if (inputViewModel != null) {
                        inputViewModel.retryEvent.setValue(new Event<>(Unit.INSTANCE));
                        return;
                    }
                    return;
                }
                return;
            }
            ChangePasswordViewModel inputViewModel2 = this.viewModel;
            if (inputViewModel2 != null) {
                inputViewModel2.dismiss();
            }
        } else {
            ChangePasswordViewModel inputViewModel3 = this.viewModel;
            if (inputViewModel3 != null) {
                inputViewModel3.dismiss();
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131428258, 5);
        sViewsWithIds.put(2131427946, 6);
        sViewsWithIds.put(2131428692, 7);
        sViewsWithIds.put(2131428879, 8);
        sViewsWithIds.put(2131428480, 9);
        sViewsWithIds.put(2131430386, 10);
        sViewsWithIds.put(2131430387, 11);
    }
}
